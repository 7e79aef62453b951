/*
 * Gson wrapper holding a list of DataTotalViews entries under the key "data".
 */
package vcc.mobilenewsreader.mutilappnews.model.views

import com.google.gson.annotations.SerializedName

data class TotalViewsResponse(
    @SerializedName("data")
    var data: ArrayList<DataTotalViews>? = null
)
