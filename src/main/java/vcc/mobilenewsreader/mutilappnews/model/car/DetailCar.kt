/*
 * Gson response with a nullable Boolean success flag and a list of DataX items.
 */
package vcc.mobilenewsreader.mutilappnews.model.car

import com.google.gson.annotations.SerializedName

data class DetailCar(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("data")
    var data: List<DataX>? = null
)
