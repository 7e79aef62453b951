/*
 * A WebView that registers a WebAppInterface under a fixed JavaScript name in every constructor,
 * so page scripts can call its showToast method. Overscroll mode changes swallow only an exception
 * whose message reports a missing WebView provider. Any other exception is rethrown.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class WebViewAds : WebView {
    constructor(context: Context) : super(context){
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int) : super(context, attrs, defStyle) {
        addJavascriptInterface(WebAppInterface(context), "JavaScriptInterfaceKenh14")
    }


    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Exception) {
            // Matching is done on the message text, so a provider failure worded differently still
            // propagates.
            if (e.message?.contains("Failed to load WebView provider: No WebView installed") == true) {
                e.printStackTrace()
            } else {
                throw e
            }
        }

    }
}
