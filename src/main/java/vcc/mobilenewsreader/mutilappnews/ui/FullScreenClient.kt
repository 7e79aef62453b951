/*
 * Shows a WebView's fullscreen video by attaching the supplied view to the activity's decor view,
 * forcing landscape, and restoring the saved system UI flags on exit. mCustomView acts as the
 * showing flag: onShowCustomView sets it, onHideCustomView clears it, and getDefaultVideoPoster
 * decodes a poster only while it is set. The context must be an Activity, because both show and
 * hide cast it and use its window.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import vcc.mobilenewsreader.mutilappnews.R

class FullScreenClient(private val context: Context): WebChromeClient() {
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    /**
     * Decor-view system UI flags captured when fullscreen starts and written back when it ends.
     */
    private var mOriginalSystemUiVisibility = 0

    private var mOriginalOrientation = 0
    var mFullscreenContainer: FrameLayout? = null

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FullScreenClient {
            // Builds a new client on every call, and nothing is cached.
            val instance = FullScreenClient(context)
            return instance
        }
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return if (mCustomView == null) {
            null
        }
        else BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.video_poster
        )
    }

    override fun onHideCustomView() {
        val activity = context as Activity?
        (activity!!.window.decorView as FrameLayout).removeView(this.mCustomView)
        this.mCustomView = null
        activity.window.decorView.systemUiVisibility = this.mOriginalSystemUiVisibility
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (this.mCustomViewCallback != null) {
            // Tells the WebView the custom view is gone, then drops the callback so it is
            // signalled only once.
            this.mCustomViewCallback!!.onCustomViewHidden()
            this.mCustomViewCallback = null
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
        val activity = context as Activity?
        if (this.mCustomView != null) {
            onHideCustomView()
            return
        }
        mCustomView = view
        val displayMetrics = Resources.getSystem().displayMetrics
        this.mCustomView!!.layoutParams =
            ViewGroup.LayoutParams(displayMetrics.heightPixels, displayMetrics.widthPixels)
        this.mOriginalSystemUiVisibility =
            activity!!.window.decorView.systemUiVisibility
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mCustomViewCallback = callback
        (activity.window.decorView as FrameLayout).addView(
            mCustomView
        )
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}
