/*
 * A ViewPager whose swiping can be switched off. While paging is disabled, both touch interception
 * and touch handling return false, so drags pass through to other views without moving pages.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 *
 * custom view pager ignore touch event component
 */
class CustomViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    private var enabledSwipe = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // An IllegalArgumentException thrown by the base interception is caught and treated as not
        // intercepting.
        return try {
            if (enabledSwipe) super.onInterceptTouchEvent(ev) else false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (enabledSwipe) {
            super.onTouchEvent(ev)
        }
        else {
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        enabledSwipe = enabled
    }
}
