/*
 * Gson-mapped game box read from the JSON keys Types, Settings and Data; each field stays null
 * unless filled.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.Setting

class BoxGame(
        @SerializedName("Types") var types:List<Data>? = null,
        @SerializedName("Settings") var settings: Setting? = null,
        @SerializedName("Data") var data: DataBoxGame? = null
)
