/*
 * Shows a full-screen, title-less dialog holding a WebView that loads a configured link or a
 * fallback URL. showDialog first clears a pending notification whose id is kept in preferences,
 * then builds a new dialog, stores it and its views in the companion, and wires up the close
 * button and page callbacks. checkDimiss reads that stored instance, so it acts on the dialog
 * shown last. The lateinit views are set only by showDialog and must not be read before it runs.
 */
package vcc.mobilenewsreader.mutilappnews.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.net.http.SslError
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse

class PopupWebViewCommon(context: Context) : Dialog(context) {

    companion object {

        /**
         * Holds the most recent dialog; only this class can replace it.
         */
        var instance: PopupWebViewCommon? = null
            private set
        lateinit var webview: WebView
        lateinit var btnCloseDialogQuiz: ImageView
        lateinit var pgb_quiz: ProgressBar
        fun checkDimiss() {
            if (!CommonUtils.isNullOrEmpty(instance)) {
                if (instance!!.isShowing) {
                    instance!!.dismiss()
                }
            }

        }

        @SuppressLint("SetJavaScriptEnabled")
        fun showDialog(context: Context?, idContentView: Int) {
            if (context == null) return
            // -1 means no notification is stored; after cancelling, the key is reset to -1 so a
            // later call does not cancel the same id again.
            val id = PrefsUtil.getInstance(context)
                .getPref(AppConstants.KeySharePreferences.NOTI_ID_TAROT, -1)
            if(id != -1){
                val notificationManager=
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(id)
                PrefsUtil.getInstance(context).savePref(AppConstants.KeySharePreferences.NOTI_ID_TAROT,-1)
            }
            instance = PopupWebViewCommon(context)
            instance?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            instance?.setContentView(idContentView)
            instance?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Copying the current attributes keeps the window's other settings while width and
            // height are forced to fill the screen.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(instance!!.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            instance?.window!!.attributes = lp

            // The layout passed as idContentView must contain these three ids, or the non-null
            // assertions throw.
            webview = instance?.findViewById(R.id.webview_quiz)!!
            btnCloseDialogQuiz = instance?.findViewById(R.id.btnCloseDialogQuiz)!!
            pgb_quiz = instance?.findViewById(R.id.pgb_quiz)!!
            //show progress bar
            pgb_quiz.visibility = View.VISIBLE
            btnCloseDialogQuiz.setOnClickListener {
                instance?.dismiss()
            }
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Cache and history are cleared and caching is off, so each opening fetches the page
            // fresh.
            webview.clearCache(true)
            webview.clearHistory()
            webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webview.settings.javaScriptEnabled = true
            webview.settings.allowFileAccess = true
            webview.settings.useWideViewPort = true
            webview.settings.loadWithOverviewMode = true
            webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    //hide progress bar
                    pgb_quiz.visibility = View.GONE
                }

                // On a certificate error the load is cancelled rather than continued, and the
                // spinner is hidden.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    LogUtils.e("PopupWebViewCommon onReceivedSslError ")
                    handler?.cancel()
                    //hide progress bar
                    pgb_quiz.visibility = View.GONE
                }

            }

                val res = ConfigResponse.getResponseFromJson(context)
                // link_tarot is used only when it is non-null and non-empty; a null or empty link
                // falls back to AppConstants.URL_TAROT.
                var urlWebView = if (res?.mObjectAds?.link_tarot != null && res.mObjectAds?.link_tarot!!.length > 0) {
                    res.mObjectAds?.link_tarot.toString()
                }else{
                    AppConstants.URL_TAROT
                }

                webview.loadUrl(urlWebView)

            instance?.show()

        }

    }

}
