/*
 * Renders text in a semibold typeface loaded from the app assets and shared by every instance.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomTextViewSemibold : AppCompatTextView {
	constructor(context: Context) : this(context, null, 0)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	companion object {
		// Held in the companion so the font asset is parsed only when the first view is built;
		// every later view reuses the same Typeface object.
		private var mTypeface: Typeface? = null
	}

	init {
		//font name used to set font for view
		if (mTypeface == null) {
			mTypeface = Typeface.createFromAsset(context.assets, "san_srancisco_display_semibold.ttf")
		}
		typeface = mTypeface
	}
}
