// Stand-in for the player engine's ss download action: only its deserializer is used.
package com.solvevia.playercores.source.smoothstreaming.offline;

import com.solvevia.playercores.offline.DownloadAction;

public final class SsDownloadAction {
    public static final DownloadAction.Deserializer DESERIALIZER = new DownloadAction.Deserializer("ss");
}
