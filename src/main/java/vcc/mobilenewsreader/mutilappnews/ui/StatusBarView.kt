/*
 * A view whose width follows its parent's measure spec and whose height always equals the system
 * status bar height. The height is looked up from the platform dimension resource, and the
 * companion exposes the same lookup to other callers.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

@SuppressLint("DiscouragedApi", "InternalInsetResource")
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = getStatusBarHeight(resources)
        setMeasuredDimension(width, height)
    }

    companion object {
        fun getStatusBarHeight(r: Resources): Int {
            var result = 0
            val resourceId: Int = r.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform resource is absent, so the result stays 0
            // and the view collapses to zero height.
            if (resourceId > 0) {
                result = r.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }
}
