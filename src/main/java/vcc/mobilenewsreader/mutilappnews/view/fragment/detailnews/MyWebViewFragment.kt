/*
 * Shows one link in an in-app WebView and decides where each link tapped inside the page should
 * go: this WebView, another app, a new web screen or the app's native news detail screen.
 * newInstance puts the link in the arguments Bundle, and initArguments copies it into link.
 * initView then pauses the player, wires the back and copy-link buttons, and calls setWebView,
 * which configures the WebView, installs the client, turns link into linkLoad and loads it.
 * onPageFinished sets isPageFinished once linkLoad finishes, which changes how loadUrl treats
 * later http(s) navigations. onDestroyView tears down the WebView and posts ResumePlayVideo.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import java.net.URISyntaxException
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMyWebViewBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView

class MyWebViewFragment :
    BaseFragment<FragmentMyWebViewBinding, BaseView, BasePresenter<BaseView>>(FragmentMyWebViewBinding::inflate) {
    /**
     * Set only in initArguments and only when arguments exist; setWebView reads it, so a fragment
     * built without arguments throws when it loads.
     */
    private lateinit var link: String
    /**
     * URL the page is expected to finish on; onPageFinished compares against it with exact string
     * equality.
     */
    private var linkLoad = ""
    /**
     * Starts false and becomes true on the first finish of linkLoad; no shown code resets it.
     */
    private var isPageFinished: Boolean = false


    /**
     * Thực hiện xử lý loa url mà user click trên webview
     * How to deal links coming from your webpage to really open up other apps?
     */
    private fun loadUrl(view: WebView?, url: String?): Boolean {
        // Returning true tells the WebView not to load the URL itself; a null view or an empty URL
        // is simply dropped.
        if (view == null || url.isNullOrEmpty()) return true
        if (url.startsWith("fb://")) return true
        LogUtils.d("MyWebViewFragment url $url")
        // Facebook mobile pages always stay in this WebView, whatever isPageFinished is.
        if (url.startsWith("https://m.facebook.com")) {
            view.loadUrl(url)
            return false
        }

        if (!isPageFinished && (url.startsWith("http:") || url.startsWith("https:"))) {
            linkLoad = url
            view.loadUrl(url)
            return false
        }

        val context = view.context
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            return true
        }
        if (url.startsWith("mailto:")) {
            // Builds a send intent from the parsed mailto parts, adding CC only when present, then
            // reloads the page. A parse failure is logged and the URL is still dropped.
            return try {
                val mailTo = MailTo.parse(url)
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.type = "text/plain"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                mailTo.cc?.let { emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(it)) }
                emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                context.startActivity(emailIntent)
                view.reload()
                true
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                true
            }
        }

        // handle android intent
        if (url.startsWith("intent")) {
            try {
                // Clearing component and selector and adding BROWSABLE lets the intent reach only
                // activities that accept browsable intents, not a component named in the URL. If
                // one resolves, it starts and this screen closes.
                val intent: Intent? = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    // forward the intent to other packages
                    if (context.packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ) != null
                    ) {
                        context.startActivity(intent)
                        navigationManager?.goBack()
                    } else {
                        // With no matching app, a store fallback opens externally and closes this
                        // screen, and any other fallback loads here. With no fallback, nothing
                        // happens and the URL is dropped.
                        val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            if (fallbackUrl.contains("market://") || fallbackUrl.contains("play.google")) {
                                openBrowser(fallbackUrl, requireContext())
                                navigationManager?.goBack()
                            } else {
                                // launch the fallbackUrl in the same WebView
                                view.loadUrl(fallbackUrl)
                            }
                        }
                    }
                    return true
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
            return true
        }
        // Store links found anywhere in the URL open externally, and this screen is popped.
        if (url.contains("market://") || url.contains("play.google")) {
            openBrowser(url, requireContext())
            navigationManager?.goBack()
            return true
        }

        // Process url coming from link in webpage
        // => Chuyen sang trang chi tiet
        if (CommonUtils.isDomainApp(url) && (url.endsWith(".htm") || url.endsWith(".chn"))) {

            // Takes the first run of digits followed by an extension-like ending. For example,
            // ".../title-1234567890.htm" gives newsId "1234567890".
            val pattern: Pattern = Pattern.compile("([0-9]+)(.htm|.chn)")
            val matcher: Matcher = pattern.matcher(url)

            val newsId: String = if (matcher.find()) {
                LogUtils.d("onClickLinkInPage Matched: " + matcher.group(1).toString())
                matcher.group(1).toString()
            } else {
                LogUtils.d("onClickLinkInPage No match.")
                ""
            }

            if (!TextUtils.isEmpty(newsId)) {
                if (CommonUtils.isNumeric(newsId)) {
                    // Only numeric ids of 10 or more digits open the native detail screen. A
                    // shorter id such as "12345" falls through to a new web screen.
                    if (newsId.length >= 10) {
                        val data = Data().apply {
                            this.newsId = newsId
                            this.url = url
                            this.title = ""
                        }
                        onClickNews(
                            data, OptParDetailNews(
                                AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                                "10010"
                            ), false
                        )
                        return true
                    }
                }
            }

            // App-domain article links without a usable id open in a new MyWebViewFragment instead
            // of navigating this one.
            openMyWebView(url, navigationManager)
            return true

        } else if (!url.startsWith("http")) {
            return true
        }

        // Cac link nguoai app => Mo bang webview trong app
        openMyWebView(url, navigationManager)
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        getBindingOrNull()?.run {
            // Renders the WebView into a hardware layer.
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // clear old cache and history
            myWebView.clearCache(true)
            myWebView.clearHistory()

            // setting properties for
            // the webView
            with(myWebView) {
                settings.run {
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    javaScriptEnabled = true

                    // Every request from this WebView sends this fixed user agent, which ends with
                    // an app-specific token.
                    userAgentString =
                        "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.164 Mobile Safari/537.36 AfamilyAppUserAgent"
                    domStorageEnabled = true
                    allowFileAccess = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // Lets HTTPS pages load HTTP subresources.
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                }
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        LogUtils.d("MyWebViewFragment onPageFinished url     $url")
                        // The progress bar hides only on an exact match. A finish on any other URL
                        // leaves it visible.
                        if (linkLoad == url) {
                            isPageFinished = true
                            getBindingOrNull()?.progressBarLayout?.visibility = View.GONE
                        }

                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Network errors are only logged; the progress bar stays as it is.
                        super.onReceivedError(view, request, error)
                        LogUtils.e("MyWebViewFragment onReceivedError ")
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        LogUtils.e("MyWebViewFragment onReceivedHttpError ")

                        // HTTP error responses hide the progress bar even if the main page keeps
                        // loading.
                        getBindingOrNull()?.progressBarLayout?.visibility = View.GONE
                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // Cancelling refuses the page on any certificate error, and the progress
                        // bar is hidden so the screen does not look stuck.
                        handler?.cancel()
                        getBindingOrNull()?.progressBarLayout?.visibility = View.GONE
                        LogUtils.e("MyWebViewFragment onReceivedSslError ")
                    }

                    /**
                     * How to deal links coming from your webpage to really open up other apps?
                     */
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // The String overload delegates every decision to loadUrl.
                        return loadUrl(view, url)
                    }

                }
            }
        }

        LogUtils.d("MyWebViewFragment link $link")
        // A relative link starting with "/" is formatted into R.string.domain as an argument. With
        // no activity, toString yields "null".
        linkLoad = if (link.startsWith("/")) {
            baseActivity?.getString(R.string.domain, link).toString()
        } else link
        LogUtils.d("MyWebViewFragment link $linkLoad")
        // Links ending in "pdf" are wrapped in the Google Docs viewer URL and loaded directly.
        // Other links go through MyUtil.getLinkMyWebView first.
        if (linkLoad.endsWith("pdf")) {
            linkLoad = "https://docs.google.com/gview?embedded=true&url=" + linkLoad
            getBindingOrNull()?.myWebView?.loadUrl(linkLoad)
        } else {
            getBindingOrNull()?.myWebView?.loadUrl(
                MyUtil.getLinkMyWebView(
                    baseActivity,
                    linkLoad
                )
            )
        }
    }

    override fun initArguments() {
        arguments?.let {
            // A missing key returns null, and toString turns it into the string "null".
            link = it.getString(AppConstants.KeyTypeDetailNative.KEY_LINK_MY_WEB_VIEW).toString()
        }
    }

    override fun initView() {
        // The player is paused while the page is shown; onDestroyView posts ResumePlayVideo to
        // pair with this.
        PlayerController.getInstance(baseActivity).pause()

        getBindingOrNull()?.imgBack?.setOnClickListener {
            navigationManager?.goBack()
        }
        getBindingOrNull()?.tvGetLink?.setOnClickListener {
            // The copied text comes from the original link, not from linkLoad.
            val linkText = MyUtil.getLink(baseActivity, link)

            val clip = ClipData.newPlainText("news", linkText)
            val clipboard: ClipboardManager? =
                baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
        }

        // Runs last so that link is already set and both buttons are wired before loading starts.
        setWebView()
    }

    override fun createPresenter() = BasePresenter<BaseView>()

    override fun onDestroyView() {
        // Stops loading, blanks the document, then destroys the WebView before the view hierarchy
        // is released.
        getBindingOrNull()?.myWebView?.stopLoading()
        getBindingOrNull()?.myWebView?.loadUrl("javascript:document.open();document.close();")
        getBindingOrNull()?.myWebView?.destroy()
        // Posted with -1 as the argument once the web screen goes away.
        EventBus.getDefault().post(ResumePlayVideo(-1))
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the link under the key that initArguments reads back.
         */
        @JvmStatic
        fun newInstance(link: String) =
            MyWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_LINK_MY_WEB_VIEW, link)
                }
            }
    }
}
