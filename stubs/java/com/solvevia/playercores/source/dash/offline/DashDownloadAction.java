// Stand-in for the player engine's dash download action: only its deserializer is used.
package com.solvevia.playercores.source.dash.offline;

import com.solvevia.playercores.offline.DownloadAction;

public final class DashDownloadAction {
    public static final DownloadAction.Deserializer DESERIALIZER = new DownloadAction.Deserializer("dash");
}
