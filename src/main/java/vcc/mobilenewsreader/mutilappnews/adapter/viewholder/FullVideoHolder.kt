/*
 * Binds one VideoData to a full-width video card. When the card's position is the focused one, it
 * hands its player view to the shared PlayerController and registers itself as the player
 * listener. The controller then drives the card through PlayerListener callbacks: onLoading
 * toggles the spinner, onPlayer swaps the thumbnail for the player after a delay, onIdle brings
 * the thumbnail back, and onFinishVideo reports the adapter position to the VideoAdapter callback.
 * setData must run before any callback that reads the lateinit videoData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class FullVideoHolder(private val binding: ItemFullVideoBinding, val context: Context,
                      private val playerController: PlayerController, private val callback: VideoAdapter.OnClickItemListener) :
        RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    lateinit var videoData: VideoData
    /**
     * Runs the delayed thumbnail hide posted by onPlayer; setData clears it so a recycled holder
     * does not hide the thumbnail of the next video.
     */
    private val hideThumbHandler = Handler(Looper.getMainLooper())

    fun setData(videoData: VideoData, position: Int, positionFocus: Int) {
        try {
            this.videoData = videoData
            hideThumbHandler.removeCallbacksAndMessages(null)
            val height = videoData.size?.height ?: 0
            val width = videoData.size?.width ?: 0

            // Example: a 1080 px screen gives widthView 1075; a 1920×1080 video then gets a height
            // of 1075 * 1080 / 1920 = 604 after integer division.
            val widthView = DeviceUtil.getInstance().getWidthScreen(context) - 5
            binding.viewVideo.layoutParams.width = widthView
            // Missing sizes (defaulted to 0) and square videos get a square view, and this also
            // keeps the division from using a zero width.
            if (width > 0 && height > 0 && width != height) {
                val heightView = DeviceUtil.getInstance().getHeightScreen(context)
                LogUtils.d("VideoHolder setData widthView  $widthView  heightView  $heightView  height  ${widthView * height / width}  w  $width   h  $height")
                binding.viewVideo.layoutParams.height = widthView * height / width
            } else {
                binding.viewVideo.layoutParams.height = widthView
            }
            videoData.name?.let {
                binding.tvNameVideo.text = it
            }
            videoData.avatar?.let {
                ImageUtils.loadGlide(context, it, binding.imgItemAvatarFullVideo)
            }

            // Only the focused item starts playback, and its thumbnail and spinner stay visible
            // until the player callbacks change them. Other items are dimmed to 20% opacity and
            // show only the thumbnail.
            if (position == positionFocus) {
                binding.llRootAutoPlay.alpha = 1f
                binding.playerview.visibility = View.GONE
                binding.imgItemAvatarFullVideo.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                // This holder becomes the controller's listener, so the callbacks below act on
                // this card's views.
                playerController.setPlayerListener(this)
                playerController.setSourceVideoData(videoData,
                        binding.playerview,
                        null,
                        position,
                        false,
                        false,
                        "10027"
                )
                playerController.setMute1(false)
                playerController.setMute(false)
            } else {
                binding.llRootAutoPlay.alpha = 0.2f
                binding.playerview.visibility = View.GONE
                binding.imgItemAvatarFullVideo.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            // Date, source and zone are cleared first because each is filled only when its value
            // is present; otherwise a recycled holder would show the previous video's text.
            binding.tvDate.text = ""
            binding.tvCategory.text = ""
            binding.tvZoneName.text = ""
            videoData.distributionDate?.let {
                binding.tvDate.text = " - " + TimeUtils.convertStringToTime(it)
            }
            videoData.source?.let {
                if (it.isNotEmpty()) {
                    binding.tvCategory.text = " · Theo ${videoData.source}"
                }
            }
            videoData.zoneName?.let {
                binding.tvZoneName.text = it.uppercase(Locale.ROOT)
            }
            binding.tvCategory.setOnClickListener {
                // The click is dropped whenever ViewUtils reports canClick() as false, and a null
                // sourceLink opens an empty string.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                MyUtil.openWeb(context, videoData.sourceLink ?: "")
            }
            videoData.description?.let {
                binding.tvDescription.text = it
            }
            binding.layoutCmt.setOnClickListener {
                callback.onCLickComment(videoData)
            }
            binding.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                // Shares urlShare when it is non-null and non-empty; otherwise it shares the link
                // that MyUtil.getLink builds from url.
                CommonUtils.shareInApp(context, if (videoData.urlShare != null && videoData.urlShare!!.isNotEmpty()) videoData.urlShare else MyUtil.getLink(context, videoData.url))
            }
        } catch (ignored: Exception) {
            // Any failure during binding is printed, and the rest of the card stays as it was.
            ignored.printStackTrace()
        }
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("FullVideoHolder onLoading")
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }

    }

    /**
     * On playback start the spinner goes at once, and the thumbnail is swapped for the player 700
     * ms later through hideThumbHandler, which the next setData can cancel.
     */
    override fun onPlayer() {
        LogUtils.d("FullVideoHolder onPlayer")
        playerController.setMute1(false)
        binding.progressBar.visibility = View.GONE
        hideThumbHandler.postDelayed({
            binding?.imgItemAvatarFullVideo?.visibility = View.GONE
            binding?.playerview?.visibility = View.VISIBLE
        }, 700)
    }

    override fun onIdle() {
        // Puts the thumbnail back over the player view, undoing the swap done in onPlayer.
        binding?.playerview?.visibility = View.GONE
        binding?.imgItemAvatarFullVideo?.visibility = View.VISIBLE
    }

    override fun onStopPlayer() {
        LogUtils.d("FullVideoHolder onStopPlayer")
        binding.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("FullVideoHolder onSkipAds")
        // Reads the lateinit videoData, so a prior setData is required; the ad is marked as shown
        // on this item and in PlayerController's shared map keyed by fileName.
        videoData.isShowAds = true
        PlayerController.getShowedAdsVideo().put(videoData.fileName, true)
    }

    override fun onFinishVideo() {
        LogUtils.d("FullVideoHolder onFinishVideo")
        binding.progressBar.visibility = View.GONE
        // adapterPosition is read when the video finishes, so it gives the holder's current place
        // in the adapter, or NO_POSITION if the holder has been removed.
        callback.onFinishVideo(adapterPosition)

    }
}
