/*
 * Binds one video entry into a full-width list row that shows either a poster image or an embedded
 * web player. setData keeps the VideoData, picks the image or the WebView by comparing position
 * with positionFocus, wraps the entry's htmlCode in a small HTML page and hands the WebView to the
 * shared PlayerController. Click listeners for the source text, comment and share read videoData
 * when tapped, so they act on the entry bound most recently.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebFullBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class WebViewFullHolder(
    private val binding: ItemVideoWebFullBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback : VideoAdapter.OnClickItemListener

) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only in setData after the null check, so reading it before the first non-null bind
     * throws.
     */
    lateinit var videoData: VideoData
    /**
     * Set to true by onPageFinished of the client installed in setData; no shown code sets it back
     * to false.
     */
    var isLoaded: Boolean = false

    fun setData(
        videoDataWeb: VideoData?,
        position: Int,
        positionFocus: Int,
        posView: Int
    ) {
        // A null entry returns at once, so the row keeps whatever was bound to it before.
        videoDataWeb ?: return
        // Any exception is printed and the rest of the binding is skipped, which can leave the row
        // partly updated.
        try {
            videoData = videoDataWeb
            // Only the focused row shows its WebView, after the shared controller is paused; other
            // rows use GONE so the WebView takes no space. For example, with position 3 and
            // positionFocus 3 the web player shows, while position 4 shows the avatar.
            if (position == positionFocus) {
                playerController.pause()
                binding.imgItemAvatarFull.visibility = View.INVISIBLE
                binding.webViewVideoFull.visibility = View.VISIBLE
            } else {
                binding.imgItemAvatarFull.visibility = View.VISIBLE
                binding.webViewVideoFull.visibility = View.GONE

            }
            videoDataWeb.htmlCode?.let { url ->
                if (url.isNotEmpty()) {
                    // Clearing cache and history first stops a recycled WebView from keeping the
                    // previous item's page in its back history.
                    binding.webViewVideoFull.clearCache(true)
                    binding.webViewVideoFull.clearHistory()
                    // A new client is installed on every bind, and its only addition is flagging
                    // isLoaded once a page finishes.
                    binding.webViewVideoFull.webViewClient = object : CustomWebviewClient(context, null) {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            isLoaded = true
                        }
                    }
                    LogUtils.d("DetailWebViewHolder url ${videoDataWeb.htmlCode}")
                    // htmlCode is placed raw inside the body, and the styles give a black
                    // background and force iframes to full width.
                    val simpleHtml = "<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "    <head>\n" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, viewport-fit=corver\"/>\n" +
                            "        <style>\n" +
                            "            body {\n" +
                            "                font-family: 'Roboto', sans-serif;\n" +
                            "                font-size: 13px;\n" +
                            "                text-align: justify !important;\n" +
                            "                background-color:#000000;\n" +
                            "            }\n" +
                            "            \n" +
                            "            iframe {\n" +
                            "                display: block;\n" +
                            "                width: 100% !important;\n" +
                            "            }\n" +
                            "            \n" +
                            "            h2 {\n" +
                            "                width: auto !important;\n" +
                            "            }\n" +
                            "            \n" +
                            "        </style>\n" +
                            "    </head>\n" +
                            "    \n" +
                            "    <body>\n" +
                            videoDataWeb.htmlCode +
                            "    </body>\n" +
                            "</html>\n"
                    // Null base URL and null history URL; the page is passed as text/html in
                    // UTF-8.
                    binding.webViewVideoFull.loadDataWithBaseURL(
                        null,
                        simpleHtml,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    // The controller gets this WebView on every bind with non-empty htmlCode,
                    // whether or not the row is focused.
                    playerController.setWebView(binding.webViewVideoFull)

                }
            }
            videoData.name?.let {
                binding.tvNameVideoFull.text = it
            }
            // Each present part adds its own separator, for example date only gives "  *  <time>",
            // and date plus source gives "  *  <time>  *  <source>".
            var dateSource = ""
            videoData.distributionDate?.let { date ->
                dateSource += "  *  " + TimeUtils.convertStringToTime(date)
            }
            videoData.source?.let {
                if (it.isNotEmpty()) {
                    dateSource += "  *  " + videoData.source
                }
            }
            // Cleared first so a recycled row keeps no old text; when zoneName is null the field
            // stays empty even if a date or source exists.
            binding.tvDateSourceVideoFull.text = ""
            videoData.zoneName?.let {
                CommonUtils.handleTextVideo(binding.tvDateSourceVideoFull, it?.uppercase(), dateSource,context)
            }
            videoData.description?.let {
                binding.tvDescriptionFull.text = it
            }
            binding.tvDateSourceVideoFull.setOnClickListener {

                // The tap is dropped whenever ViewUtils reports that a click is not allowed right
                // now.
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                MyUtil.openWeb(context, videoData.sourceLink.toString())
            }

            binding.layoutCmtFull.setOnClickListener {
                // Unlike the source and share taps, the comment tap has no canClick check.
                callback.onCLickComment(videoData)
            }
            binding.layoutShareFull.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                // urlShare is used when present; if it is null or empty, the link comes from
                // MyUtil.getLink on url.
                CommonUtils.shareInApp(
                    context,
                    if (videoData.urlShare.isNullOrEmpty())
                        MyUtil.getLink(context, videoData.url)
                    else
                        videoData.urlShare
                )
            }
            // With a null avatar the image view keeps the image from the previous bind.
            videoData.avatar?.let {
                ImageUtils.loadGlide(context, it, binding.imgItemAvatarFull)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
