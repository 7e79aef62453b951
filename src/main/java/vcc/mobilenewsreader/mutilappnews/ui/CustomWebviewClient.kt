/*
 * Routes links opened inside a WebView. Image URLs, intent and store links, app-specific schemes,
 * and phone and mail links are handled natively or reported through the OnClickDetailNative
 * callback instead of loading in the page. The branches are tested in a fixed order and the first
 * match wins, so an image URL that also contains "tel:" is treated as an image. isLoading is
 * cleared by onPageFinished, so ordinary links load normally during the first page load and are
 * intercepted afterwards.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ShareCompat

import java.util.Locale

import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser

open class CustomWebviewClient(private val context: Context, private val callback: OnClickDetailNative?): WebViewClient() {
    /**
     * True until the first onPageFinished call. Nothing in this class sets it back to true.
     */
    var isLoading = true

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Returns true when the URL was handled here and the WebView must not load it, and false to
     * let the WebView load it.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            LogUtils.d("CustomWebviewClient  url  $url")
            if (checkTypeImage(url)) {
                // Wraps the single URL into a one-element list so the full-image callback receives
                // the same shape as a gallery.
                val data = arrayListOf(Imgarr(1, arrayListOf(Img(url, url))))
                callback?.onClickFullImageWebView(data)
                return true
            }
            else if (url.startsWith("intent")) {
                try {
                    // Parses an intent: URI into an Intent. A malformed URI throws and falls into
                    // the catch blocks below, which hand the URL to openBrowser.
                    val intent: Intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    // Strips every URI-permission grant flag, so a page-supplied intent cannot
                    // grant access to this app's content URIs.
                    intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                    context.startActivity(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                    // When no activity matches, the URL goes to openBrowser, and false also lets
                    // the WebView try to load it.
                    openBrowser(url, context)
                    return false
                } catch (e: Exception) {
                    openBrowser(url, context)
                    return false
                }
            }
            else if (url.contains("market://") || url.contains("play.google")) {
                openBrowser(url, context)
                return true
            }
            else if (url.startsWith("https://www.youtube.com")) {
                val appIntent: Intent = Intent(Intent.ACTION_VIEW)
                appIntent.data = Uri.parse(url)
                // Targets the YouTube app package. If no activity can take it, startActivity
                // throws and the outer catch returns false, so the page loads the link.
                appIntent.setPackage("com.google.android.youtube")
                context.startActivity(appIntent)
                return true
            }
            else if (url.contains("mobile-news-reader://dologin")) {
                return true
            }
            else if (url.contains("mobile-news-reader-download-app://")) {
                val paths = url.replace("mobile-news-reader-download-app://", "")
                openBrowser("market://details?id=$paths", context)
                return true
            }
            else if (url.lowercase(Locale.getDefault()).contains(".apk")) {
                openBrowser(url, context)
                return true
            }
            else if (url.contains("mobile-news-reader-popup://")) {
                return true
            }
            else if (url.contains("rongbay")) {
                openBrowser(url, context)
                return true
            }
            else if (url.contains("tel:")) {
                val intent: Intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(url)
                }
                context.startActivity(intent)
                return true
            }
            else if (url.contains("mailto:")) {
                val paths = url
                    .replace("%", "@")
                    .split(":".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                ShareCompat.IntentBuilder
                    .from(context as Activity)
                    .setType("message/rfc822")
                    .addEmailTo(paths[1])
                    .startChooser()
                return true
            }
            else if (url.contains("mobile-news-reader-video://")) {// for full screen video
                // Only the first occurrence of the scheme is removed. The remainder becomes the
                // filename passed to onClickFullVideo, with 0 as the second argument.
                val fileName = Regex("mobile-news-reader-video://").replaceFirst(url, "")
                val data = ChildNewsDetailNative().apply {
                    filename = fileName
                }
                if (!CommonUtils.isNullOrEmpty(callback)) {
                    callback?.onClickFullVideo(data, 0)
                }
                return true
            }
            else if (url.contains("mobile-news-reader://")) {
                return true
            }
            else if (!isLoading) {
                if (url.contains("actionWebView")) {
                    val paths = url.split("actionWebView".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (!CommonUtils.isNullOrEmpty(callback)) {
                        callback?.onClickLinkInPage(
                            paths[1],
                            true
                        )
                    }
                }
                else if (url.contains("actionSharehttps")) {
                    // Matched on actionSharehttps but split on actionShare, so the shared text
                    // keeps its https prefix.
                    val paths = url.split("actionShare".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    CommonUtils.shareInApp(context, paths[1])
                }
                else if (CommonUtils.isDomainApp(url)) {
                    if (!CommonUtils.isNullOrEmpty(callback)) {
                        callback?.onClickLinkInPage(url, false)
                    }
                }
                else {
                    if (!CommonUtils.isNullOrEmpty(callback)) {
                        callback?.onClickLinkInPage(url, true)
                    }
                }
                // After the first load, every link reaching this branch is consumed, whether or
                // not a callback exists.
                return true
            }
            // Reached during the first load by links that matched no pattern, so the WebView loads
            // them normally.
            return false
        } catch (ex: Exception) {
            ex.stackTrace
        }
        // Reached after any exception in the branches above, such as no activity for the YouTube
        // or dial intent, so the WebView loads the URL.
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Marks the end of the initial load. From now on, unmatched links reach the branch guarded
        // by isLoading.
        isLoading = false
    }

    /**
     * Case-insensitive suffix test against four image extensions. PHOTO.JPG matches, but
     * photo.jpg?w=100 does not because the query follows the extension.
     */
    val checkTypeImage = { url: String ->
        val extensionImage = arrayOf(".jpg", ".jpeg", ".png", ".gif")
        var isFindType = false
        for(i in extensionImage.indices) {
            if (url.lowercase(Locale.ROOT).endsWith(extensionImage[i])) {
                isFindType = true
                break
            }
        }
        isFindType
    }
}
