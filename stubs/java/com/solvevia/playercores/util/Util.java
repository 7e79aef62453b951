// Stand-in for the player engine's utilities: the few PlayerConfig calls, written from its use.
package com.solvevia.playercores.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static String getUserAgent() {
        return "StandInPlayer (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 3 anything else (PlayerConfig.buildMediaSource's cases). */
    public static int inferContentType(Uri uri, String extension) {
        String name = (extension == null || extension.isEmpty() ? String.valueOf(uri.getPath()) : "." + extension)
                .toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) return 0;
        if (name.endsWith(".ism") || name.endsWith(".isml") || name.endsWith("/manifest")) return 1;
        if (name.endsWith(".m3u8")) return 2;
        return 3;
    }

    /** A DRM scheme given as a UUID string, else null (no named schemes in this stand-in). */
    public static UUID getDrmUuid(String drmScheme) {
        try {
            return drmScheme == null ? null : UUID.fromString(drmScheme);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
