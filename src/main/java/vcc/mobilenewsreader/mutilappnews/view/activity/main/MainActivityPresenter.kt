/*
 * Contract for the main screen's presenter: a single request that loads the remote configuration.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

interface MainActivityPresenter {
    fun getConfig()
}
