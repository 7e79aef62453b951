// Stand-in for the player engine's HLS playlist parser factory: keeps the stream keys, parses nothing.
package com.solvevia.playercores.source.hls.playlist;

import com.solvevia.playercores.offline.StreamKey;

import java.util.List;

public final class DefaultHlsPlaylistParserFactory {
    private final List<StreamKey> streamKeys;

    public DefaultHlsPlaylistParserFactory(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
    }
}
