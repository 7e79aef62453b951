/*
 * Shares one Gson instance for JSON serialisation across the app.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import com.google.gson.Gson;

public class GsonUtil {
    public static final Gson INSTANCE = new Gson();

    public static String toJson(Object object) {
        return INSTANCE.toJson(object);
    }
}
