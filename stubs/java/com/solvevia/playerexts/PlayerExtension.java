// Stand-in for the video player SDK's native extension: the thumbnail service is not rebuilt, so it answers nothing.
package com.solvevia.playerexts;

public final class PlayerExtension {
    private PlayerExtension() {
    }

    /** JSON describing the thumbnail of a video at a time; empty: no thumbnail service here. */
    public static String getUrlImage(String id, String time) {
        return "";
    }
}
