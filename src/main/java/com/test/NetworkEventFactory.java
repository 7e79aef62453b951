/*
 * Creates a new NetworkEvent.Builder for media metrics through one static method.
 */
package com.test;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventFactory
{
	public static NetworkEvent.Builder newNetworkEventBuilder()
	{
		return new NetworkEvent.Builder();
	}
}
