// Stand-in for the player engine's hls download action: only its deserializer is used.
package com.solvevia.playercores.source.hls.offline;

import com.solvevia.playercores.offline.DownloadAction;

public final class HlsDownloadAction {
    public static final DownloadAction.Deserializer DESERIALIZER = new DownloadAction.Deserializer("hls");
}
