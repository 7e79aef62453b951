/*
 * Creates a TrackChangeEvent.Builder for media metrics, seeded with the given int track state.
 */
package com.test;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventFactory
{
	public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackState)
	{
		return new TrackChangeEvent.Builder(trackState);
	}
}
