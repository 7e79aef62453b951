/*
 * Creates a WebTriggerRegistrationRequest.Builder for the measurement API from a raw List of
 * trigger parameters and a destination Uri.
 */
package com.test;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationRequestFactory
{
	/**
	 * Both arguments go unchanged to the builder constructor, in the order list first, then
	 * destination.
	 */
	public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List webTriggerParams, Uri destination)
	{
		return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
	}
}
