/*
 * Binds one VideoData row whose video is embedded HTML. It records a one-time tracking event,
 * shows the web view only on the focused row, wraps the row's htmlCode in a responsive page and
 * loads it, then fills the title area and wires the comment, source and share clicks. The holder
 * shares the adapter's PlayerController: a row with htmlCode hands its web view to it, and the
 * focused row pauses it. The bound item is kept in videoData for the click handlers, and isLoaded
 * records that the page has finished loading.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.ui.CustomWebviewClient
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class VideoWebViewHolder(
    val binding: ItemVideoWebBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set to true by the web view client once a page finishes loading; nothing in this holder sets
     * it back to false.
     */
    var isLoaded = false
    /**
     * Holds the last bound item; reading it before the first setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoData: VideoData
    @SuppressLint("SetTextI18n")
    fun setData(videoDataWeb: VideoData?, position: Int, positionFocus: Int, type: Int) {
        // Any exception below is printed and ends the bind early, so later views can keep values
        // from a previously bound item.
        if (videoDataWeb == null) return
        try {
            videoData = videoDataWeb

            // The flag lives on the data object rather than the holder, so the event is sent once
            // per item even when holders are recycled and rebound.
            if (!videoDataWeb.isLoadFirst) {
                Module.getInstance(context).scrollRelation(
                    videoDataWeb.id.toString(),
                    "${videoDataWeb.zoneId}",
                    position,
                    AppConstants.ifads,
                    -1,
                    "-1",
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    MyUtil.getPageVideoId(type),
                    "-1"
                )
                videoDataWeb.isLoadFirst = true
            }

            // The focused row pauses the shared player controller; other rows use INVISIBLE rather
            // than GONE, so they keep their layout space.
            if (position == positionFocus) {
                playerController.pause()
                binding.webViewVideo.visibility = View.VISIBLE
            } else binding.webViewVideo.visibility = View.INVISIBLE

            // With null or empty htmlCode nothing is loaded, and the web view keeps its previous
            // content.
            if (!videoDataWeb.htmlCode.isNullOrEmpty()) {
                binding.webViewVideo.isNestedScrollingEnabled = false
                binding.webViewVideo.isVerticalScrollBarEnabled = false
                binding.webViewVideo.isHorizontalScrollBarEnabled = false
                val webSettings1 = binding.webViewVideo.settings
                webSettings1.javaScriptEnabled = true
                webSettings1.loadsImagesAutomatically = true
                webSettings1.setGeolocationEnabled(false)
                webSettings1.setNeedInitialFocus(false)
                webSettings1.useWideViewPort = true
                webSettings1.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                binding.webViewVideo.webViewClient = object :
                    CustomWebviewClient(context, null) {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        isLoaded = true
                    }
                }

                LogUtils.d("DetailWebViewHolder url ${videoDataWeb.htmlCode}")
                // The .youtube wrapper has height 0 and padding-bottom 56.25%, which is 9/16 of
                // its width, and the iframe fills it absolutely, giving a 16:9 box: 360 px wide
                // makes it 202.5 px tall. videoData here is the same object as videoDataWeb,
                // assigned above.
                var htmlSource =
                    "<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "    <head>\n" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, viewport-fit=corver\"/>\n" +
                            "        <style>\n" +
                            "            \n" +
                            "            iframe {\n" +
                            "                display: block;\n" +
                            "                width: 100% !important;\n" +
                            "            }\n" +
                            "            body {\n" +
                            "                margin: 0;\n" +
                            "            }\n" +
                            "           .youtube iframe, .youtube object, .youtube embed {\n" +
                            "                position:absolute;\n" +
                            "                top:0;\n" +
                            "                left:0;\n" +
                            "                width:100%;\n" +
                            "                height:100%;\n" +
                            "            }\n" +
                            "            .youtube {\n" +
                            "                position: relative;\n" +
                            "                padding-bottom: 56.25%;\n" +
                            "                height: 0;\n" +
                            "                overflow: hidden;\n" +
                            "             }\n" +
                            "        </style>\n" +
                            "    </head>\n" +
                            "    \n" +
                            "    <body>\n" +
                            "<div class=\"youtube\">\n" +
                            "${videoData.htmlCode}</div>\n" +
                            "    </body>\n" +
                            "</html>\n"

                // The page is passed as an in-memory string with a null base URL, so relative
                // references in htmlCode have no base to resolve against.
                binding.webViewVideo.loadDataWithBaseURL(null, htmlSource, "text/html", "UTF-8", null)
                playerController.setWebView(binding.webViewVideo)
            }
            if (videoData.avatar != null) {
                ImageUtils.loadGlide(context, videoData.avatar!!, binding.imgItemAvatarHotVideo)
            }
            // Builds the suffix shown after the zone name: with both a date and a source it reads
            // " - <time> · Theo <source>", with only a source " · Theo <source>", and with neither
            // it stays empty.
            var detailInfo = ""
            if (videoDataWeb.distributionDate != null) detailInfo =
                " - ${TimeUtils.convertStringToTime(videoDataWeb.distributionDate)}"
            if (videoDataWeb.source != null && videoDataWeb.source!!.isNotEmpty()) detailInfo =
                "$detailInfo · Theo ${videoDataWeb.source}"
            // The zone name and suffix are shown only when zoneName is non-null; Locale.ROOT gives
            // the same uppercase result whatever the device locale.
            if (videoDataWeb.zoneName != null) CommonUtils.handleTextVideo(
                binding.viewTitleVideo.tvZoneName,
                videoDataWeb.zoneName!!.uppercase(Locale.ROOT),
                detailInfo,
                context
            )
            if (videoDataWeb.name != null) binding.viewTitleVideo.tvDescription.text =
                videoDataWeb.name
            // Listeners are reassigned on every bind. The source and share handlers read the
            // videoData field and the comment handler captures videoDataWeb, so all three act on
            // the current item.
            binding.viewTitleVideo.tvCategory.setOnClickListener {
                // canClick gates repeated taps on the source and share buttons.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                MyUtil.openWeb(context, videoData.sourceLink.toString())
            }
            binding.viewTitleVideo.layoutCmt.setOnClickListener {
                callback.onCLickComment(videoDataWeb)
            }
            binding.viewTitleVideo.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                CommonUtils.shareInApp(
                    context,
                    if (videoData.urlShare.isNullOrEmpty()) MyUtil.getLink(
                        context,
                        videoData.url
                    ) else videoData.urlShare
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
