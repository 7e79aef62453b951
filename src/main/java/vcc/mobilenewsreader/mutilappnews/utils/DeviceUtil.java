/*
 * Reads screen size from a context's display metrics, derives 16:9 heights from the width, and
 * writes view-pager padding into AppConstants. A null context yields 0 for every size instead of
 * failing.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtil {
    public static final DeviceUtil instance = new DeviceUtil();

    public static DeviceUtil getInstance() {
        return instance;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) return null;
        return context.getResources().getDisplayMetrics();
    }

    public int getWidthScreen(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    public int getHeightScreen(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics == null ? 0 : metrics.heightPixels;
    }

    /** Height of a 16:9 image as wide as the screen. */
    public int getHeightHeaderImage(Context context) {
        // Integer division truncates: a 1080 px width gives 1080*9/16 = 607.
        return getWidthScreen(context) * 9 / 16;
    }

    public int getHeightNewZone(Context context) {
        return getWidthScreen(context) * 9 / 16;
    }

    public int getHeightDetailNativeHeader(Context context) {
        return getWidthScreen(context) * 9 / 16;
    }

    /** Pages of the home and detail view pagers show a part of the next page. */
    public void setupPaddingViewPager(Activity activity) {
        int width = getWidthScreen(activity);
        // A zero width, as from a null context, leaves the AppConstants defaults in place. A width
        // of 1080 px gives 54 and 108.
        if (width <= 0) return;
        AppConstants.PADDING_LEFT_RIGHT_VIEWPAGER = width / 20;
        AppConstants.PADDING_RIGHT_VIEWPAGER = width / 10;
    }
}
