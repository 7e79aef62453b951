/*
 * Same fields as Notify plus a separate UrlShare link kept alongside Url; all five are nullable
 * and default to null.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class NotifyTopNew(
    @SerializedName("NewsId")
    var newsId: String? = null,
    @SerializedName("Type")
    var type: Int? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("UrlShare")
    var urlShare: String? = null,
    @SerializedName("Title")
    var title: String? = null
)
