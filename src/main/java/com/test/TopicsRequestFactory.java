/*
 * Returns a new GetTopicsRequest.Builder each time newBuilder is called.
 */
package com.test;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestFactory {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
