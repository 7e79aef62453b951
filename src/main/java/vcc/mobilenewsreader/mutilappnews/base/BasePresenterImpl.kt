/*
 * Concrete presenter with no logic of its own and an untyped view.
 */
package vcc.mobilenewsreader.mutilappnews.base

class BasePresenterImpl : BasePresenter<Any>() {
}
