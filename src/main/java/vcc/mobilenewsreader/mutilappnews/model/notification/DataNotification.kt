/*
 * Models one notification record that Gson fills from JSON, with its payload nested as DetailData
 * under the data key and excluded sessions read as a list. Every serialized field is nullable, so
 * an absent key reads as null and callers must check before use.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.ExcludedSessions

data class DataNotification(

    @Expose
    @SerializedName("updateTime")
    var updateTime: Long? = null,

    @Expose
    @SerializedName("community")
    var community: Boolean? = null,

    @Expose
    @SerializedName("data")
    var data: DetailData? = null,

    @Expose
    @SerializedName("isRead")
    var isRead: Int? = null,

    @Expose
    @SerializedName("notificationID")
    var notificationID: String? = null,

    @Expose
    @SerializedName("excludedSessions")
    var excludedSessions: List<ExcludedSessions>? = null,

    @Expose
    @SerializedName("useSocket")
    var useSocket: Boolean? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null,

    @Expose
    @SerializedName("version")
    var version: String? = null,

    @Expose
    @SerializedName("userID")
    var userID: String? = null,

    @Expose
    @SerializedName("isDeleted")
    var isDeleted: Int? = null,

    @Expose
    @SerializedName("event")
    var event: Int? = null,

    @Expose
    @SerializedName("append")
    var append: Boolean? = null,

    @Expose
    @SerializedName("timestamp")
    var timestamp: Long? = null,

    var isNotiSocket: Boolean = false
)
