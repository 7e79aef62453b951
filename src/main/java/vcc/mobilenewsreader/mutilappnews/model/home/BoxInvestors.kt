/*
 * Gson-mapped investors box: Settings may stay null, while Data starts as an empty list when
 * constructed.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

class BoxInvestors(
        @SerializedName("Settings") var settings: Setting? = null,
        @SerializedName("Data") var data: List<Data> = ArrayList()
)
