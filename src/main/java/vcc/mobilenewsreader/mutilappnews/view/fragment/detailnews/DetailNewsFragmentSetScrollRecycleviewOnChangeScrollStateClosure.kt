/*
 * Receives the bottom layout's scale callback and stores isScale in fragment.scrollState, which
 * the scroll listener passes back on each rescale.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout

class DetailNewsFragmentSetScrollRecycleviewOnChangeScrollStateClosure(private val fragment: DetailNewsFragment) :
    BottomDetailNativeLayout.OnChangeScrollState {
    override fun onChange(isScale: Boolean) {
        fragment.scrollState = isScale
    }
}
