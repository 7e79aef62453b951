package vcc.mobilenewsreader.mutilappnews.ui

import android.view.View
import android.view.ViewTreeObserver

/**
 * after the next layout, shows the parent again and slides v down into place
 */
class SmoothExpandLayoutListener(private val parent: View, private val v: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
        v.translationY = -v.height.toFloat()
        parent.visibility = View.VISIBLE
        v.animate().translationY(0f).setDuration(600)
    }
}
