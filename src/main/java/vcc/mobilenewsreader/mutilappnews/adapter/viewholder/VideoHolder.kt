/*
 * Binds one video row of a RecyclerView: it sizes the video box from the screen width and the
 * video's aspect ratio, fills thumbnail and title texts, and routes taps to the adapter callback,
 * web opening and sharing. setData decides whether this row is the focused one, and only then
 * registers the holder as the PlayerController listener and hands it the row's player view. The
 * PlayerListener callbacks then switch between spinner, thumbnail and player view. mainHandler
 * carries the delayed thumbnail-to-player swap and is cleared when the row is bound unfocused.
 * setData must run before onSkipAds, which reads videoData.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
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

class VideoHolder(
    private val binding: ItemVideoBinding,
    val context: Context,
    private val playerController: PlayerController,
    private val callback: VideoAdapter.OnClickItemListener,
    private val viewType: Int,
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Assigned in setData; onSkipAds reads it, so a call there before any bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoData: VideoData
    /**
     * Shared by onPlayer, which posts the delayed swap, and setData, which cancels it for
     * unfocused rows.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    fun setData(
        videoData: VideoData,
        position: Int,
        positionFocus: Int,
        posView: Int,
        type: Int,
        sendLog22: Boolean?,
    ) {
        // Any exception is only printed, so a failure midway leaves the row partly bound with
        // listeners from the previous item.
        try {
            this.videoData = videoData
            // The scroll log goes out at most once per VideoData object: isLoadFirst is set right
            // after, so rebinding the same item does not resend it; a null or false sendLog22
            // skips it.
            if (!videoData.isLoadFirst && sendLog22 == true) {
                Module.getInstance(context)
                    .scrollRelation(
                        "${videoData.id}",
                        "${videoData.zoneId}",
                        position,
                        AppConstants.ifads,
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        MyUtil.getPageVideoId(type),
                        "-1",
                    )
                videoData.isLoadFirst = true
            }
            val h = videoData.size?.height ?: 0
            val w = videoData.size?.width ?: 0
            // Box width is the screen width minus the size_20 dimension; height follows below.
            val widthView = DeviceUtil.getInstance().getWidthScreen(context) - context.resources.getDimensionPixelSize(R.dimen.size_20)
            binding.viewVideo.root.layoutParams.width = widthView
            // Example: widthView 1000, w 1920, h 1080 gives 1000 * 1080 / 1920 = 562 with integer
            // division. A missing, zero or square size falls back to a square box of widthView;
            // heightView is only logged.
            if (w > 0 && h > 0 && w != h) {
                val heightView = DeviceUtil.getInstance().getHeightScreen(context)
                val height = widthView * h / w
                LogUtils.d("VideoHolder setData widthView  $widthView  heightView  $heightView  height  $height  w  $w   h  $h")
                binding.viewVideo.root.layoutParams.height = height
            } else {
                binding.viewVideo.root.layoutParams.height = widthView
            }
            videoData.avatar?.let {
                ImageUtils.loadGlide(
                    context,
                    it,
                    binding.viewVideo.imgItemAvatarHotVideo,
                )
            }
            binding.viewVideo.imgVolume.setGifResource(R.drawable.volume_animation)
            binding.viewVideo.imgVolume.play()
            val isSoundSetup = PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.SOUND_SETUP, false)
            binding.viewVideo.layoutSound.updateSoundState(isSoundSetup, false)
            // Holders are recycled, so an unfocused bind cancels any pending swap from onPlayer;
            // otherwise the player view could reappear on a row that no longer plays.
            if (position != positionFocus || viewType != posView) {
                mainHandler.removeCallbacksAndMessages(null)
                binding.viewVideo.progressBar.visibility = View.GONE
                binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
                binding.viewVideo.playerview.visibility = View.GONE
            } else {
                LogUtils.d("VideoHolder setSourceVideoData ")
                // The listener is set before the source so the callbacks fired while loading reach
                // this holder.
                playerController.setPlayerListener(this)
                playerController.setSourceVideoData(
                    videoData,
                    binding.viewVideo.playerview,
                    binding.viewVideo.tvItemDurationHotVideo,
                    position,
                    false,
                    false,
                    MyUtil.getPageVideoId(type),
                )
            }

            // Cleared first because a recycled holder would otherwise keep the previous item's
            // texts when these fields are null.
            binding.viewTitleVideo.tvDate.text = ""
            binding.viewTitleVideo.tvCategory.text = ""
            binding.viewTitleVideo.tvZoneName.text = ""
            videoData.distributionDate?.let {
                binding.viewTitleVideo.tvDate.text = " - ${
                    TimeUtils.convertStringToTime(videoData.distributionDate)
                }"
            }

            if (!videoData.source.isNullOrEmpty()) {
                binding.viewTitleVideo.tvCategory.text =
                    " \u00b7 Theo ${videoData.source}"
            }
            videoData.zoneName?.let {
                binding.viewTitleVideo.tvZoneName.text = it.uppercase()
            }
            binding.viewTitleVideo.tvCategory.setOnClickListener {
                // canClick gates repeated taps so one burst opens the page once.
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                MyUtil.openWeb(context, "${videoData.sourceLink}")
            }
            videoData.name?.let {
                binding.viewTitleVideo.tvDescription.text = it
            }
            binding.viewTitleVideo.layoutCmt.setOnClickListener {
                callback.onCLickComment(videoData)
            }
            binding.viewTitleVideo.layoutShare.setOnClickListener {
                if (!ViewUtils.getInstance().canClick()) {
                    return@setOnClickListener
                }
                // urlShare wins when non-empty; otherwise a link is built from url through
                // MyUtil.getLink.
                val url =
                    if (!videoData.urlShare.isNullOrEmpty()) {
                        videoData.urlShare
                    } else {
                        val uri = MyUtil.getLink(context, videoData.url)
                        uri
                    }
                CommonUtils.shareInApp(context, url)
            }
            binding.root.setOnClickListener {
                // Passes the position captured when this row was bound, not the holder's current
                // position.
                callback.onCLickItem(videoData, position)
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    /**
     * The spinner hides at once, but the thumbnail stays for 700 ms before the player view is
     * shown, on the main thread.
     */
    override fun onPlayer() {
        LogUtils.d("VideoHolder onPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
        // Swap the thumbnail for the player view after a short delay
        mainHandler.postDelayed({
            binding?.viewVideo?.imgItemAvatarHotVideo?.visibility = View.GONE
            binding?.viewVideo?.playerview?.visibility = View.VISIBLE
        }, 700)
    }

    /**
     * Loading look: spinner and thumbnail visible, player view hidden.
     */
    override fun onIdle() {
        LogUtils.d("VideoHolder onIdle")
        binding.viewVideo.progressBar.visibility = View.VISIBLE
        binding.viewVideo.imgItemAvatarHotVideo.visibility = View.VISIBLE
        binding.viewVideo.playerview.visibility = View.GONE
    }

    override fun onStopPlayer() {
        LogUtils.d("VideoHolder onStopPlayer")
        binding.viewVideo.progressBar.visibility = View.GONE
    }

    override fun onFinishVideo() {
        LogUtils.d("VideoHolder onFinishVideo")
        binding.viewVideo.progressBar.visibility = View.GONE
        // Uses the ViewHolder's own position property, not the position argument of setData.
        callback.onFinishVideo(position)
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("VideoHolder onLoading  $isLoading")
        if (isLoading) {
            binding.viewVideo.progressBar.visibility = View.VISIBLE
        } else {
            binding.viewVideo.progressBar.visibility = View.GONE
        }
    }

    /**
     * The position parameter is not used; the item is marked as having shown ads and its fileName
     * is put as true into the map returned by PlayerController.getShowedAdsVideo.
     */
    override fun onSkipAds(position: Int) {
        LogUtils.d("VideoHolder onSkipAds")
        videoData.isShowAds = true
        PlayerController.getShowedAdsVideo().apply { put(videoData.fileName, true) }
    }
}
