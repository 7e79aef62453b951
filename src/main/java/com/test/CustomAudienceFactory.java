package com.test;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceFactory {

    /** Returns a new builder for creating a CustomAudience instance. */
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }

}
