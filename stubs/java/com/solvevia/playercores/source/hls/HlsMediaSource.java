// Stand-in for the player engine's HLS media source: keeps the manifest URI, loads nothing.
package com.solvevia.playercores.source.hls;

import android.net.Uri;

import com.solvevia.playercores.source.MediaSource;
import com.solvevia.playercores.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.solvevia.playercores.upstream.DataSource;

/**
 * Factory stores its data source factory and playlist parser factory yet passes neither to the
 * source, which keeps only the URI.
 */
public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private Object parser;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setPlaylistParserFactory(DefaultHlsPlaylistParserFactory parser) {
            this.parser = parser;
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
