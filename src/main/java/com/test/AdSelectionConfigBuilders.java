/*
 * Returns a new AdSelectionConfig.Builder each time newBuilder is called, with nothing set on it
 * yet.
 */
package com.test;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilders {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
