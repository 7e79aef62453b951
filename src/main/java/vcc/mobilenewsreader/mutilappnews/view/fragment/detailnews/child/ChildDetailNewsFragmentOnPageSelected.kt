/*
 * When the child pager settles on a page, the selected detail page resets its audio and the page
 * the pager currently shows registers its notification callback again.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

// Resets the audio of the selected page and re-registers the notification callback on the current page.
internal fun ChildDetailNewsFragment.onPageSelectedDetail(position: Int) {
    getBindingOrNull()?.apply {
        // Does nothing once the binding or pager is gone; the two lookups may hit different pages.
        val current = vpChildDetailNews?.currentItem ?: return
        (pagerAdapter.getItem(position) as? DetailNewsFragment)?.setAudio()
        (pagerAdapter.getItem(current) as? DetailNewsFragment)?.setCallbackAgainDetailNoti()
    }
}
