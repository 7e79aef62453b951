package com.test;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinRequestFactory {

    /** Returns a new builder for creating a JoinCustomAudienceRequest instance. */
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
