/*
 * Hosts a WebView for a detail item and loads the item's url into it at most once per WebView. A
 * custom client sets isLoaded when the page finishes.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemWebViewDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailWebViewHolder(
    private val binding: ItemWebViewDetailBinding,
    val context: Context,
    val callback: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Becomes true in onPageFinished and is never reset here.
     */
    var isLoaded: Boolean = false

    fun setData(data: ChildNewsDetailNative) {

        // Loads only when the WebView has no URL yet and data.url is not empty. A reused holder
        // whose WebView already has a page keeps that page, even if the new item's url differs.
        if (MyUtil.isEmpty(binding.webViewDetail.url) && !data.url.isNullOrEmpty()) {

            binding.webViewDetail.clearCache(true)
            binding.webViewDetail.clearHistory()
            binding.webViewDetail.webViewClient =
                object : CustomWebviewClient(context, callback) {

                    override fun onPageFinished(
                        view: WebView?,
                        url: String?
                    ) {
                        super.onPageFinished(view, url)
                        isLoaded = true
                    }
                }

            data.url?.let { binding.webViewDetail.loadUrl(it) }
        }
    }
}
