/*
 * Binds one video item in the home list and plays it inline through a shared PlayerController,
 * showing the avatar image until the player reports that it is playing. setData stores the item
 * and its adapter position, sizes the player and the avatar, and sets the click handlers.
 * setupAdsVideo and setupContentVideo are then called with the position that should play, and only
 * the holder whose stored position matches registers as the player listener and hands over its
 * PlayerView. The PlayerListener callbacks swap the visibility of the avatar, player and progress
 * bar, and on finish or ad skip they update maps kept statically on PlayerController, keyed by
 * file name.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideoBinding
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

class HomePlusVideoHolder(
    private val binding: ItemNewsZoneVideoBinding,
    val context: Context,
    val callback: OnClickHomeListener,
    val playerController: PlayerController,
    private val navigationManager: NavigationManager?
) : AdsSdkHolder(binding.root), PlayerController.PlayerListener {

    /**
     * Set only by setData with a non-null item, and null until then, so a holder that has never
     * been bound cannot pass the position check in setupContentVideo.
     */
    private var videoData: VideoData? = null
    private var position: Int? = null

    /**
     * Sends a replay tracking event with the progress stored on the item, resets this file name's
     * stored duration to 0, and replays through the PlayerController singleton rather than the
     * injected controller.
     */
    override fun onFinishVideo() {
        if (videoData != null) {
            val progress = videoData!!.progressVideo
            Module.getInstance(context)
                .rePlayVideo(
                    videoData!!.fileName,
                    "10001",
                    videoData!!.fileName,
                    CommonUtils.returnVideoPlayID(context, videoData!!.fileName),
                    1,
                    2,
                    CommonUtils.getCountVolume(context),
                    progress,
                    PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    "" + CommonUtils.getAppVersion(context),
                    0,
                    videoData?.zoneUrl ?: "null"
                )
        }

        binding.progressBar.visibility = View.GONE
        PlayerController.getVideosDuration()[videoData?.fileName] = 0L
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onIdle() {
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) binding.progressBar.visibility =
            View.VISIBLE else binding.progressBar.visibility = View.GONE
    }

    override fun onPlayer() {
        // INVISIBLE rather than GONE keeps the avatar's space in the layout while the player is
        // shown.
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Marks the ad as shown both on the item and in the static map keyed by file name.
     */
    override fun onSkipAds(position: Int) {
        val videoData = this.videoData
        videoData?.isShowAds = true
        PlayerController.getShowedAdsVideo()[this.videoData?.fileName] = true
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun setData(videoData: VideoData?, position: Int) {
        try {
            if (videoData != null) {
                this.videoData = videoData
                this.position = position
                val height: Int = videoData.size?.height ?: 0
                val width: Int = videoData.size?.width ?: 0
                val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)
                //PlayerView
                binding.playerview.layoutParams.width = widthScreen
                binding.imgItemAvatar.layoutParams.width = widthScreen
                // Landscape sizes keep their aspect ratio: with a 1080 px screen and a 1920x1080
                // video, the height is 1080*1080/1920 = 607 after integer division. Portrait,
                // square or missing sizes (the 0 defaults) fall back to a square of the screen
                // width, which also keeps a zero width out of the division.
                if (1 <= height && height < width) {
                    binding.playerview.layoutParams.height = widthScreen * height / width
                    binding.imgItemAvatar.layoutParams.height = widthScreen * height / width
                } else {
                    binding.playerview.layoutParams.height = widthScreen
                    binding.imgItemAvatar.layoutParams.height = widthScreen
                }
                binding.tvZoneCategoryVideo.text = context.getString(R.string.video)

                ImageUtils.loadGlide(context, videoData.avatar, binding.imgItemAvatar)
                videoData.name?.let {
                    binding.tvItemZoneTitle.text = it
                }
                binding.imgItemAvatar.visibility = View.VISIBLE
                binding.playerview.visibility = View.INVISIBLE
                // Unless the stored position is itself -1, this takes the else branch of
                // setupContentVideo. That branch pauses the player if the main fragment is on page
                // 0 and sets no source for this item.
                setupContentVideo(-1, null)
            }

            // The listeners are set even for a null item, in which case they do nothing. The root
            // opens the full video by id, and the header opens the item itself.
            binding.root.setOnClickListener {
                videoData?.let {
                    it.id?.let { id -> callback.onClickFullVideo(id, position) }
                }
            }

            binding.llTempZoneHeader.setOnClickListener {
                videoData?.let {
                    callback.onClickItemVideo(it, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideVideo() {
        binding.viewLineTop.visibility = View.GONE
        binding.llTempZoneHeader.visibility = View.GONE
        binding.viewVideo.visibility = View.GONE
        binding.tvItemZoneTitle.visibility = View.GONE
    }

    fun setupAdsVideo(positionCurrent: Int) {
        // There are three cases: ads already running for this item are resumed, a non-empty
        // adsVideo plays at once, and otherwise the callback is asked to load ads from the item's
        // adsVideo, url and tagAds.
        if (playerController.checkAdsRunning(videoData)) {
            playerController.resumeAds()
        } else {
            if (videoData?.adsVideo != null && !videoData?.adsVideo?.isEmpty()!!)
                setupContentVideo(positionCurrent, videoData?.adsVideo)
            else {
                videoData?.let {
                    callback.onLoadAdsVideoHome(
                        it.adsVideo,
                        it.url,
                        videoData?.tagAds
                    )
                }
            }
        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        // Only the holder whose stored position equals positionCurrent takes the player: it stores
        // adsVideo on the item, becomes the listener so that the callbacks above drive its views,
        // and gives its PlayerView to the controller. Any other holder pauses playback, but only
        // while the current fragment is a MainFragment on page 0.
        if (this.position == positionCurrent) {
            videoData?.let {
                videoData?.adsVideo = adsVideo.toString()
            }
            playerController.setPlayerListener(this)

            playerController.setSourceVideoData(
                videoData, binding.playerview,
                null, positionCurrent, false, true, "10001"
            )
        } else {
            val currentFragment = navigationManager?.currentFragment as MainFragment?
            if (currentFragment != null && currentFragment.currentViewPager == 0) {
                playerController.pause()
            }
        }
    }
}
