/*
 * Message carrying a DataNotification plus an isNotiSocket flag that defaults to false when
 * omitted.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification

class UpdateNotiNumber(
    val dataNotification: DataNotification,
    val isNotiSocket: Boolean = false
)
