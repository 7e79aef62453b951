/* Stand-in for the VietID sign-in SDK's internal logger (not available). */
package sdk.internal.util;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
