/*
 * A ViewPager that sizes its height to its first child and can have swiping turned off. onMeasure
 * measures child 0 without a height limit, then forces the pager to exactly that height. Touch
 * handling is gated by the enabled flag, which starts true.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewpager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var enabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return if (enabled) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // Only the first child view is measured, and it is not necessarily the current page, so
        // other pages get its height. With no children, the parent's height spec is kept.
        val child = getChildAt(0)
        if (child != null) {
            child.measure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                child.measuredHeight,
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return this.enabled && super.onTouchEvent(ev)
    }

    fun setSwipeEnable(enabled: Boolean) {
        this.enabled = enabled
    }

}
