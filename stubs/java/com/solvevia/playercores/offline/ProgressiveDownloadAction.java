// Stand-in for the player engine's progressive download action: only its deserializer is used.
package com.solvevia.playercores.offline;

public final class ProgressiveDownloadAction {
    public static final DownloadAction.Deserializer DESERIALIZER = new DownloadAction.Deserializer("progressive");
}
