/*
 * Gson model for a notification's image, title and body, each exposed under the JSON key of the
 * same name and defaulting to null.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @field:Expose
    @field:SerializedName("image")
    var image: String? = null,
    @field:Expose
    @field:SerializedName("title")
    var title: String? = null,
    @field:Expose
    @field:SerializedName("body")
    var body: String? = null
)
