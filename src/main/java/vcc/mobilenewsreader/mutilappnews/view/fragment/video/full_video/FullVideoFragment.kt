/*
 * Shows a vertical list of videos for one video id, loaded through the presenter, and moves
 * playback focus from item to item as the user scrolls or as a video ends. Focus is kept in the
 * adapter's positionFocus, and most focus changes end in requestAdsVideo. That method either
 * refreshes the list right away or asks the presenter for an ad, and the ad callbacks then do the
 * refresh. isNotifyItem is set before each call and picks between refreshing only the focused row
 * and refreshing the whole list. Bus events are handled from onStart until onStop, and opening,
 * notification clicks and closing are tracked.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.FullVideoRespone
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * Acts as the presenter's view, as the adapter's click listener and as the scroll callback of the
 * snap listener set up in init.
 */
class FullVideoFragment : BaseFragment<FragmentFullVideoBinding, FullVideoManager.View, FullVideoPresenterImpl>(FullVideoFragmentClosure), FullVideoManager.View, VideoAdapter.OnClickItemListener, OnScrollRecyclerview {


    private var TAG = "FullVideoFragment"


    private lateinit var video_id: String
    private var typeOpen: Int = 0
    private lateinit var postId: String
    /**
     * Passed to the adapter in init and indexed by the adapter's positionFocus throughout;
     * getListFullVideoSuccess only ever appends to it.
     */
    private var listVideo: MutableList<VideoData> = ArrayList()
    /**
     * Starts at construction time unless setTimeOpen replaces it; onDestroy turns the elapsed
     * milliseconds into whole seconds, e.g. 65,500 ms gives "65".
     */
    private var timeOpen: Long = System.currentTimeMillis()
    /**
     * Read from KEY_POSITION with a default of 1 and sent as the last argument of the OpenNew
     * tracking event.
     */
    private var positionLog2: Int = 1

    private var pageId: String? = null

    /**
     * True means refresh only the focused row, and resume an ad that is already running for it.
     * False means refresh the whole list. Only a ResumePlayVideo event sets it to true.
     */
    private var isNotifyItem: Boolean = true

    private lateinit var videoAdapter: VideoAdapter

    private lateinit var playerController: PlayerController


