/*
 * Static helper returning a fresh PlaybackErrorEvent.Builder on each newBuilder call.
 */
package com.test;

import android.media.metrics.PlaybackErrorEvent;

public abstract class PlaybackErrorEventFactory {

    public static PlaybackErrorEvent.Builder newBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
