/*
 * Reads screen and status bar sizes in pixels and switches an activity's status bar between three
 * states: transparent with content drawn under it, hidden, and normal colored. Sizes come from the
 * default display metrics or the platform dimension resource. The status bar switch needs an
 * AppCompatActivity because it also hides or shows the support action bar.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import vcc.mobilenewsreader.mutilappnews.R;

public final class ScreenUtils {
    private static String TAG = ScreenUtils.class.getSimpleName() + "  ";
    private ScreenUtils() {
        // This utility class is not publicly instantiable
    }
    /**
     * Pixel height from the default display's metrics. getScreenWidth below does the same for
     * width.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When the lookup finds nothing,
     * the id is 0 and the height returned is 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * The modes are checked in order, so isTransparent wins over hideStatusBar. Transparent mode
     * lays content out behind the status bar, hides the action bar and clears the bar color. Hide
     * mode only sets system UI flags. Otherwise the action bar is shown, the flags are reset and
     * the bar takes the app color.
     */
    @SuppressLint("ResourceAsColor")
    public static void  transparentStatusBar(Activity activity, boolean isTransparent, boolean hideStatusBar) {
        if (isTransparent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            int statusBarColor = activity.getWindow().getStatusBarColor();
            // Drawing system bar backgrounds must be on and translucent status off, or the status
            // bar color set next is ignored.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            Log.d(TAG, "Setting Color Transparent " + Color.TRANSPARENT + " Default Color " + statusBarColor);
        } else if (hideStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(0x00000006);
        } else {
            ((AppCompatActivity) Objects.requireNonNull(activity)).getSupportActionBar().show();
            // Zero clears every system UI visibility flag, undoing both other modes.
            activity.getWindow().getDecorView().setSystemUiVisibility(0x00000000);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.color_app));
        }
    }
}
