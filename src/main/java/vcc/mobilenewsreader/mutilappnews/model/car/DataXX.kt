/*
 * Gson model with nullable title, value and type. type is a boxed Int, null when its key is
 * absent.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

data class DataXX(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("type")
    var type: Int? = null
)
