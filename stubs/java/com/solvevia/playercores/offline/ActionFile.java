// Stand-in for the player engine's download action file: nothing here writes actions, so it loads none.
package com.solvevia.playercores.offline;

import java.io.File;
import java.io.IOException;

public final class ActionFile {
    private final File file;

    public ActionFile(File file) {
        this.file = file;
    }

    public DownloadAction[] load(DownloadAction.Deserializer... deserializers) throws IOException {
        if (file.exists()) throw new IOException("stored download actions are not read by this stand-in: " + file);
        return new DownloadAction[0];
    }
}
