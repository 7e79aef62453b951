/*
 * Turns server date strings, second counts and millisecond counts into short Vietnamese "time ago"
 * labels. All three entry points go through timeAgo, which compares against the device clock.
 * Anything older than a week is shown as a dd/MM/yyyy date from convertTime.
 */
package vcc.mobilenewsreader.mutilappnews.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /** "5 phút trước" style text for a server date (yyyy-MM-dd'T'HH:mm:ss). */
    public static String convertStringToTime(String date) {
        if (date == null || date.isEmpty()) return "";
        try {
            Date time = new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).parse(date);
            return time == null ? "" : timeAgo(time.getTime());
        } catch (ParseException e) {
            // A string that doesn't match the server pattern is shown as received rather than
            // blanked.
            return date;
        }
    }

    /** Same text for a time in seconds since 1970. */
    public static String convertSecondToTime(long second) {
        return timeAgo(second * 1000);
    }

    /** Same text for a time in milliseconds since 1970. */
    public static String getNotifyTimePostNews(Long timeMillis, Context context) {
        if (timeMillis == null) return "";
        return timeAgo(timeMillis);
    }

    public static String convertTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    private static String timeAgo(long timeMillis) {
        // Whole seconds elapsed. For example, 7,200 s gives 7200/3600 = "2 giờ trước". A time in
        // the future gives a negative diff, which falls into "Vừa xong".
        long diff = (System.currentTimeMillis() - timeMillis) / 1000;
        if (diff < 60) return "Vừa xong";
        if (diff < 3600) return diff / 60 + " phút trước";
        if (diff < 86400) return diff / 3600 + " giờ trước";
        if (diff < 86400 * 7) return diff / 86400 + " ngày trước";
        return convertTime(timeMillis, "dd/MM/yyyy");
    }
}
