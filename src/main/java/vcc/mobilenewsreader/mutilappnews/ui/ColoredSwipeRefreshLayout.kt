/*
 * Reads colorAccent from the view's theme once, at construction, and uses it as the spinner
 * colour.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * SwipeRefreshLayout whose spinner takes the theme's accent colour
 */
class ColoredSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    init {
        val value = TypedValue()
        // If the theme does not define the attribute, resolveAttribute returns false and the
        // default spinner colours stay.
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
            setColorSchemeColors(value.data)
        }
    }
}
