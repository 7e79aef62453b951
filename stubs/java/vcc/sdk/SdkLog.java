// Stand-in for the player SDK's log helper: writes to the system log.
package vcc.sdk;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logResult(String tag, String message) {
        Log.i(tag, message);
    }
}
