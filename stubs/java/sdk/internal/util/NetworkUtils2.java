/* Stand-in for the VietID sign-in SDK's internal network helpers (not available). */
package sdk.internal.util;

import android.content.Context;

public class NetworkUtils2 {
    public static boolean isNetworkAvailable(Context context) {
        return common.util.network.NetworkUtils2.isNetworkAvailable(context);
    }

    public static String getIpAddress(Context context) {
        return "";
    }

    /** The stand-in sign-in service keeps no session beyond the access token, which the caller clears. */
    public static void clearSession(Context context) {
    }
}
