package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that tells a choice made by the user in its menu apart from setSelection calls in code.
 */
class UserSelectSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    interface OnSelectSpinnerListener {
        fun onOpenSelectMenu()
        fun onItemSelectByUser(pos: Int)
    }

    private var listener: OnSelectSpinnerListener? = null
    private var openedByUser = false

    fun setOnSelectSpinnerListener(listener: OnSelectSpinnerListener?) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        openedByUser = true
        listener?.onOpenSelectMenu()
        return super.performClick()
    }

    // the window gets focus back once the menu has closed, with or without a choice
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            openedByUser = false
        }
    }

    // the menu sets the chosen item through setSelection(position)
    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (openedByUser) {
            openedByUser = false
            listener?.onItemSelectByUser(position)
        }
    }
}
