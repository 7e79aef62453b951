/*
 * Observer that passes every lifecycle event unchanged to VccLifeCycleObserver and adds no
 * behaviour of its own.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import vcc.viv.ads.transport.lifecycle.VccLifeCycleObserver

class LifeCycleObserver : VccLifeCycleObserver() {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }
}
