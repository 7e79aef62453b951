/*
 * Keeps one shared popup in a static field. init replaces it and getInstance returns it, or null
 * before the first init. isShowingPopup reports on that shared popup, whatever object it is called
 * on.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowCommon extends PopupWindow {
    private static PopupWindowCommon instance;

    public PopupWindowCommon(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public static PopupWindowCommon getInstance() {
        return instance;
    }

    public static void init(View contentView, int width, int height, boolean focusable) {
        instance = new PopupWindowCommon(contentView, width, height, focusable);
    }

    public boolean isShowingPopup() {
        return instance.isShowing();
    }

}
