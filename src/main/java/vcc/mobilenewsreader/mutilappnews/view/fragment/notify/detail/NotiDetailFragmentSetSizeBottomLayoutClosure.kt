/*
 * Forwards each scroll-state change from the bottom detail layout, unchanged, to the callback it
 * wraps.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout

class NotiDetailFragmentSetSizeBottomLayoutClosure(private val callback: BottomDetailNativeLayout.OnChangeScrollState) :
    BottomDetailNativeLayout.OnChangeScrollState {
    override fun onChange(isScale: Boolean) {
        callback.onChange(isScale)
    }
}
