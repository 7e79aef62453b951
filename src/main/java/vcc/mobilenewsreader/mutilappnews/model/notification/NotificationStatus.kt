/*
 * Holds the single integer isNotify; it is null when the key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationStatus(
    @SerializedName("isNotify")
    var isNotify: Int? = null
)
