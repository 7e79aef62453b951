// Stand-in for the player engine's manifest parser filter: pairs a parser with stream keys, parses nothing.
package com.solvevia.playercores.offline;

import java.util.List;

public final class FilteringManifestParser<T> {
    private final T parser;
    private final List<StreamKey> streamKeys;

    public FilteringManifestParser(T parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
