// Stand-in for the player engine's progressive media source: keeps the URI, extracts nothing.
package com.solvevia.playercores.source;

import android.net.Uri;

import com.solvevia.playercores.upstream.DataSource;

/**
 * Factory keeps its data source factory unused; createMediaSource stores only the URI.
 */
public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;

    private ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri);
        }
    }
}
