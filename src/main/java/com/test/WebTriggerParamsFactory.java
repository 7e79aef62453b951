/*
 * Creates a WebTriggerParams.Builder for the measurement API, seeded with the given registration
 * Uri, through one static method.
 */
package com.test;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsFactory
{
	public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri registrationUri)
	{
		return new WebTriggerParams.Builder(registrationUri);
	}
}
