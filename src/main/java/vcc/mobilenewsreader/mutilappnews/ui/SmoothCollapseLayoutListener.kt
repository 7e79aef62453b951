package vcc.mobilenewsreader.mutilappnews.ui

import android.view.View
import android.view.ViewTreeObserver

/**
 * after the next layout, slides v up by its height; SmoothCollapseAnimatorListener then brings it back
 */
class SmoothCollapseLayoutListener(private val v: View, private val anim: SmoothAnim) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val applied = v.animate().translationY(-v.height.toFloat()).setDuration(300)
        applied.setListener(SmoothCollapseAnimatorListener(anim, applied))
    }
}
