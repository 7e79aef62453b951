// Stand-in for the player engine's DASH media source: keeps the manifest URI, loads nothing.
package com.solvevia.playercores.source.dash;

import android.net.Uri;

import com.solvevia.playercores.offline.FilteringManifestParser;
import com.solvevia.playercores.source.MediaSource;
import com.solvevia.playercores.upstream.DataSource;

/**
 * Factory stores its data source factory and manifest parser yet passes neither to the source,
 * which keeps only the URI.
 */
public final class DashMediaSource implements MediaSource {
    private final Uri uri;

    private DashMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private Object parser;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setManifestParser(FilteringManifestParser<?> parser) {
            this.parser = parser;
            return this;
        }

        public DashMediaSource createMediaSource(Uri uri) {
            return new DashMediaSource(uri);
        }
    }
}
