/*
 * Compares the running Android API level with Oreo, Q and Tiramisu, so callers can gate
 * version-specific calls.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
