/*
 * Binds an inline video of a detailed news item and reflects the state of the PlayerController
 * passed in. setData sizes the video frame from the screen width and the item's aspect ratio and
 * shows the thumbnail. It then either starts playback through playVideo when this row is the
 * focused position, or pauses the controller. playVideo registers the holder as the controller's
 * PlayerListener; the listener callbacks then toggle the progress bar, swap the thumbnail for the
 * player view, record skipped ads and replay finished videos with a tracking call. The callbacks
 * read data, so setData must run first.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class DetailVideoStreamHolder(private val binding: ItemVideoDetailNativeBinding, val context: Context, private val playerController: PlayerController, val callback: OnClickDetailNative?) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Set by setData; playVideo and the listener callbacks read it, so calling them before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var data: ChildNewsDetailNative
    /**
     * Main-thread handler for the delayed thumbnail swap in onPlayer; clearing it in setData
     * cancels a pending swap for a row that lost focus.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    fun setData(data: ChildNewsDetailNative,positionFocus: Int,position:Int) {
        try {
            this.data = data
            val heightNews: Int? = if(data.size == null) null  else data.size?.height
            val widthNews: Int? = if(data.size == null) null  else data.size?.width
            val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)
            binding.viewPlayerVideo.viewVideo.layoutParams.width = widthScreen
            // Frame width is the screen width, and the height keeps the video's aspect ratio: a
            // 1280x720 video on a 1080 px screen gets 1080 * 720 / 1280 = 607 px, multiplying
            // first so integer division loses less. Missing, non-positive or square sizes fall
            // back to a square frame.
            if (widthNews != null && heightNews != null && widthNews > 0 && heightNews > 0 && widthNews != heightNews) {
                LogUtils.d(
                    "VideoHolder setData widthView  " + widthScreen + "  heightView  " +
                            DeviceUtil.getInstance().getHeightScreen(context) +
                            "  height  " + heightNews * widthScreen / widthNews +
                            "  w  " + widthNews + "   h  " + heightNews
                )
                binding.viewPlayerVideo.viewVideo.layoutParams.height = widthScreen * heightNews / widthNews
            } else {
                binding.viewPlayerVideo.viewVideo.layoutParams.height = widthScreen
            }
            if (data.avatar != null) {
                ImageUtils.loadGlide(context, data.avatar, binding.viewPlayerVideo.imgItemAvatarHotVideo)
            }
            binding.viewPlayerVideo.imgVolume.setGifResource(R.drawable.volume_animation);
            binding.viewPlayerVideo.imgVolume.play();
            binding.viewPlayerVideo.layoutSound.updateSoundState(PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false), false)
            binding.viewPlayerVideo.tvItemDurationHotVideo.visibility = View.GONE
            if (data.caption != null) {
                binding.tvCaption.text = data.caption
            }
            CommonUtils.changeTextSize(data.sizeText, binding.tvCaption, 12)
            LogUtils.d("DetailVideoStreamHolder setData")
            // Each bind starts from the thumbnail with the player view hidden; onPlayer reveals
            // the player once playback begins.
            binding.viewPlayerVideo.playerview.visibility = View.GONE
            binding.viewPlayerVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
            // Only the focused position plays; other rows cancel pending swaps, pause the
            // controller and hide the spinner.
            if (position == positionFocus) {
                LogUtils.d("DetailVideoStreamHolder setSourceVideoDetail")
                playVideo(null)
            } else {
                mainHandler.removeCallbacksAndMessages(null)
                playerController.pause()
                binding.viewPlayerVideo.progressBar.visibility = View.GONE
            }
            // Tapping anywhere on the row hands the item and its adapter position to the
            // full-video callback.
            binding.root.setOnClickListener{
                callback?.onClickFullVideo(data,position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinishVideo() {
        LogUtils.d("DetailVideoStreamHolder onFinishVideo")
        binding.viewPlayerVideo.progressBar.visibility = View.GONE
        // Stores 0 for this file in the controller's duration map before replaying, then reports
        // the replay through Module with the item's progress and the user id from preferences,
        // "-1" when none is saved.
        PlayerController.getVideosDuration().put(data.filename, 0L)
        playerController.replayVideo()
        Module.getInstance(context).rePlayVideo(data.filename,
            "10010",
            data.filename,
            CommonUtils.returnVideoPlayID(
                context,
                data.filename
            ),
            1,
            2,
            CommonUtils.getCountVolume(context),
            data.progressVideo,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
            "" + CommonUtils.getAppVersion(context),
            0,
            "null"
        )
    }

    override fun onIdle() {
        LogUtils.d("DetailVideoStreamHolder onIdle")
        // Idle shows the spinner over the thumbnail and hides the player view.
        binding.viewPlayerVideo.progressBar.visibility = View.VISIBLE
        binding.viewPlayerVideo.playerview.visibility = View.GONE
        binding.viewPlayerVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("DetailVideoStreamHolder onLoading")
        if (isLoading) {
            binding.viewPlayerVideo.progressBar.visibility = View.VISIBLE
        } else {
            binding.viewPlayerVideo.progressBar.visibility = View.GONE
        }
    }

    override fun onPlayer() {
        LogUtils.d("DetailVideoStreamHolder onPlayer")
        binding.viewPlayerVideo.progressBar.visibility = View.GONE
        // The player view replaces the thumbnail 700 ms after playback starts; setData removes
        // this pending callback when the row is not the focused one.
        mainHandler.postDelayed({
            binding.viewPlayerVideo?.imgItemAvatarHotVideo?.visibility = View.GONE
            binding.viewPlayerVideo?.playerview?.visibility = View.VISIBLE
        }, 700)
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("DetailVideoStreamHolder onSkipAds")
        // The skip is recorded both on the item and in the controller's map keyed by filename.
        data.showAds = true
        (PlayerController.getShowedAdsVideo()).put(data.filename, true)
    }

    override fun onStopPlayer() {
        LogUtils.d("DetailVideoStreamHolder onStopPlayer")
        binding.viewPlayerVideo.progressBar.visibility = View.GONE
    }

    fun playVideo(vastAds: String?) {
        // A non-null VAST string replaces the item's adsVideo before the source is set; setData
        // passes null, so the item keeps its existing ads value.
        if (vastAds != null) {
            data.adsVideo = vastAds
        }
        // The listener is registered before setSourceVideoDetail, so this holder is already the
        // listener when the controller starts on the new source.
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetail(data, binding.viewPlayerVideo.playerview, true, false, true, "10010")
    }

}
