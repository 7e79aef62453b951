/*
 * Stores and reads app settings in one private SharedPreferences file named after the app package,
 * through a lazily created shared instance. getPref and savePref branch on the runtime type of the
 * default or saved value: Int, Long, Float, Boolean and String use the matching typed accessor,
 * and any other object is saved as a Gson JSON string. When the context given at creation is null,
 * preferences stays null. Reads then return the default, writes and deletes do nothing, and
 * checkPrefExits returns false.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmStatic

class PrefsUtil private constructor(context: Context?) {

    companion object {

        @Volatile
        var instance: PrefsUtil? = null

        @JvmStatic
        fun getInstance(context: Context?): PrefsUtil {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two threads from each building one.
            // The context passed on later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: PrefsUtil(context).also { instance = it }
            }
        }

    }

    val preferences: SharedPreferences? = context?.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * The type of defValue, not the stored value, picks the accessor, so getPref("count", 0) reads
     * an Int and getPref("name", "") reads a String.
     */
    fun <T> getPref(key: String, defValue: T) : T {
        return when (defValue) {
            is Int -> {
                (preferences?.getInt(key, defValue as Int) ?: defValue) as T
            }
            is Long -> {
                (preferences?.getLong(key, defValue as Long) ?: defValue) as T
            }
            is Float -> {
                (preferences?.getFloat(key, defValue as Float) ?: defValue) as T
            }
            is Boolean -> {
                (preferences?.getBoolean(key, defValue as Boolean) ?: defValue) as T
            }
            is String -> {
                (preferences?.getString(key, defValue as String) ?: defValue) as T
            }
            else -> {
                // Any other type is stored as JSON
                val json : String? = preferences?.getString(key, "")
                // A non-null default supplies its runtime class, so JSON saved from an object is
                // parsed back into that same class.
                val type = defValue?.let { it::class.java } ?: object : TypeToken<T>() {}.type
                // A missing key reads as "" and skips parsing; malformed JSON is logged. In both
                // cases defValue is returned.
                if (!json.isNullOrEmpty()) {
                    try {
                        return Gson().fromJson(json, type)
                    } catch (e: JsonSyntaxException) {
                        LogUtils.e(e.message)
                    }
                }
                return defValue
            }
        }
    }

    /**
     * The value's runtime type picks the putter; for example a data object takes the else branch
     * and is stored as its JSON text.
     */
    fun <T> savePref(key: String, any: T) {
        val editor = preferences?.edit()
        when (any) {
            is String -> {
                editor?.putString(key, any)
            }
            is Float -> {
                editor?.putFloat(key, any)
            }
            is Int -> {
                editor?.putInt(key, any)
            }
            is Long -> {
                editor?.putLong(key, any)
            }
            is Boolean -> {
                editor?.putBoolean(key, any)
            }
            else -> {
                try {
                    editor?.putString(key, Gson().toJson(any))
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }

            }
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor?.apply()
    }

    fun checkPrefExits(key: String): Boolean {
        return preferences?.contains(key) == true
    }

    fun delete(key: String) {
        // Returns early, without opening an editor, when there is no preferences file or no such
        // key.
        if (preferences == null || !preferences.contains(key)) return
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
