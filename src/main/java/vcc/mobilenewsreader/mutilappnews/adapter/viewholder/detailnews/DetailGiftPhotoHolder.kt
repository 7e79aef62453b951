/*
 * Shows a looping short video with an avatar placeholder and a caption, sized to the screen width.
 * setData stores the item in mData and sizes the frame. It then either starts playback through
 * playVideo when this row is the focused one, or pauses the PlayerController. playVideo registers
 * this holder as the player listener, and the controller's callbacks then switch between the
 * player view and the avatar with its GIF logo. mData must be set by setData before any callback
 * arrives, because onFinishVideo and onSkipAds read its filename.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGifphotoBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

class DetailGiftPhotoHolder (
        private val binding: ItemGifphotoBinding,
        val context: Context,
        private val playerController: PlayerController
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Set in setData and read by the player callbacks.
     */
    lateinit var mData: ChildNewsDetailNative

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("DetailGiftPhotoHolder onLoading")
    }

    /**
     * Playback has started, so the player replaces both the avatar and the GIF logo.
     */
    override fun onPlayer() {
        LogUtils.d("DetailGiftPhotoHolder onPlayer")
        binding.playerview.visibility = View.VISIBLE
        binding.ivAvatar.visibility = View.GONE
        binding.ivLogoGif.visibility = View.GONE
    }

    /**
     * Unlike onStopPlayer, the idle state leaves the GIF logo's visibility as it is.
     */
    override fun onIdle() {
        LogUtils.d("DetailGiftPhotoHolder onIdle")
        binding.playerview.visibility = View.GONE
        binding.ivAvatar.visibility = View.VISIBLE
    }

    /**
     * Resetting the saved position before replaying makes the video restart from the beginning, so
     * it keeps looping.
     */
    override fun onFinishVideo() {
        LogUtils.d("DetailGiftPhotoHolder onFinishVideo")
        // Reset the stored playback position of this video.
        PlayerController.getVideosDuration()[mData.filename] = 0L

        // Replay this video
        playerController.replayVideo()
    }

    /**
     * The flag is set both on the item and in the map keyed by filename, so the mark outlives this
     * item object.
     */
    override fun onSkipAds(position: Int) {
        LogUtils.d("DetailGiftPhotoHolder onSkipAds")
        // Video is showed ads was mark to prevent show again.
        mData.isShowAds = true
        PlayerController.getShowedAdsVideo()[mData.filename] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("DetailGiftPhotoHolder onStopPlayer")
        binding.playerview.visibility = View.GONE
        binding.ivAvatar.visibility = View.VISIBLE
        binding.ivLogoGif.visibility = View.VISIBLE
    }

     fun setData(data:ChildNewsDetailNative, positionFocus: Int, position: Int){
        try {
            mData = data
            val height = data.size?.height
            val width = data.size?.width
            val widthChild = DeviceUtil.getInstance().getWidthScreen(context)
            binding.viewVideoGif.layoutParams.width = widthChild
            // Uses the item's ratio only when 1 <= height < width. For example, with a 1080 px
            // screen and a 1280x720 item, the height is 1080*720/1280 = 607 in integer division. A
            // null size, a portrait item or a square item gets a square frame.
            if (height != null && (1 until (width ?: 0)).contains(height)){
                val dpHeight: Int = widthChild * height/ (width ?: 1)
                binding.viewVideoGif.layoutParams.height = dpHeight
            }else{
                binding.viewVideoGif.layoutParams.height = widthChild
            }
            ImageUtils.loadGlide(context, data.avatar, binding.ivAvatar)
            if (!CommonUtils.isNullOrEmpty(data.caption)){
                binding.tvCaption.text = data.caption
            }
            binding.playerview.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
            // Only the row at positionFocus plays; every other row pauses the controller and shows
            // the GIF logo over the avatar.
            if (position == positionFocus){
                binding.ivLogoGif.visibility = View.GONE
                playVideo(null)
            }else{
                playerController.pause()
                binding.ivLogoGif.visibility = View.VISIBLE
            }
            CommonUtils.changeTextSize(data.sizeText, binding.tvCaption, 12)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun playVideo(vastAds: String?) {
        // The listener is set before the source so that callbacks from this load reach this
        // holder.
        playerController.setPlayerListener(this)
        playerController.setSourceVideoDetailGif(mData, binding.playerview, false, false, false)

    }
}
