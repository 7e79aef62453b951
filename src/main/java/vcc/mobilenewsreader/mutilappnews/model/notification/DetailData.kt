/*
 * Holds the nested payload of a notification; each part is nullable and Gson fills it from the
 * extension, receivers, customData and type keys.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.Extension

data class DetailData(
    @Expose
    @SerializedName("extension")
    var extension: Extension? = null,

    @Expose
    @SerializedName("receivers")
    var receivers: List<Receivers>? = null,

    @Expose
    @SerializedName("customData")
    var customData: CustomData? = null,

    @Expose
    @SerializedName("type")
    var type: Int? = null
)
