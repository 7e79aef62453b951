/*
 * A user id and a device id, read by Gson from "userID" and "deviceID".
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class Receivers(
    @SerializedName("userID")
    var userID: String? = null,
    @SerializedName("deviceID")
    var deviceID: String? = null
)
