package vcc.mobilenewsreader.mutilappnews.utils;

import android.graphics.Color;

public class ColorUtil {
    /** True when the colour is light enough that dark text or icons read on it. */
    public static boolean isColorLight(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }
}
