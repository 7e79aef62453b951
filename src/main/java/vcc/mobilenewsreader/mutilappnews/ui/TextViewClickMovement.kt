/*
 * Replaces link-following on a TextView with listener callbacks. onTouchEvent stores the view and
 * its Spannable, then feeds the event to a GestureDetector whose callbacks read those fields. A
 * single tap on a ClickableSpan reports the span's text and a type taken from its URL prefix. A
 * long press reports the view's whole text.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

/**
 * Reports a tap on a link of the text view (its text and kind) and a long press, instead of
 * opening the link itself.
 */
class TextViewClickMovement(private val listener: OnTextViewClickMovementListener, context: Context?) : LinkMovementMethod() {

    enum class LinkType { TEXT, WEB_URL, EMAIL_ADDRESS, PHONE }

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String?, linkType: LinkType?)
        fun onLongClick(text: String?)
    }

    private var widget: TextView? = null
    private var buffer: Spannable? = null
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes the detector report the down event as handled, so the view
        // keeps sending the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val span = spanAt(e) ?: return false
            val text = buffer?.let { it.subSequence(it.getSpanStart(span), it.getSpanEnd(span)).toString() }
            // A ClickableSpan that is not a URLSpan gets no URL and falls to TEXT. An https URL
            // also starts with http, so it becomes WEB_URL.
            val url = (span as? URLSpan)?.url.orEmpty()
            val type = when {
                url.startsWith("mailto:") -> LinkType.EMAIL_ADDRESS
                url.startsWith("tel:") -> LinkType.PHONE
                url.startsWith("http") -> LinkType.WEB_URL
                else -> LinkType.TEXT
            }
            listener.onLinkClicked(text, type)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener.onLongClick(widget?.text?.toString())
        }
    })

    private fun spanAt(e: MotionEvent): ClickableSpan? {
        val view = widget ?: return null
        val layout = view.layout ?: return null
        // Converts the touch point to layout coordinates by removing padding and adding scroll. A
        // tap at x=50 with 20 px left padding and no scroll hits layout x=30.
        val x = e.x.toInt() - view.totalPaddingLeft + view.scrollX
        val y = e.y.toInt() - view.totalPaddingTop + view.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer?.getSpans(offset, offset, ClickableSpan::class.java)?.firstOrNull()
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        this.widget = widget
        this.buffer = buffer
        return detector.onTouchEvent(event)
    }
}
