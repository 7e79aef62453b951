/*
 * A ViewPager whose swiping and keyboard paging stay off until setSwipeEnabled(true) is called.
 * While it is disabled, touch and key events are refused, so pages change only programmatically.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class ViewPagerNoSwipe (context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var enabled = false

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return enabled && super.executeKeyEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the base interception is printed and the event is not
        // intercepted.
        try {
            return this.enabled && super.onInterceptTouchEvent(ev)

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return this.enabled && super.onTouchEvent(ev)
    }

    fun setSwipeEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
