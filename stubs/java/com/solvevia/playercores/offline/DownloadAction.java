// Stand-in for the player engine's stored download action: a URI with its stream keys.
package com.solvevia.playercores.offline;

import android.net.Uri;

import java.util.List;

public abstract class DownloadAction {
    public final Uri uri;

    protected DownloadAction(Uri uri) {
        this.uri = uri;
    }

    public abstract List<StreamKey> getKeys();

    /** Reads one kind of stored action; this stand-in stores none. */
    public static class Deserializer {
        public final String type;

        public Deserializer(String type) {
            this.type = type;
        }
    }
}
