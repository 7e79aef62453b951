/*
 * Plain notification record whose fields all default to null except isNotiSocket, a read-only val
 * defaulting to false; unlike its sibling models, it carries no Expose or SerializedName
 * annotations.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

data class NotificationFirebase(
    var timeStamp: Long? = null,
    var community: Boolean? = null,
    var typeNotify: Int? = null,
    var pageId: Int? = null,
    var orderID: Long? = null,
    var image: String? = null,
    var title: String? = null,
    var body: String? = null,
    var contentType: Int? = null,
    var badge: Int? = null,
    var displayType: String? = null,
    var data: DetailData? = null,
    var isRead: Int? = null,
    var updateTime: Long? = null,
    var notification_id: String? = null,
    val isNotiSocket: Boolean = false
)
