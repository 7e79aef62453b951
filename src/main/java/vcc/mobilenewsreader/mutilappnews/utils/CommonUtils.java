/*
 * Static helpers used across the app, with some shared mutable state held in static fields.
 * returnVideoPlayID and setDataVideoLogging build a video-logging id and cache it in
 * videoIdLogging, vietIdLogging and dataVideoLogging. isIsReload and setIsReload share the
 * isReload flag. The other helpers cover null and empty checks, reader font and text-size
 * settings, device and audio lookups, spannable title formatting, the update-type check and share
 * intents. MyTouch and MyScroll pass events straight through to the ad library's handlers.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import vcc.mobilenewsreader.mutilappnews.model.ObjectAds;
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController;
import vcc.viv.ads.transport.ontouch.VccOnTouchHandler;
import vcc.viv.ads.transport.scroll.VccScrollHandler;

public final class CommonUtils {
    public static final String RESUME_RELOAD_ACTION = "ACTION.RESUME.ALLAPP";
    public static final String FINISH_RELOAD_ACTION = "ACTION.REALOAD.ALLAPP";
    public static final String KILL_APP_ACTION = "ACTION.KILL.APP";
    /**
     * Process-wide flag that is read and written only through isIsReload and setIsReload.
     */
    private static boolean isReload = false;



    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Together with vietIdLogging and dataVideoLogging, this holds the cache that
     * returnVideoPlayID compares against.
     */
    public static  String videoIdLogging ;
    private static String vietIdLogging = "0";
    public static String dataVideoLogging = "";
    public static String pageIdLogin = "10003";
    public static boolean isLoginAndOut;

    /**
     * The id is rebuilt when the cache is empty, when videoId differs from the last one, or when
     * the stored ID_VIETID pref has changed; otherwise the cached string comes back. For example,
     * calling with "v1" twice while the pref is absent gives the same "-1_<androidId>_<millis>"
     * both times, and then "v2" gives a new string with a fresh time.
     */
    public static String returnVideoPlayID(Context context, String videoId) {
        // With a null context setDataVideoLogging leaves the value empty, so the next call lands
        // in this branch again.
        if (CommonUtils.isNullOrEmpty(CommonUtils.dataVideoLogging)) {
            CommonUtils.videoIdLogging = videoId;
            vietIdLogging = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1");
            setDataVideoLogging(context);
        } else if (!CommonUtils.videoIdLogging.equals(videoId)) {
            CommonUtils.videoIdLogging = videoId;
            setDataVideoLogging(context);
        } else {
            String vId = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1");
            if (!vId.equals(vietIdLogging)) {
                vietIdLogging = vId;
                setDataVideoLogging(context);
            }
        }
        return CommonUtils.dataVideoLogging;
    }

    /**
     * Builds "<ID_VIETID pref or -1>_<ANDROID_ID>_<current millis>"; a null context leaves the
     * previous value in place.
     */
    private static void setDataVideoLogging(Context context) {
        if (context == null) return;
        CommonUtils.dataVideoLogging = String.format("%s_%s_%s",
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID),
                System.currentTimeMillis() + "");
    }


    /**
     * Returns true for null, blank strings and edit texts, and empty lists and maps
     *
     * @param object object to check
     * @return boolean
     */
    public static boolean isNullOrEmpty(Object object) {
        // Any type not listed below, such as a JSONObject or a Set, returns false even when it has
        // no content; a string of spaces counts as empty.
        if (object == null) {
            return true;
        }

        if (object instanceof String) {
            return object.toString().trim().isEmpty();
        } else if (object instanceof EditText) {
            return ((EditText) object).getText().toString().trim().isEmpty();
        } else if (object instanceof List<?>) {
            return ((List<?>) object).isEmpty();
        } else if (object instanceof HashMap<?, ?>) {
            return ((HashMap<?, ?>) object).isEmpty();
        } else if (object instanceof ArrayList<?>) {
            return ((ArrayList<?>) object).isEmpty();
        }
        return false;
    }

    public static String checkNullString(String string) {
        return string == null ? "" : string;
    }

    public static void clearNotifications(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        LogUtils.d("------ClearNoti");
    }


    /**
     * Levels 0 to 3 map to sizeDefault -1, +0, +1 and +2 sp, and any other level leaves the size
     * untouched. For example, level 2 with default 15 gives 16.
     */
    public static synchronized void changeTextSize(int textsize, TextView view, int sizeDefault) {

        if (textsize == 0) {
            view.setTextSize(sizeDefault - 1);
        } else if (textsize == 1) {
            view.setTextSize(sizeDefault);
        } else if (textsize == 2) {
            view.setTextSize(sizeDefault + 1);
        } else if (textsize == 3) {
            view.setTextSize(sizeDefault + 2);
        }
    }


    /**
     * The bold steps are twice the normal ones (-2, 0, +2, +4), so level 3 with default 18 gives
     * 22.
     */
    public static synchronized void changeSizeTextBold(int textsize, TextView view, int sizeDefault) {
        if (textsize == 0) {
            view.setTextSize(sizeDefault - 2);
        } else if (textsize == 1) {
            view.setTextSize(sizeDefault);
        } else if (textsize == 2) {
            view.setTextSize(sizeDefault + 2);
        } else if (textsize == 3) {
            view.setTextSize(sizeDefault + 4);
        }

    }

    /**
     * Font 0 uses the system normal face; any other value loads a serif asset on each call,
     * semibold when semi is true, before the size step is applied.
     */
    public static synchronized void changeFontTextViewNormal12(Context context, TextView view, int font, int textsize, boolean semi, int sizeDefault) {
        if (font == 0) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            if (semi)
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifsemibold.ttf"));
            else view.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifregular.ttf"));
        }
        changeTextSize(textsize, view, sizeDefault);
    }

    public static synchronized void changeFontTextViewNormal(Context context, TextView view, int font, int textsize, boolean is12) {
        if (font == 0) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            if (is12)
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifsemibold.ttf"));
            else
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifregular.ttf"));
        }
        // is12 picks both the semibold face above and a base size of 14 instead of 15.
        if (is12)
            changeTextSize(textsize, view, 14);
        else changeTextSize(textsize, view, 15);
    }


    public static synchronized void changeFontTextViewBold(Context context, TextView view, int font, int textsize, int sizeDefault) {
        if (font == 0) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {

            view.setTypeface(Typeface.createFromAsset(context.getAssets(), "notoserifbold.ttf"));
        }
        // Level 100 sets sizeDefault as is and skips the bold step scaling.
        if (textsize == 100)
            view.setTextSize(sizeDefault);
        else changeSizeTextBold(textsize, view, sizeDefault);
    }

    /**
     * Capitalize string
     *
     * @param s string
     * @return the string with an upper-case first letter, or "" for null or empty input
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Follows Double.parseDouble, so inputs such as "1e3", " 12 " and "NaN" return true.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Get current position in List App
     *
     * @param recyclerView RecyclerView
     * @return int
     */
    public static int getCurrentItem(RecyclerView recyclerView) {
        // Throws when the RecyclerView has no layout manager and needs it to be a
        // LinearLayoutManager or a subclass. It returns RecyclerView.NO_POSITION when no item is
        // visible.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    /**
     * Falls back to 400 for a null context or a failed package lookup.
     */
    public static int getAppVersion(Context context) {
        int version = 400;
        if (context == null) return 400;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @SuppressLint("all")
    public static String getDeviceId(Context context) {
        // Returns "-1" for a null context or when the lookup throws.
        if (context == null) return "-1";
        try {
            return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * The prefix check is case-sensitive. For example, manufacturer "abc" with model "abc X1"
     * gives "Abc X1", while model "X1" gives "Abc X1" by joining the two.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static int getCountVolume(Context context) {
        if (context == null) return 0;
        int countVolume = 0;
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The music stream volume as an integer percentage, truncated: level 7 of a maximum of 15
        // gives 700 / 15 = 46.
        countVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return countVolume;
    }

    /**
     * Returns the current Wi-Fi link speed in Mbps, or 0 when there is no connection info.
     */
    public static int getDownTest(@NonNull Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        int speed = 0;
        if (info != null) {
            speed = info.getLinkSpeed();
        }
        return speed;
    }


    public static String getTimestamp() {
        // Formats the current time in the device time zone, and Locale.US keeps the digits ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        Date date = new Date();
        return dateFormat.format(date);
    }

    public static String getUserIdFinal(Context context) {
        String userId = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.USER_ID_FINAL, "");
        if (CommonUtils.isNullOrEmpty(userId)) {
            // Three values from 0 to 99999 are joined without padding, giving 3 to 15 digits, and
            // the draw repeats until the result is exactly 15. For example, 12345, 67890 and 23456
            // are accepted, while 5, 12345 and 67890 give 11 digits and are drawn again. The saved
            // value is returned directly on later calls.
            while (userId.length() != 15) {
                Random rd = new Random();
                userId = "" + rd.nextInt(100000) + rd.nextInt(100000) + rd.nextInt(100000);
            }
            PrefsUtil.getInstance(context).savePref(AppConstants.KeySharePreferences.USER_ID_FINAL, userId);
        }
        return userId;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // When nothing has focus, requireNonNull throws and the catch swallows it, leaving
                // the keyboard as it was.
                if (imm.isActive()) {
                    View focused = activity.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

    public static String loadJSONFromAsset(Context context, String json) throws IOException {
        String jsonList;
        InputStream is = context.getAssets().open(json);

        // Reads the whole asset in one read sized by available() and decodes it as UTF-8; an
        // IOException, such as a missing asset, goes to the caller.
        int size = is.available();

        byte[] buffer = new byte[size];

        is.read(buffer);

        is.close();

        jsonList = new String(buffer, "UTF-8");


        return jsonList;

    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Scales by 10^places and rounds half up with Math.round: round(0.12345, 2) turns 12.345 into
     * 12 and returns 0.12.
     */
    public static double round(double value, int places) {
        double scale = (double) Math.pow(10, places);
        return (double) Math.round(value * scale) / scale;
    }

    public static boolean isIsReload() {
        return isReload;
    }

    public static void setIsReload(boolean isReload) {
        CommonUtils.isReload = isReload;
    }

    public static double returnAview(int W, int diamond, Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // integer percentage of the screen area covered by the view
        double aView = W * diamond * 100 / (width * height);
        // Because the division above is integer, the fraction is dropped first. For example, a 540
        // x 300 view on a 1080 x 2160 screen gives 6 (not 6.94), which becomes 0.06.
        double twoDigitsF = round(aView / 100.0, 2);
        LogUtils.d("returnAview twoDigitsF   "+twoDigitsF);
        return twoDigitsF;
    }

    public static boolean isRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo taskInfo : task) {
            // Returns true when any listed task's base activity belongs to this app's package.
            if (context.getPackageName().equalsIgnoreCase(taskInfo.baseActivity.getPackageName()))
                return true;
        }

        return false;
    }


    @SuppressLint("ResourceAsColor")
    public static void handleTextVideo(TextView textView, String dataCategory, String dataTitle, Context context) {


        if (context == null) return;
        // The category and title are joined with no separator; the category part gets the bold
        // font and style, and the title part gets the normal font in gray.
        String dataTextHome = dataCategory + dataTitle;

        SpannableStringBuilder ssb = new SpannableStringBuilder(dataTextHome);
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "san_francisco_display_bold.ttf");
        Typeface fontNormal = Typeface.createFromAsset(context.getAssets(), "arial.ttf");
        ssb.setSpan(new CustomTypefaceSpan("", fontBold), 0, dataCategory.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new CustomTypefaceSpan("", fontNormal), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, dataCategory.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.NORMAL), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.GRAY), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);

    }


    @SuppressLint("ResourceAsColor")
    public static void handleTextHome(TextView textView, String dataCategory, String dataTitle, Context context) {


        String dataTextHome = "";
        // This method hides the view when both parts are empty but never sets it visible again,
        // and it still applies spans to the empty text.
        if (dataCategory.isEmpty() && dataTitle.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            if (dataCategory.isEmpty() || dataTitle.isEmpty()) {
                if (dataCategory.isEmpty()) dataTextHome = dataTitle;
                else dataTextHome = dataCategory;
            } else {
                // For example, "Sport" and "Match" give "Sport - Match": bold on 0..5, and gray
                // regular on " - Match". When one part is empty the other is used alone, and the
                // category spans become zero-length if the category is empty.
                dataTextHome = dataCategory + " - " + dataTitle;
            }
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(dataTextHome);
        Typeface fontSemibold = Typeface.createFromAsset(context.getAssets(), "san_srancisco_display_semibold.ttf");
        Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "arial.ttf");
        ssb.setSpan(new CustomTypefaceSpan("", fontSemibold), 0, dataCategory.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new CustomTypefaceSpan("", fontRegular), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, dataCategory.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.GRAY), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.NORMAL), dataCategory.length(), dataTextHome.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);

    }

