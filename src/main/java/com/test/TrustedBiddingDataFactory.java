/*
 * Returns a new TrustedBiddingData.Builder each time newBuilder is called.
 */
package com.test;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataFactory {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
