/* Stand-in for the player security SDK's logger (not available). */
package com.solvevia.securitysdk;

import android.util.Log;

public class SdkLog {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void print(String message) {
        Log.d("SecureSDK", String.valueOf(message));
    }
}
