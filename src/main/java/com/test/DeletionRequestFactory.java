/*
 * Returns a fresh DeletionRequest.Builder for the measurement API from one static method.
 */
package com.test;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestFactory
{
	public static DeletionRequest.Builder newDeletionRequestBuilder()
	{
		return new DeletionRequest.Builder();
	}
}
