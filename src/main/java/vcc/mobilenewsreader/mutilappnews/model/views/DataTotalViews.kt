/*
 * One news id with its total view count, read as a nullable Long.
 */
package vcc.mobilenewsreader.mutilappnews.model.views

import com.google.gson.annotations.SerializedName

data class DataTotalViews(
    @SerializedName("newsId")
    var newsId: String? = null,
    @SerializedName("totalView")
    var totalView: Long? = null
)
