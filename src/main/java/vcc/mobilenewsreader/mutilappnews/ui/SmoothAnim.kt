/*
 * Starts expand or collapse animations on v by registering global layout listeners, so each
 * animation begins after the next layout pass.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.view.View

/**
 *
 * smooth animation when view expand or collapse
 */
class SmoothAnim(val v: View) {
    fun smoothCollapse() {
        v.viewTreeObserver.addOnGlobalLayoutListener(SmoothCollapseLayoutListener(v, this))
    }

    fun smoothExpand(parent: View) {
        parent.visibility = View.INVISIBLE
        v.viewTreeObserver.addOnGlobalLayoutListener(SmoothExpandLayoutListener(parent, v))
    }
}
