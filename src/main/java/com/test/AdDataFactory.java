/*
 * Hands out a fresh AdData.Builder on each newBuilder call, for callers to configure and build.
 */
package com.test;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
