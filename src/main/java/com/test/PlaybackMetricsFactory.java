/*
 * Creates a new PlaybackMetrics.Builder for media metrics through one static method.
 */
package com.test;

import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsFactory
{
	public static PlaybackMetrics.Builder newPlaybackMetricsBuilder()
	{
		return new PlaybackMetrics.Builder();
	}
}
