package vcc.mobilenewsreader.mutilappnews.view.activity.main

import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.toJson

/**
 * Function object that writes the list it receives as JSON to the error log, marked as the
 * onDenied result of the notification permission request.
 */
internal object AskNotificationPermissionDenied : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        LogUtils.e("MainActivity askNotificationPermission onDenied ${it.toJson()}")
    }
}
