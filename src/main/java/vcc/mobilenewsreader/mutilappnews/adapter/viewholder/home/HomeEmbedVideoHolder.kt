/*
 * Binds one embedded video card in the home list and runs its inline playback through the player
 * controller. setData sizes the poster and player view to the screen width, fills the title and
 * wires the clicks. It then calls setupContentVideo with -1, which pauses rather than plays. Later
 * calls to setupAdsVideo or setupContentVideo with this holder's position register it as the
 * controller's listener and hand the controller this player view. The PlayerListener callbacks
 * then swap the poster and player views and update the progress bar. The stored position and
 * videoData decide whether this holder is the one that plays.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneVideo2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment

class HomeEmbedVideoHolder(
    private val binding: ItemNewsZoneVideo2Binding,
    val context: Context,
    val callback: OnClickHomeListener,
    val playerController: PlayerController,
    private val navigationManager: NavigationManager?
) :
    RecyclerView.ViewHolder(binding.root), PlayerController.PlayerListener {
    /**
     * Both are set only when setData receives a non-null item, so a null item keeps the values
     * from the previous binding.
     */
    private var position:Int?=null
    private var videoData:VideoData?=null

    fun setData(item: VideoData?, position: Int) {
        try {
            item?.let {
                this.videoData=it
                this.position = position
                val heigh: Int = it.size?.height ?: 0
                val width: Int = it.size?.width ?: 0
                val widthScreen = DeviceUtil.instance.getWidthScreen(context)
                binding.playerview.layoutParams.width = widthScreen
                binding.imgItemAvatar.layoutParams.width = widthScreen
                // A landscape size keeps its ratio at full screen width. For example, 1280x720 on
                // a 1080 screen gives 720*1080/1280 = 607 after integer division. A portrait,
                // square or missing size (0) gets a square box instead.
                if (heigh in 1 until width) {
                    binding.playerview.layoutParams.height =
                        ((heigh * widthScreen) / width)
                    binding.imgItemAvatar.layoutParams.height =
                        (heigh * widthScreen) / width
                } else {
                    binding.playerview.layoutParams.height = widthScreen
                    binding.imgItemAvatar.layoutParams.height = widthScreen
                }
                binding.tvZoneCategoryVideo.text = context.getString(R.string.video)
                ImageUtils.loadGlide(context, it.avatar, binding.imgItemAvatar)
                it.name?.let { it1 -> binding.tvTitleVideoEmbed.text = it1 }
                // The poster stays visible and the player stays hidden until onPlayer reports that
                // playback has started.
                binding.imgItemAvatar.visibility =View.VISIBLE
                binding.playerview.visibility = View.INVISIBLE
            }
            binding.llTempZoneHeader.setOnClickListener {
                item?.let {
                    callback.onClickItemVideo(it, position)
                }
            }

            binding.root.setOnClickListener {
                item?.let {
                    it.id?.let { id -> callback.onClickFullVideo(id, position) }
                }
            }

            binding.btnSubYtb.setOnClickListener {
                callback.onClickToYoutube()
            }

            // -1 normally differs from the bound position, so this takes the else branch. No
            // source is loaded, and the controller is paused when the main fragment shows pager
            // page 0.
            setupContentVideo(-1, null)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If ads for this video are already running, they are resumed. Otherwise the video plays with
     * its stored ad url, or the callback is asked to load ads when no ad url is stored.
     */
    fun setupAdsVideo(positionCurrent: Int) {
        if (playerController.checkAdsRunning(videoData))
            playerController.resumeAds()
        else {
            if (videoData?.adsVideo != null && videoData?.adsVideo!!.isNotEmpty()) {
                setupContentVideo(positionCurrent, videoData?.adsVideo)
            } else {
                videoData?.let { video ->
                    callback.onLoadAdsVideoHome(video.adsVideo, video.url, video.tagAds)
                }
            }
        }
    }

    fun setupContentVideo(positionCurrent: Int, adsVideo: String?) {
        //load video vào view
        if (this.position == positionCurrent) {
            videoData?.adsVideo = adsVideo.toString()
            playerController.setPlayerListener(this)
            playerController?.setSourceVideoData(
                videoData,
                binding.playerview, null, positionCurrent, false, true, "10001"
            )
        }else {
            val homeFragment = navigationManager?.currentFragment as MainFragment?
            if (homeFragment?.currentViewPager == 0) {
                playerController?.pause()
            }
        }
    }

    override fun onPlayer() {
        binding.imgItemAvatar.visibility = View.INVISIBLE
        binding.playerview.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun onIdle() {
        binding.imgItemAvatar.visibility = View.VISIBLE
        binding.playerview.visibility = View.GONE
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading)
            binding.progressBar.visibility = View.VISIBLE
        else
            binding.progressBar.visibility = View.GONE
    }

    override fun onFinishVideo() {
        videoData?.let {
            val videoDuration = it.progressVideo
            // Reports the finished video as a replay event, with its saved progress and the stored
            // user id, which defaults to "-1".
            vcc.mobilenewsreader.mutilappnews.tracking.Module.getInstance(context).rePlayVideo(it.fileName,"10001",it.fileName,
                CommonUtils.returnVideoPlayID(context,videoData?.fileName),1,2,CommonUtils.getCountVolume(context),videoDuration,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),""+CommonUtils.getAppVersion(context),0,it.zoneUrl.toString()
            )
        }
        binding.progressBar.visibility=View.GONE
        PlayerController.getVideosDuration().put(videoData?.fileName,0L)
        PlayerController.getInstance(context).replayVideo()
    }

    override fun onStopPlayer() {
        binding.progressBar.visibility=View.GONE
    }

    override fun onSkipAds(position: Int) {
        // Marks the ads as shown both on this item and in the controller's map keyed by file name,
        // so the flag is visible beyond this holder.
        videoData?.isShowAds=true
        PlayerController.getShowedAdsVideo().put(videoData?.fileName,true)
    }


    /**
     * Hides the header, the title and the video area, but not the root view itself.
     */
    fun hideVideo() {
        binding.viewLineTop.visibility = View.GONE
        binding.llTempZoneHeader.visibility = View.GONE
        binding.viewVideo.visibility = View.GONE
        binding.tvItemZoneTitle.visibility = View.GONE
    }

}
