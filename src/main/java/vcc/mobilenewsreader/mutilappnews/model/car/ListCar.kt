/*
 * Gson response with a nullable success flag and a list of car Data items.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

data class ListCar(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("data")
    var data: List<Data>? = null
)
