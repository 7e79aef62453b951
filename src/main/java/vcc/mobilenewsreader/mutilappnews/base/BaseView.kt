/*
 * Contract for views that can show and hide a loading state.
 */
package vcc.mobilenewsreader.mutilappnews.base

interface BaseView {
    fun showLoading()

    fun hideLoading()
}
