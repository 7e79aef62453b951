package vcc.mobilenewsreader.mutilappnews.view.activity.main

/**
 * Permission callback that accepts the list of names and ignores it.
 */
internal object AskNotificationPermissionGranted : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
    }
}
