/*
 * Binds one video item of a news detail list. setData sizes the video box from the screen width
 * and the item's aspect ratio, shows the avatar and sound state, then either starts playback or
 * pauses the controller, depending on whether this row is the focused one. playVideo registers the
 * holder as the PlayerController listener, so the callbacks below swap the progress bar, player
 * view and avatar. setData must run first, since playVideo and every callback read the lateinit
 * data.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ViewPlayerVideoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class DetailVideoStreamSHolder(
    private val binding: ViewPlayerVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    val callback: OnClickDetailNative
) :
    RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Set only by setData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var data: ChildNewsDetailNative

    fun setData(
        data: ChildNewsDetailNative,
        positionFocus: Int,
        position: Int,
    ) {
        try {
            this.data = data

            val height = data.size?.height
            val width = data.size?.width
            val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)

            binding.viewVideo.layoutParams.width = widthScreen
            // Only positive heights below the width take the ratio, e.g. a 1080 screen and a
            // 1920x1080 video give 1080*1080/1920 = 607. Portrait, square, zero or missing sizes
            // get a square box. Multiplying before the integer division keeps precision.
            if (width != null && height in 1 until width) {
                binding.viewVideo.layoutParams.height =
                    widthScreen * height!! / width
            } else {
                binding.viewVideo.layoutParams.height = widthScreen
            }


            ImageUtils.loadGlide(
                context,
                data.avatar,
                binding.imgItemAvatarHotVideo
            )
            // Restarts the volume animation each time the row is bound.
            binding.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.imgVolume.play()
            // The sound state comes from the SOUND_SETUP preference, which is false when unset.
            binding.layoutSound.updateSoundState(
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false), isOnClick = false
            )
            // Reset for a reused holder: the avatar stays shown until onPlayer reveals the player.
            binding.tvItemDurationHotVideo.visibility = View.GONE
            binding.playerview.visibility = View.GONE
            binding.imgItemAvatarHotVideo.visibility = View.VISIBLE
            // Only the row whose position equals positionFocus starts playing; any other row
            // pauses the controller it was given.
            if (position == positionFocus) {
                playVideo(null)
            } else {
                playerController.pause()
                binding.progressBar.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Clicks that ViewUtils.canClick rejects are ignored.
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                callback.onClickFullVideo(
                    data, position
                )
            }
        } catch (e: Exception) {
            // Any exception is printed and dropped, so the views may be left half bound.
            e.printStackTrace()
        }
    }

    override fun onFinishVideo() {
        LogUtils.d("DetailVideoStreamSHolder onFinishVideo")
        val videosDuration = PlayerController.getVideosDuration()
        // Writes 0 for this filename into the map from getVideosDuration, then hands the same
        // source to the controller again with the same arguments as playVideo.
        videosDuration[data.filename] = 0L
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetail(
            data,
            binding.playerview,
            true,
            false,
            true,
            "10010"
        )
    }

    override fun onIdle() {
        LogUtils.d("DetailVideoStreamSHolder onIdle")
        binding.progressBar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
        binding.imgItemAvatarHotVideo.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("DetailVideoStreamSHolder onLoading")
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onPlayer() {
        LogUtils.d("DetailVideoStreamSHolder onPlayer")
        binding.playerview.visibility = View.VISIBLE
        binding.imgItemAvatarHotVideo.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("DetailVideoStreamSHolder onSkipAds")
        // Records the ad as shown both on the item and in the shared map keyed by filename.
        data.showAds = true
        val showedAdsVideo = PlayerController.getShowedAdsVideo()
        showedAdsVideo[data.filename] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("DetailVideoStreamSHolder onStopPlayer")
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A null vastAds keeps the item's current adsVideo, and setData always passes null. The
     * listener is set before the source so that loading callbacks reach this holder.
     */
    fun playVideo(vastAds: String?) {
        if (vastAds != null) data.adsVideo = vastAds
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetail(
            data,
            binding.playerview,
            true,
            false,
            true,
            "10010"
        )
    }
}