/**
 * Returns 2 when the string "527" is in the force-update list and 1 when it is only in the
 * suggested list, otherwise 0. Both lists must be non-empty before either is checked, so a force
 * list holding "527" beside an empty suggested list still gives 0.
 */
public static Integer returnTypeUpdateApp(ObjectAds objectAds){
        Integer type = 0;

        if (!CommonUtils.isNullOrEmpty(objectAds.getUpdateApp())) {
            if (!CommonUtils.isNullOrEmpty(objectAds.getUpdateApp().getListForceUpdate()) && !CommonUtils.isNullOrEmpty(objectAds.getUpdateApp().getListSuggetUpdate())) {
                if (objectAds.getUpdateApp().getListForceUpdate().contains(Integer.toString(527)))
                    type = 2;
                else if (objectAds.getUpdateApp().getListSuggetUpdate().contains(Integer.toString(527)))
                    type = 1;
            }
        }
        return  type;
}
    public static boolean isDomainApp(@NotNull String fullUrl) {
        // Paths starting with "/" count as in-app along with full URLs on AppConstants.SERVER.
        return fullUrl.startsWith(AppConstants.SERVER) || fullUrl.startsWith("/");
    }


    /**
     * Pauses the player before opening the chooser. The NEW_TASK flag on both intents lets a
     * non-activity context start it, and any failure is swallowed.
     */
    public static void shareInApp(Context context,String text) {
        PlayerController.getInstance(context).pause();
        try {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            send.putExtra(Intent.EXTRA_TEXT, text);
            send.setType("text/plain");
            Intent shareIntent = Intent.createChooser(send, null);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(shareIntent);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Forwards each touch unchanged to the ad library's handler.
     */
    public static class MyTouch extends VccOnTouchHandler {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return super.onTouch(v, event);
        }
    }

    /**
     * Forwards each scroll change unchanged to the ad library's handler.
     */
    public static class MyScroll extends VccScrollHandler {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
