// Stand-in for the player logging SDK's manager: remembers its settings; the log host is not rebuilt.
package com.solvevia.shloggingsdk;

import android.content.Context;

public class CountlyManager {
    private static CountlyManager instance;
    private final String logId;
    private final String logUrl;

    private CountlyManager(String logId, String logUrl) {
        this.logId = logId;
        this.logUrl = logUrl;
    }

    public static CountlyManager shareInstance() {
        return instance;
    }

    public static void initialized(Context context, String logId, String logUrl, boolean debug) {
        instance = new CountlyManager(logId, logUrl);
    }
}
