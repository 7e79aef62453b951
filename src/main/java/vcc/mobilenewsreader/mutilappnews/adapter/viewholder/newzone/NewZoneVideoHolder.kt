/*
 * Shows one video row in a news zone and acts as the PlayerController's listener while it is the
 * playing row. setData stores the VideoData and row position, sizes the player and thumbnail, and
 * calls setupContentVideo(-1, null). setupAdsVideo takes the position that should play. It resumes
 * a running ad, asks the listener to load ads when none are attached, or passes the ad string to
 * setupContentVideo. setupContentVideo registers this holder and gives the video and player view
 * to the controller. The listener callbacks then swap the thumbnail, player view and spinner.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.VideoBasicBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

class NewZoneVideoHolder(
    val binding: VideoBasicBinding,
    val context: Context,
    private val onClickHomeListener: OnClickHomeListener?,
    val playerController: PlayerController,
    private val navigationManager: NavigationManager?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {

    /**
     * Set by setData and read by the player callbacks and setup methods. It stays null until the
     * first non-null bind.
     */
    private var videoData: VideoData? = null
    /**
     * Compared in setupContentVideo with the position that should play.
     */
    private var position: Int? = null

    /**
     * Reports a replay to tracking with the file name, progress, stored user id ("-1" when none is
     * saved), app version and zone URL. The zone URL falls back to the text "null". It uses the
     * same category string as setupContentVideo.
     */
    override fun onFinishVideo() {
        if (videoData != null) {
            val progressVideo = videoData!!.progressVideo!!.toLong()
            Module.getInstance(context)
                .rePlayVideo(
                    videoData!!.fileName,
                    "10001",
                    videoData!!.fileName,
                    CommonUtils.returnVideoPlayID(
                        context,
                        videoData!!.fileName
                    ),
                    1,
                    2,
                    CommonUtils.getCountVolume(context),
                    progressVideo,
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "" + CommonUtils.getAppVersion(context),
                    0,
                    videoData?.zoneUrl ?: "null"
                )
        }
        binding.progressBar.visibility = View.GONE
        PlayerController.getVideosDuration()[videoData?.fileName] = 0L
        // Calls the singleton from getInstance rather than the playerController field passed in.
        PlayerController.getInstance(context).replayVideo()
    }

    /**
     * When idle, the thumbnail returns and the player view is removed from the layout.
     */
    override fun onIdle() {
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Playing hides the thumbnail with INVISIBLE, so it keeps its measured size, and the spinner
     * is dropped.
     */
    override fun onPlayer() {
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Records the ad as shown both on the item and in the shared per-file map keyed by file name.
     */
    override fun onSkipAds(position: Int) {
        videoData?.isShowAds = true
        PlayerController.getShowedAdsVideo()[videoData?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility = View.GONE
    }

    fun setData(videoData: VideoData?, position: Int) {
        try {
            if (videoData != null) {
                this.videoData = videoData
                this.position = position
                // A missing size counts as 0, which falls through to the square branch below.
                val height = videoData.size?.height ?: 0
                val width = videoData.size?.width ?: 0
                val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)
                binding.playerview.layoutParams.width = widthScreen
                binding.imgItemAvatar.layoutParams.width = widthScreen
                // Only landscape sizes (0 < height < width) keep their aspect ratio. For example,
                // 1280x720 on a 1080-px screen gives 1080*720/1280 = 607. Portrait, square or
                // unknown sizes get a square of screen width.
                if (height in 1 until width) {
                    binding.playerview.layoutParams.height = (widthScreen * height) / width
                    binding.imgItemAvatar.layoutParams.height = (widthScreen * height) / width
                } else {
                    binding.playerview.layoutParams.height = widthScreen
                    binding.imgItemAvatar.layoutParams.height = widthScreen
                }
                ImageUtils.loadGlide(context, videoData.avatar, binding.imgItemAvatar)
                binding.tvItemNameHotVideo.text = videoData.name
                binding.imgItemAvatar.visibility = View.VISIBLE
                // The player view starts INVISIBLE, so it keeps its space until onPlayer shows it.
                binding.playerview.visibility = View.INVISIBLE
                // With -1, the play branch runs only if the stored position is -1. Otherwise this
                // reaches the pause path.
                setupContentVideo(-1, null)
            }
            // The listener is set even when videoData is null, and the id check then makes the tap
            // a no-op. A non-null id opens the full video with 0 as the second argument.
            binding.root.setOnClickListener {
                if (videoData?.id != null) {
                    onClickHomeListener?.onClickFullVideo(videoData.id!!.toLong(), 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A running ad for this item is resumed first. If the item's ad string is null or empty, the
     * listener is asked to load one, receiving that value with the url and tag. Only a non-empty
     * ad string starts playback here.
     */
    fun setupAdsVideo(positionCurrent: Int) {
        if (playerController.checkAdsRunning(videoData)) {
            playerController.resumeAds()
        } else {
            if (videoData?.adsVideo == null || videoData?.adsVideo!!.isEmpty()) {
                if (videoData != null) {
                    onClickHomeListener?.onLoadAdsVideoHome(
                        videoData!!.adsVideo,
                        videoData!!.url,
                        videoData!!.tagAds
                    )
                }
            } else {
                setupContentVideo(positionCurrent, videoData?.adsVideo)
            }

        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        if (position == positionCurrent) {
            // toString on a null argument stores the text "null", not null.
            videoData?.adsVideo = adsVideo.toString()
            // The holder is registered before the source is set, so the controller's callbacks
            // reach this row.
            playerController.setPlayerListener(this)
            val ctg = "10001"
            playerController.setSourceVideoData(
                videoData, binding.playerview, null,
                positionCurrent, false, true, ctg
            )
        } else {
            // Any other row pauses the shared player, but only while the current fragment is
            // MainFragment with its pager on page 0. A null manager or null fragment skips the
            // pause.
            val currentFragment = navigationManager?.currentFragment as MainFragment?
            if (currentFragment != null && currentFragment.currentViewPager == 0) {
                playerController.pause()
            }
        }
    }
}
