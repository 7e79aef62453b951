/*
 * Tab item that inflates custom_tab_viewpager_zone and keeps its label. Changing the selection
 * swaps the label's text colour and background tint between black and white.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import vcc.mobilenewsreader.mutilappnews.R

class CustomTabZone(context: Context, attributeSet: AttributeSet? = null): LinearLayout(context, attributeSet) {
    lateinit var text: AppCompatTextView

    init {
        View.inflate(context, R.layout.custom_tab_viewpager_zone, this)
        text = findViewById(R.id.tv_item_category_name)
        text.isAllCaps = false
    }

    /**
     * Calls super first so the view's selected state stays current. A selected tab gets white text
     * on a black tint, and an unselected tab gets black text on a white tint.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val contentColor = if (selected) {
            R.color.white
        } else {
            R.color.black
        }
        val backgroundColor = if (selected) {
            R.color.black
        } else {
            R.color.white
        }
        text.setTextColor(ContextCompat.getColor(context, contentColor))
        text.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    }

}
