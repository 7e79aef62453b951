/*
 * Binds a header video card in a RecyclerView and mirrors player state onto it. setData fills in
 * the zone info, sizes the video frame from the video's aspect ratio and wires the click handlers.
 * Only for the focused item does it register this holder as the PlayerController listener and hand
 * over the player view; other items show the thumbnail. PlayerController then drives the progress
 * bar, thumbnail and player view through the listener callbacks. setData must run before
 * onSkipAds, which reads the lateinit videoData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHeaderVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneInfo
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class HeaderVideoHolder(
    private val binding: ItemHeaderVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener,
    private val viewType: Int
) :
    RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Set at the start of setData; reading it before that, as onSkipAds does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoData: VideoData

    override fun onFinishVideo() {
        LogUtils.d("VideoHolder onFinishVideo")
        binding.viewVideo.progressBar.visibility = View.GONE
        // Passes the holder's position from RecyclerView.ViewHolder.position to the adapter's
        // callback.
        callback.onFinishVideo(position)

    }

    /**
     * Idle restores the loading look: spinner and thumbnail shown, player surface hidden.
     */
    override fun onIdle() {
        LogUtils.d("VideoHolder onIdle")
        binding.viewVideo.progressBar.visibility = View.VISIBLE
        binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
        binding.viewVideo.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("VideoHolder onLoading")
        if (isLoading) {
            binding.viewVideo.progressBar.visibility = View.VISIBLE
        } else {
            binding.viewVideo.progressBar.visibility = View.GONE
        }


    }

    override fun onPlayer() {
        LogUtils.d("VideoHolder onPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
        // The thumbnail is hidden and the player shown only after a 700 ms delay posted on the
        // main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.viewVideo?.imgItemAvatarHotVideo?.visibility = View.GONE
            binding.viewVideo?.playerview?.visibility = View.VISIBLE
        }, 700)
    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("VideoHolder onSkipAds")
        videoData.isShowAds = true
        // Also records the flag in the map returned by PlayerController.getShowedAdsVideo(), keyed
        // by the video's fileName, so it is not held only on this VideoData object.
        PlayerController.getShowedAdsVideo()[videoData.fileName] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("VideoHolder onStopPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
    }

    fun setData(
        videoData: VideoData,
        zoneInfo: ZoneInfo,
        position: Int,
        positionFocus: Int,
        posView: Int,
        type: Int
    ) {
        try {
            this.videoData = videoData
            // isLoadFirst makes the scrollRelation tracking call fire once per VideoData object;
            // later rebinds of the same object skip it.
            if (!videoData.isLoadFirst) {
                Module.getInstance(context).scrollRelation(
                    videoData.id.toString(),
                    videoData.zoneId.toString(), position,
                    AppConstants.ifads, -1, "-1", PrefsUtil.getInstance(context)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    MyUtil.getPageVideoId(type), "-1"
                )
                videoData.isLoadFirst = true
            }


            zoneInfo.name?.let {
                binding.tvVideoInZoneName.text = it
            }
            zoneInfo.avatarCover?.let {
                ImageUtils.loadGlideCate(context, it, binding.imgVideoInZoneCover)
            }
            zoneInfo.avatar?.let {
                ImageUtils.loadGlide(
                    context,
                    it,
                    binding.imgVideoInZoneAvatar
                )
            }
            // w takes the size's height and h its width, so widthView * w / h keeps the video's
            // aspect ratio; a missing size gives 0 for both.
            val w = videoData.size?.height ?: 0
            val h = videoData.size?.width ?: 0
            // The frame width is the screen width minus the size_20 dimension, and it is also the
            // fallback height.
            var widthView =
                DeviceUtil.getInstance().getWidthScreen(context) - context.resources.getDimensionPixelSize(
                    R.dimen.size_20
                )
            binding.viewVideo.root.layoutParams.width = widthView
            // Example: widthView 1000 with a video of width 1920 and height 1080 gives h 1920, w
            // 1080 and height 1000 * 1080 / 1920 = 562 after integer division; a square or zero
            // size uses a square frame instead.
            if (h > 0 && w > 0 && h != w) {
                var heightView =
                    DeviceUtil.getInstance().getHeightScreen(context)
                val height = widthView * w / h
                LogUtils.d("VideoHolder setData widthView  $widthView  heightView  $heightView  height  $height  w  $h   h  $w")
                binding.viewVideo.root.layoutParams.height = height
            } else {

                binding.viewVideo.root.layoutParams.height = widthView
            }

            videoData.avatar?.let {
                ImageUtils.loadGlide(
                    context,
                    it,
                    binding.viewVideo.imgItemAvatarHotVideo
                )
            }

            // Starts the volume GIF animation on every bind.
            binding.viewVideo.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.viewVideo.imgVolume.play()


            //setup sound video
            binding.viewVideo.layoutSound.updateSoundState(
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false),
                false
            )



            // Only the item at the focus position whose viewType matches posView becomes the
            // player listener and receives the player view and duration label. Every other bind
            // resets to the static thumbnail, so a recycled holder does not keep showing a player
            // surface.
            if (position == positionFocus && viewType == posView) {
                this.playerController.setPlayerListener(this)
                binding.viewVideo.let {

                    this.playerController.setSourceVideoData(
                        videoData,
                        it.playerview,
                        it.tvItemDurationHotVideo,
                        position, false,
                        false, MyUtil.getPageVideoId(type)
                    )
                }

            } else {
                binding.viewVideo.progressBar.visibility = View.GONE
                binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
                binding.viewVideo.playerview.visibility = View.GONE
            }

            if (videoData.distributionDate != null)
                binding.viewTitleVideo.tvDate.text =
                    " - " + TimeUtils.convertStringToTime(videoData.distributionDate!!)
            if (videoData.source != null && videoData.source!!.isNotEmpty())
                binding.viewTitleVideo.tvCategory.text = " · Theo ${videoData.source}"
            if (videoData.zoneName != null)
                // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
                binding.viewTitleVideo.tvZoneName.text = videoData.zoneName!!.uppercase(Locale.ROOT)
            binding.viewTitleVideo.tvCategory.setOnClickListener {
                // Taps are dropped whenever ViewUtils.canClick() returns false.
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                MyUtil.openWeb(context, videoData.sourceLink.toString())
            }
            videoData.name?.let {
                binding.viewTitleVideo.tvDescription.text = it
            }

            binding.viewTitleVideo.layoutCmt.setOnClickListener {
                callback.onCLickComment(videoData)
            }
            binding.viewTitleVideo.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                // Shares urlShare when it is non-empty, otherwise a link built by MyUtil.getLink
                // from the article url.
                CommonUtils.shareInApp(
                    context, if (videoData.urlShare.isNullOrEmpty()) MyUtil.getLink(
                        context, videoData.url
                    ) else videoData.urlShare
                )
            }
            binding.crdView.setOnClickListener {
                callback.onCLickItem(videoData, position)
            }
        } catch (e: Exception) {
            // Any exception stops binding at that step and is only printed; views after the
            // failing step keep their previous content.
            e.printStackTrace()
        }
    }
}
