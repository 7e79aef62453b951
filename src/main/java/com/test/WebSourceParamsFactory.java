/*
 * Creates a WebSourceParams.Builder for the measurement API, seeded with the given registration
 * Uri.
 */
package com.test;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public abstract class WebSourceParamsFactory
{
	public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri registrationUri)
	{
		return new WebSourceParams.Builder(registrationUri);
	}
}
