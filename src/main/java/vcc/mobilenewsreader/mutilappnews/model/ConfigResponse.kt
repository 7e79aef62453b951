/*
 * Gson model for a config payload that adds an update block of strings, a timeThumnail string and
 * an ObjectAds object to BaseResponse. The companion rebuilds the last stored copy from
 * preferences, so its values are whatever JSON was saved, not a fresh request.
 */
package vcc.mobilenewsreader.mutilappnews.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class ConfigResponse : BaseResponse() {
    @SerializedName("update")
    var update: Update? = null

    @SerializedName("timeThumnail")
    var timeThumnail: String? = null

    @SerializedName("ObjectAds")
    var mObjectAds: ObjectAds? = null

    class Update {
        @SerializedName("version")
        var version: String? = null

        /**
         * Kept private and read through is_forced_update(). The value is a string, not a boolean,
         * so callers compare its text.
         */
        @SerializedName("is_forced_update")
        private var isForcedUpdate: String? = null

        @SerializedName("titleUpdate")
        var titleUpdate: String? = null

        @SerializedName("contentUpdate")
        var contentUpdate: String? = null

        @SerializedName("update_url")
        var update_url: String? = null

        @SerializedName("versionShop")
        var versionShop: String? = null

        @SerializedName("titleShop")
        var titleShop: String? = null

        @SerializedName("contentShopUpdate")
        var contentShopUpdate: String? = null

        fun is_forced_update(): String? = isForcedUpdate
    }

    companion object {
        /** The config saved by the splash screen under KeySharePreferences.CONFIG_RESPONSE. */
        @JvmStatic
        fun getResponseFromJson(context: Context?): ConfigResponse? {
            // With no stored entry the default comes back, and the emptiness check below turns it
            // into null without parsing.
            val json = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, "")
            if (json.isEmpty()) return null
            return try {
                Gson().fromJson(json, ConfigResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }
}
