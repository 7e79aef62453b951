/*
 * Request body carrying only a device id, which defaults to null.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

data class RequestClearNotifi(
    var deviceId: String? = null
)
