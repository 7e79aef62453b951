/*
 * Base presenter holding a nullable view reference of type T and collecting Rx subscriptions in
 * one lazily created CompositeSubscription. Each stream subscribes on the io scheduler and
 * delivers on the Android main thread. onUnsubscribe or release cancels the pending work once the
 * view goes away.
 */
package vcc.mobilenewsreader.mutilappnews.base

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class BasePresenter<T> {

    private var mCompositeSubscription: CompositeSubscription? = null
    var mvpView: T? = null
    /**
     * The property already compiles to a getMvpView getter, so this function needs a different JVM
     * name to avoid a signature clash.
     */
    @JvmName("mvpViewFun") fun getMvpView(): T? = mvpView

    fun attachView(mvpView: T?) {
        this.mvpView = mvpView
    }

    fun detachView() {
        mvpView = null
    }

    /**
     * This T is the stream's item type, unrelated to the class's view type.
     */
    fun <T> addSubscription(observable: Observable<T>, subscriber: Subscriber<T>) {
        // Created on first use, so a presenter that never subscribes allocates none.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeSubscription()
        }
        mCompositeSubscription?.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                // errors are swallowed and delivered to the subscriber as a null item
                .onErrorReturn { null }
                .subscribe(subscriber)
        )
    }

    fun onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription!!.hasSubscriptions()) {
            mCompositeSubscription!!.unsubscribe()
            mCompositeSubscription!!.clear()
        }
    }

    fun release() {
        mvpView = null
        // clear unsubscribes every held subscription and empties the composite.
        if (mCompositeSubscription != null) mCompositeSubscription!!.clear()
    }

}
