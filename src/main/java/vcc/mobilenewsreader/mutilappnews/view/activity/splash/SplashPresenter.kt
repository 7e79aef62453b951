/*
 * Splash presenter contract: a single request that loads the app config.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.splash

interface SplashPresenter {
    fun getConfig()
}
