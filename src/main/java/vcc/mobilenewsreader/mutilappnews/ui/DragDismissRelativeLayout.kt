/*
 * Turns a vertical drag on this layout into a translation and a series of callbacks.
 * onInterceptTouchEvent watches the gesture and claims it once it is clearly vertical.
 * onTouchEvent then moves the view, reports offsets and decides what to do on release. The two
 * methods share the down coordinates and the dragging and readyDismiss flags, which are reset at
 * each new gesture and on release.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * Layout that can be dragged up or down; released past a quarter of its height it reports a
 * dismiss (direction 1 down, -1 up), otherwise it slides back.
 */
class DragDismissRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface DragCallback {
        fun onDrag(offset: Int)
        fun onDragCanceled()
        fun onReadyDismiss()
        fun onDismiss(direction: Int)
    }

    /**
     * This is the minimum vertical travel before a drag is claimed, so taps and small jitters
     * still reach the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * False by default, so RelativeLayout handles touches until setDragable(true) is called.
     */
    private var dragable = false
    private var dragCallback: DragCallback? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var readyDismiss = false

    fun setDragable(dragable: Boolean) {
        this.dragable = dragable
    }

    fun setDragCallback(dragCallback: DragCallback?) {
        this.dragCallback = dragCallback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragable) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - downY
                // Raw screen coordinates are used so the view's own translation does not move the
                // reference point. A second finger never starts a drag.
                if (ev.pointerCount == 1 && abs(dy) > touchSlop && abs(dy) > abs(ev.rawX - downX)) dragging = true
            }
        }
        return dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragable || !dragging) return super.onTouchEvent(event)
        val offset = (event.rawY - downY).toInt()
        // Example: a height of 800 gives a threshold of 200. Releasing at offset 250 reports
        // direction 1, and releasing at -150 slides the view back.
        val threshold = height / 4
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationY = offset.toFloat()
                dragCallback?.onDrag(offset)
                val ready = abs(offset) > threshold
                // This fires only on the move that first crosses the threshold. Dropping back
                // below the threshold resets the flag, so a second crossing fires again.
                if (ready && !readyDismiss) dragCallback?.onReadyDismiss()
                readyDismiss = ready
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                readyDismiss = false
                // ACTION_CANCEL always slides the view back, even past the threshold. On dismiss,
                // the translation is left where it is.
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(offset) > threshold) {
                    dragCallback?.onDismiss(if (offset > 0) 1 else -1)
                } else {
                    animate().translationY(0f).setDuration(200)
                    dragCallback?.onDragCanceled()
                }
            }
        }
        return true
    }
}
