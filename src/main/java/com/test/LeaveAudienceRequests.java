/*
 * Supplies a new LeaveCustomAudienceRequest.Builder on each call to newBuilder.
 */
package com.test;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveAudienceRequests {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
