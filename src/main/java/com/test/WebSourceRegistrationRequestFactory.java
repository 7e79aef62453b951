/*
 * Creates a WebSourceRegistrationRequest.Builder for the measurement API from a raw List of source
 * parameters and a top origin Uri.
 */
package com.test;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationRequestFactory
{
	/**
	 * Both arguments go unchanged to the builder constructor, in the order list first, then top
	 * origin.
	 */
	public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List webSourceParams, Uri topOriginUri)
	{
		return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
	}
}
