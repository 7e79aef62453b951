/*
 * Gson model holding two nullable strings read from the company and time keys.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("time")
    var time: String? = null
)
