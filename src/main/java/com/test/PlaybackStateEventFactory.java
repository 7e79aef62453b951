/*
 * Static helper returning a fresh PlaybackStateEvent.Builder on each newBuilder call.
 */
package com.test;

import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackStateEventFactory {

    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
