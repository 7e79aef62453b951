/*
 * Holds Gson-mapped payload fields: each @SerializedName sets the JSON key, so contentType reads
 * content_type, and @Expose keeps all four when Gson serializes only exposed fields.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationItem

data class Extension(
    @Expose
    @SerializedName("extraBadge")
    var extraBadge: Int? = null,

    @Expose
    @SerializedName("notification")
    var notification: NotificationItem? = null,

    @Expose
    @SerializedName("content_type")
    var contentType : Int? = 0,
    @Expose
    @SerializedName("orderID") var orderID : String? = null


        )
