/*
 * Gson-mapped game lists under JSON keys "0" to "3", each empty by default; @Expose keeps them
 * when Gson skips unexposed fields.
 */
package vcc.mobilenewsreader.mutilappnews.model.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Data

data class DataBoxGame(
        @SerializedName("0") @Expose var listGame0: List<Data> = ArrayList(),
        @SerializedName("1") @Expose var listGame1: List<Data> = ArrayList(),
        @SerializedName("2") @Expose var listGame2: List<Data> = ArrayList(),
        @SerializedName("3") @Expose var listGame3: List<Data> = ArrayList()
)
