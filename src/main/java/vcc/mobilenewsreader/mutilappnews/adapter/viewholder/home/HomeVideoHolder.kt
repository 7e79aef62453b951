/*
 * Binds one streamed video item in the home list, fills in its titles, date, source and view
 * count, and plays it inline through the injected PlayerController when it is the item chosen to
 * play. setData stores the item and its position, sizes the player container, sends a one-time
 * scroll tracking event and wires the clicks. setupAdsVideo and setupContentVideo then compare
 * positions to decide whether this holder registers as the player listener and supplies its
 * PlayerView. The PlayerListener callbacks toggle the avatar, player and progress bar, delaying
 * the player reveal and guarding it against rebinding, and they record finished and ad-skipped
 * state in PlayerController's static maps keyed by file name.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoStreamSBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoS
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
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
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

class HomeVideoHolder(
    val binding: ItemVideoStreamSBinding,
    val context: Context,
    private val playerController: PlayerController,
    val callback: OnClickHomeListener,
    private val navigationManager: NavigationManager?
) : RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * setData stores the position even for a null item, but in that case mVideoS keeps the
     * previous item.
     */
    private var mVideoS: VideoS? = null
    private var position: Int? = null
    /**
     * Reports a replay with the stored progress, resets this file name's stored duration to 0, and
     * replays through the PlayerController singleton rather than the injected controller.
     */
    override fun onFinishVideo() {
        LogUtils.d("HomeVideoHolder onFinishVideo")
        if(mVideoS != null){
            val progress = mVideoS!!.progressVideo
            Module.getInstance(context).rePlayVideo(mVideoS!!.fileName,
                "10001",
                mVideoS!!.fileName,
                CommonUtils.returnVideoPlayID(context,mVideoS!!.fileName),
                1,
                2,CommonUtils.getCountVolume(context)
                , progress,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1")
                ,"" + CommonUtils.getAppVersion(context),0,mVideoS?.zoneUrl?:"null")
        }

        binding.progressBarHome.visibility = View.GONE
          PlayerController.getVideosDuration()[mVideoS?.fileName] = 0L
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onIdle() {
        LogUtils.d("HomeVideoHolder onIdle")
        binding.playerview.visibility = View.GONE
        binding.imgItemAvatar.visibility = View.VISIBLE
    }

    override fun onLoading(isLoading: Boolean) {
        LogUtils.d("HomeVideoHolder onLoading $isLoading")
        if (isLoading) binding.progressBarHome.visibility = View.VISIBLE else binding.progressBarHome.visibility =
            View.GONE
    }

    override fun onPlayer() {
        LogUtils.d("HomeVideoHolder onPlayer")
        binding.progressBarHome.visibility = View.GONE
        // The swap waits 700 ms on the main thread. The item captured now is compared by identity
        // when the delay ends, so if the holder has been rebound to another item in the meantime,
        // that item's avatar and player are left untouched.
        val boundVideo = mVideoS
        Handler(Looper.getMainLooper()).postDelayed({
            if (boundVideo !== mVideoS) return@postDelayed
            binding.imgItemAvatar.visibility = View.GONE
              binding.playerview?.visibility = View.VISIBLE
        }, 700)

    }

    override fun onSkipAds(position: Int) {
        LogUtils.d("HomeVideoHolder onSkipAds")
        // Records the ad as shown on the item and in the static map keyed by file name.
        mVideoS?.isShowAds = true
          PlayerController.getShowedAdsVideo()[mVideoS?.fileName] = true
    }

    override fun onStopPlayer() {
        LogUtils.d("HomeVideoHolder onStopPlayer")
        binding.progressBarHome.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun setData(videoData: VideoS?, position: Int) {
        try {
            this.position = position
            if (videoData != null) {
                mVideoS = videoData
                ImageUtils.loadGlide(context, videoData.avatar, binding.imgItemAvatar)

                val height: Int = videoData.size?.height ?: 0
                val width: Int = videoData.size?.width ?: 0
                // The width is the screen width minus 50 px. Only viewPlayer is sized here, not
                // playerview or the avatar.
                val widthScreen = DeviceUtil.getInstance().getWidthScreen(context) - 50

                //PlayerView
                binding.viewPlayer.layoutParams.width = widthScreen

                //tracking
                if (videoData.isLoadFirst != true){
                    // The event is sent once per item object: isLoadFirst, which starts as null or
                    // false, is set to true right after, so binding the same item again after
                    // scrolling back sends nothing.
                    Module.getInstance(context).scrollRelation(videoData.id.toString(),
                        videoData.zoneId.toString(),
                        position, AppConstants.ifads,-1,"-1"
                        , PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),
                        "10001","-1")
                    videoData.isLoadFirst = true
                }

                // For example, a 1080 px screen gives a widthScreen of 1030, and a 1920x1080 video
                // gets a height of 1030*1080/1920 = 579 after integer division. Portrait, square
                // or unknown sizes get a 1030 square.
                if (1 <= height && height < width) {
                    binding.viewPlayer.layoutParams.height = widthScreen * height / width
                } else {
                    binding.viewPlayer.layoutParams.height = widthScreen
                }
                videoData.zoneName?.let {
                    binding.tvTitleItemVideo.text = it
                }
                videoData.name?.let {
                    binding.tvVideoName.text = it
                }
                binding.tvTimeItemVideo.text = "- " + TimeUtils.convertStringToTime(
                    videoData.distributionDate
                ) + " " + "·" + " " + videoData.source
                // Counts below 1000 show as the plain number. Larger counts are divided by 1000,
                // passed to MyUtil.round with 2 and followed by the thousands string, and every
                // dot in the whole text becomes a comma, so a rounded 1.23 shows as 1,23.
                if (videoData.socialCount < 1000) {
                    binding.tvViewCount.text =
                        videoData.socialCount.toString() + " " + context.getString(R.string.view_count)
                } else {
                    binding.tvViewCount.text = (MyUtil.round(
                        videoData.socialCount.toDouble() / 1000,
                        2
                    ).toString() + " " + context.getString(
                        R.string.k_view_count
                    )).replace(".", ",")
                }
                binding.imgItemAvatar.visibility = View.VISIBLE
                binding.playerview.visibility = View.GONE
                // Unless the stored position is itself -1, this only pauses the player while the
                // main fragment is on page 0. The avatar stays visible until a later
                // setupContentVideo call with this holder's position.
                setupContentVideo(-1, null)

                // canClick gates repeated taps before the item's sourceLink is passed to
                // MyUtil.openWeb.
                binding.tvTimeItemVideo.setOnClickListener{
                    if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
                    MyUtil.openWeb(context, videoData.sourceLink.toString())
                }
            }

            // This listener is set outside the null check, so a null item leaves a listener that
            // does nothing. The id is converted to Long for the callback.
            binding.root.setOnClickListener {
                videoData?.id?.let { it1 ->
                    callback.onClickFullVideo(
                        it1.toLong(),
                        position
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupAdsVideo(positionCurrent: Int) {

        // Resumes ads already running for this item. Otherwise it plays a known non-empty adsVideo
        // at once, or asks the callback to load ads from the item's adsVideo, url and tagAds.
        if (playerController.checkAdsRunning(mVideoS)) {
            playerController.resumeAds()
        } else {
            if (mVideoS?.adsVideo != null && !mVideoS?.adsVideo?.isEmpty()!!) setupContentVideo(
                positionCurrent,
                mVideoS?.adsVideo
            )
            else {
                mVideoS?.let {
                    callback.onLoadAdsVideoHome(
                        mVideoS?.adsVideo, mVideoS?.url,
                        mVideoS?.tagAds
                    )
                }
            }
        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        // Only the holder whose position equals positionCurrent claims the shared player: it
        // stores adsVideo (possibly null) on the item, becomes the listener and passes its
        // PlayerView. Any other holder pauses playback, but only while the current fragment is a
        // MainFragment showing page 0.
        if (this.position == positionCurrent) {
            mVideoS?.adsVideo = adsVideo

            playerController.setPlayerListener(this)
            playerController.setSourceVideoS(
                mVideoS, binding.playerview,
                null, positionCurrent, "10001"
            )
        } else {
            val currentFragment = navigationManager?.currentFragment as MainFragment?
            if (currentFragment != null && currentFragment.currentViewPager == 0) {
                playerController.pause()
            }
        }
    }
}