    /**
     * Waits 100 ms on the main thread, then reloads the focused video only if this fragment is the
     * current screen. A focus of -1 becomes 0. With an empty list the index throws, and the catch
     * swallows it.
     */
    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.getCurrentFragment() is FullVideoFragment) {
                    LogUtils.d("$TAG  ChangeLoadVideo positionFocus ${videoAdapter.positionFocus}")
                    if (videoAdapter.positionFocus == -1) {
                        videoAdapter.positionFocus = 0
                    }
                    isNotifyItem = false
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                    LogUtils.d("$TAG   play video")

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * Waits 200 ms, then reloads with isNotifyItem true, so a running ad for the focused video
     * resumes instead of the row being rebound.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.getCurrentFragment() is FullVideoFragment) {
                    LogUtils.d("$TAG  ResumePlayVideo  positionFocus ${videoAdapter.positionFocus}")
                    isNotifyItem = true
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Runs one second after a video ends. It clears the saved playback position of the finished
     * file so that file starts from zero next time.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d("$TAG onFinishVideo  $position")
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                LogUtils.d("$TAG  onFinishVideo ")
                PlayerController.getVideosDuration()[listVideo[position].fileName] = 0L

                // Advances from the current focus, not from position. For example, with 5 videos
                // and focus 4, focus becomes 5, fails the size check and is set back to 4, so
                // nothing new plays.
                videoAdapter.positionFocus = videoAdapter.positionFocus + 1
                if (videoAdapter.positionFocus < listVideo.size) {
                    viewBinding?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                    isNotifyItem = false
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                } else {
                    videoAdapter.positionFocus = position
                }
                LogUtils.d("$TAG  onFinishVideo   positionFocus ${videoAdapter.positionFocus}")


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    /**
     * Like the ChangeLoadVideo handler but without the delay or the current-screen check; it
     * always refreshes the whole list.
     */
    private fun changeLoadVideo() {
        if (videoAdapter.positionFocus == -1) {
            videoAdapter.setPositionFocus(0)
        }
        var data = listVideo[videoAdapter.positionFocus]
        isNotifyItem = false
        requestAdsVideo(data)
    }

    override fun onStartScroll(position: Int) {
    }

    /**
     * When item 0 is fully visible, focus is forced to 0 and reloaded even if it was already 0.
     * Otherwise the reload happens only when the reported position differs from the current focus.
     */
    override fun onScrolled(position: Int) {

        if (viewBinding?.rclVideo == null) {
            return
        }
        val linearLayoutManager =
            viewBinding?.rclVideo?.layoutManager as LinearLayoutManager
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            try {
                // Notifies the previously focused row before moving focus, so both the old row and
                // the new one get rebound.
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus(0)
                changeLoadVideo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (videoAdapter.positionFocus != position) {
                try {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus(position)
                    changeLoadVideo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getListFullVideoSuccess(fullVideoRespone: FullVideoRespone) {
        // The main video goes first, followed by the same-zone videos.
        if (fullVideoRespone.videoData != null) {
            listVideo.add(fullVideoRespone.videoData)
        }

        // The ad request for the focused item is made only when same-zone videos arrive. Focus is
        // 0 from init, and getOrNull skips the call if the list is still empty.
        if (fullVideoRespone.videoSameZone != null) {
            listVideo.addAll(fullVideoRespone.videoSameZone)
            isNotifyItem = false
            listVideo.getOrNull(videoAdapter.positionFocus)?.let { requestAdsVideo(it) }
            LogUtils.d("$TAG getListFullVideoSuccess ${fullVideoRespone.videoSameZone.size}  size ${listVideo.size}")
        }
    }

    override fun getListFullVideoFail() {
        LogUtils.d("$TAG getListVideoFail")
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback and stops bus delivery. onStart registers again after a restart, and its
        // isRegistered guard prevents a double registration.
        videoAdapter.pauseVideo()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): FullVideoPresenterImpl {
        return FullVideoPresenterImpl(retrofitNew, retrofitAds, retrofitNotify, this)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    fun getTimeOpen(): Long {
        return timeOpen
    }

    override fun initArguments() {
        // Keeps the screen on while the video screen is shown.
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.let {
            // A missing or null key yields the default; for example, a pageId stored as null by
            // newInstance reads back as "-1".
            video_id = it.getString(KEY_VIDEO_ID, "")
            typeOpen = it.getInt(KEY_TYPE_OPEN, 0)
            postId = it.getString(KEY_POST_ID, "")
            positionLog2 = it.getInt(KEY_POSITION, 1)
            pageId = it.getString(KEY_PAGE_ID, "-1")
            Module.getInstance(baseActivity)
                .track(
                    OpenNew(
                        video_id, typeOpen.toString(), "", "-1",
                        pageId ?: "-1",
                        -1,
                        "-1",
                        PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        true,
                        "",
                        "",
                        positionLog2
                    )
                )

            // Only the notification variant of newInstance stores a postId. Otherwise postId is
            // "", and both markRead and the notification tracking are skipped.
            if (postId.isNotEmpty()) {
                markRead()
                val notification =
                    Gson().fromJson(
                        it.getString(
                            AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE,
                            ""
                        ).toString(),
                        NotificationFirebase::class.java
                    )
                // The parsed notification may be null and is tracked only when present. An empty
                // orderID is sent as -1L.
                if (!CommonUtils.isNullOrEmpty(notification)) {
                    Module.getInstance(baseActivity).trackingClickNotify(
                        Data.Event.CLICK_NOTIFY.getId(),
                        video_id,
                        notification?.community == true,
                        postId,
                        notification?.typeNotify.toString(),
                        video_id,
                        "10005",
                        if (CommonUtils.isNullOrEmpty(notification?.orderID)) -1L else notification?.orderID!!,
                        AppConstants.ifads,
                        PrefsUtil.getInstance(context)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        ""
                    )
                }
            }
        }
    }

    override fun initView() {
        init()
    }


    private fun getListFullVideo() {
        // Without a network connection nothing is requested, the list stays empty and no video
        // loads.
        if (checkNetwork()) {
            mvpPresenter!!.getListFullVideo(PostEntity(id = video_id))
        }
    }

    override fun onCLickItem(videoData: VideoData, position: Int) {

    }

    override fun onCLickComment(videoData: VideoData) {
        // The click guard and the network check must both pass before the not-ready toast appears.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            Toast.makeText(baseActivity, R.string.feature_not_ready, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun init() {
        // Pauses the player before the list and the adapter are built.
        PlayerController.getInstance(baseActivity).pause()
        viewBinding?.btnClose?.setOnClickListener {
            // Signals other screens to resume before leaving. onDestroy posts the same event
            // again.
            EventBus.getDefault().post(ResumePlayVideo(typeOpen))
            navigationManager?.goBack()
        }
        playerController = PlayerController.getInstance(baseActivity)
        videoAdapter = VideoAdapter(
            context, listVideo,
            playerController,
            MyUtil.getViewVideo("full"), 2
        )
        videoAdapter.sendLog22 = true
        // Focus starts at 0, so the first ad request after loading targets the first video.
        videoAdapter.positionFocus = 0
        videoAdapter.onClickItemListener = this
        val layoutManagerVideo = CenterLayoutManager(baseActivity)
        layoutManagerVideo.orientation = RecyclerView.VERTICAL
        viewBinding?.rclVideo?.layoutManager = layoutManagerVideo
        viewBinding?.rclVideo?.setHasFixedSize(true)
        var listener = SnapCenterListener()
        // Snapping without smooth scroll; the listener reports the settled position back through
        // onScrolled.
        listener.setSmoothScroll(false)
        listener.onScrollRecyclerview = this
        viewBinding?.rclVideo?.addOnScrollListener(listener)
        viewBinding?.rclVideo?.adapter = videoAdapter
        // The list is requested only after the adapter is attached, so the callbacks can notify
        // it.
        getListFullVideo()
    }

    override fun onDestroy() {
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))
        // Reports close with the seconds elapsed since timeOpen; the integer division drops any
        // fraction of a second.
        Module.getInstance(baseActivity).closeDetail(
            video_id,
            (((System.currentTimeMillis() - timeOpen).toInt()) / 1000).toString(),
            AppConstants.ifads,
            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            , "10027"
        )
        super.onDestroy()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Keeps read post ids in one preference as a string ending in ";". For example, "a;b;" with
     * postId "c" becomes "a;b;c;", and a mark-read request goes out 500 ms later. An id that is
     * already present is saved again, but no request is sent.
     */
    private fun markRead() {
        val savePost = PrefsUtil.getInstance(baseActivity)
            .getPref(AppConstants.KeySharePreferences.SAVE_READ_POST, "")
        var newSavePost = savePost
        if (!newSavePost.split(";").contains(postId)) {
            newSavePost = "$newSavePost$postId;"
            Handler(Looper.getMainLooper()).postDelayed({
                mvpPresenter?.requestMarkRead(arrayOf(postId), "TAB")
            }, 500)
        }
        // Because the string ends in ";", split gives one extra empty part. At 100 ids there are
        // 101 parts, so the oldest id is dropped. Only one id is removed per call.
        if (newSavePost.split(";").size > 100) {
            newSavePost = newSavePost.substring(newSavePost.indexOf(";") + 1)
        }
        PrefsUtil.getInstance(baseActivity)
            .savePref(AppConstants.KeySharePreferences.SAVE_READ_POST, newSavePost)

    }

    fun setTimeOpen(timeOpen: Long) {
        this.timeOpen = timeOpen
    }

    companion object {

        /**
         * Argument keys shared by both newInstance variants and initArguments.
         */
        private const val KEY_VIDEO_ID = "FullVideoFragment_video_id"
        private const val KEY_POST_ID = "FullVideoFragment_postId_id"
        private const val KEY_TYPE_OPEN = "FullVideoFragment_type_open"
        private const val KEY_PAGE_ID = "FullVideoFragment_page"
        private const val KEY_POSITION = "FullVideoFragment_position"


        /**
         * Stores no postId, so initArguments skips markRead and notification tracking. A null
         * pageId is read back as "-1".
         */
        @JvmStatic
        fun newInstance(
            video_id: String,
            typeOpen: Int,
            position: Int = 1,
            pageId: String? = null
        ): FullVideoFragment {
            val fragment = FullVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_ID, video_id)
            bundle.putString(KEY_PAGE_ID, pageId)
            bundle.putInt(KEY_TYPE_OPEN, typeOpen)
            bundle.putInt(KEY_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no KEY_POSITION, so positionLog2 stays at 1 for fragments opened this way.
         */
        @JvmStatic
        fun newInstance(
            video_id: String,
            typeOpen: Int,
            postId: String,
            dataFireBase: String,
            pageId: String
        ): FullVideoFragment {
            val fragment = FullVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_VIDEO_ID, video_id)
            bundle.putString(KEY_POST_ID, postId)
            bundle.putInt(KEY_TYPE_OPEN, typeOpen)
            bundle.putString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, dataFireBase)
            bundle.putString(KEY_PAGE_ID, pageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("$TAG  requestAdsVideo")
            // runBlocking holds the calling thread until its block completes, so this step
            // finishes before any of the checks below.
            runBlocking(block = FullVideoFragmentRequestAdsVideoClosure(videoData))
            // Videos of a non-zero type that have a file name only refresh the list
            if ((videoData.typeVideo == null || videoData.typeVideo != 0) && !videoData.fileName
                    .isNullOrEmpty()
            ) {
                // A null typeVideo takes this path too. No ad is requested here, and the flag only
                // chooses between a row refresh and a full refresh.
                if (isNotifyItem) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    return
                }
                videoAdapter.notifyDataSetChanged()
                return
            }
            // An ad already stored on the item, or one already shown for its file name, skips the
            // network request.
            if (!videoData.adsVideo
                    .isNullOrEmpty() || PlayerController.getShowedAdsVideo()
                    .containsKey(videoData.fileName)
            ) {
                if (isNotifyItem) {
                    if (playerController.checkAdsRunning(videoData)) {
                        playerController.resumeAds()
                    } else {
                        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    }
                } else {
                    videoAdapter.notifyDataSetChanged()
                }
            } else {
                // Builds a 640x320 ad request that carries the device id, the saved user id and
                // the video link. The refresh happens later in getAdsVideoSuccess or
                // getAdsVideoFail.
                val adsVideo = RequestModelAdsVideo(
                    did = CommonUtils.getDeviceId(requireActivity()),
                    w = 640,
                    h = 320,
                    p = 1,
                    u = RequestModelAdsVideo().getlinkVideo(videoData.url),
                    c = "tabvideo",
                    adsType = "1",
                    bannerid = AppConstants.BANNER_ID,
                    i = PrefsUtil.getInstance(requireActivity())
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                    tagAds = videoData.tagAds,
                    appId = requireActivity().getPackageName(),
                    z = "2016614",
                    ifa = AppConstants.ifads
                )

                mvpPresenter?.getAdsVideo(adsVideo.getMap())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d("$TAG  getAdsVideoSuccess")
        // Keeps the first ad whose zone_id matches the zone sent in the request. It is stored as
        // JSON on the item at the current focus, so the next requestAdsVideo for that item skips
        // the request.
        responseVideoAds.data?.firstOrNull { it.zone_id?.toInt() == 2016614 }?.let { adsVideo ->
            listVideo[videoAdapter.positionFocus].adsVideo =
                GsonUtil.toJson(
                    adsVideo
                )
            LogUtils.d("$TAG  getAdsVideoSuccess ${adsVideo.zone_id}")
        }
        if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus) else videoAdapter.notifyDataSetChanged()
    }

    override fun getAdsVideoFail() {
        LogUtils.d("$TAG  getAdsVideoFail")

        // Does the same refresh as the success path, but with no ad stored on the item.
        if (isNotifyItem) videoAdapter.notifyItemChanged(videoAdapter.positionFocus) else videoAdapter.notifyDataSetChanged()
    }
}
