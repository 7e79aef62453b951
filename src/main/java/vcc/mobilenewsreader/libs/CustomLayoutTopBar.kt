package vcc.mobilenewsreader.libs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Bar at the top of the home page; a tap on it is passed to the callback. Holds the views the layout
 * gives it, or a "Tarot" label when it gives none.
 */
class CustomLayoutTopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var callBack: OnClickCustomTopBar? = null

    init {
        setOnClickListener { callBack?.onClickTopBar() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount == 0) {
            addView(TextView(context).apply {
                text = "Tarot"
                gravity = Gravity.CENTER
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    fun setCallBack(callBack: OnClickCustomTopBar?) {
        this.callBack = callBack
    }

    // shows the bar (the tarot page itself is opened by the caller)
    fun openTopBar() {
        visibility = VISIBLE
    }
}
