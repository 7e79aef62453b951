/*
 * Persists popup display state and a config string in the private SharedPreferences file
 * "Local:Preference:Name": the last show time, a show limit, the config text read back as a
 * Config, and the start of the current day. Writes use apply, so they return before the data
 * reaches disk. Reads return 0, or an empty Config, when nothing is stored.
 */
package popup;

import common.AdLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import vcc.viv.ads.business.vcc.entity.config.Config;

public final class PopupPreferences {

    public final SharedPreferences preferences;
    public final AdLogger logger;

    public PopupPreferences(Context context) {
        preferences = context.getSharedPreferences("Local:Preference:Name", Context.MODE_PRIVATE);
        logger = AdLogger.getInstance();
    }

    public final void saveShowTime(long time) {
        logger.info("save time show popup");
        // A time of 0 is skipped and never overwrites a stored value; getTime already returns 0
        // when nothing is stored.
        if (time == 0) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("Local:Preference:NameLocal:Key:Time", time);
        editor.apply();
    }

    /**
     * Defaults to 0 when no limit was saved.
     */
    public final int getLimit() {
        return preferences.getInt("Local:Preference:NameLocal:Key:Limit", 0);
    }

    public final long getTime() {
        return preferences.getLong("Local:Preference:NameLocal:Key:Time", 0);
    }

    public final void saveLimit(int limit) {
        logger.info("save limit popup");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Local:Preference:NameLocal:Key:Limit", limit);
        editor.apply();
    }

    public final void saveConfig(String config) {
        logger.info("verify");
        if (config == null) {
            logger.warning(String.format("%s : Value Null","config"));
            return;
        }
        logger.info("save config");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Local:Preference:NameLocal:Key:Config", config);
        editor.apply();
    }
    public final Config getLocalConfig() {
        logger.info("start");
        String value = preferences.getString("Local:Preference:NameLocal:Key:Config", "");
        Config config = new Config();
        // Both an empty stored string and a parse failure return a new default Config, so this
        // method never returns null.
        if (TextUtils.isEmpty(value)) {
            logger.warning(String.format("%s : Value Null","value"));
            return config;
        }
        logger.info("get config local");
        try {
            config.parseData(value);
        } catch (Exception e) {
            logger.warning(e.getMessage());
        }
        return config;
    }

    public final void saveDay() throws ParseException {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // Formatting the current time as dd-MM-yyyy and parsing it back drops the time of day in
        // the default time zone; for example an afternoon moment becomes that day's 00:00 before
        // it is stored.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = formatter.format(date);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy");
        Date formattedDate = formatter1.parse(dateString);
        if (formattedDate == null) {
            logger.warning(String.format("%s : Value Null","date"));
            return;
        }
        long time = formattedDate.getTime();
        if (time == 0) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("Local:Preference:NameLocal:Key:Day", time);
        editor.apply();
    }

}
