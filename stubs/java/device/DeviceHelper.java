/* Stand-in for the ads SDK's DeviceHelper (missing): the user agent, session, network and screen facts AdManager sends with its requests. */
package device;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.UUID;

import ads.sdk.Logger;

public final class DeviceHelper {
    public static final Logger logger = Logger.getInstance();
    private static Session session;

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent", "Android");
    }

    public static synchronized Session getSession(Context context) {
        if (session == null) {
            session = new Session(UUID.randomUUID().toString());
        }
        return session;
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? null : new NetworkInfo(info.getTypeName(), info.getSubtypeName());
    }

    public static class Session {
        public final String id;

        Session(String id) {
            this.id = id;
        }
    }

    public static class NetworkInfo {
        public final String type;
        public final String name;

        NetworkInfo(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    public static class ScreenSize {
        public final int width;
        public final int height;

        public ScreenSize() {
            this(0, 0);
        }

        public ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
