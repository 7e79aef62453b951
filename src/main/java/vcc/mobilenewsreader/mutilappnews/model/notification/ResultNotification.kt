/*
 * One page of notifications plus the afterCursor string the server returns with that page.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class ResultNotification(
    @SerializedName("data")
    var data: List<DataNotification>? = null,
    @SerializedName("afterCursor")
    var afterCursor: String? = null
)
