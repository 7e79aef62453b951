/*
 * Gson-mapped holder that pairs a Setting object with a list of Data items, read from the
 * "Setting" and "Data" keys of a trend response.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

/**
 * Both fields are nullable and default to null, so a missing key leaves them null.
 */
data class DetailNewsPosition(
    @SerializedName("Setting")
    @Expose
    var setting: Setting? = null,

    @SerializedName("Data")
    @Expose
    var listTrend: List<Data>? = null
)
