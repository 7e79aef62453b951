/*
 * Shows a paged vertical list of videos for one zone, plays the video centred on screen and
 * fetches a video ad for it when needed. Zone data is read from the arguments, and pages are
 * requested through the presenter, whose success and failure callbacks append rows and hide the
 * shimmer placeholder. Snap scrolling, finished videos and EventBus events all move or reuse the
 * adapter's positionFocus and then call requestAdsVideo. That call either asks the presenter for
 * an ad or rebinds rows directly. The shared isNotifyItem flag decides whether only the focused
 * row is rebound or the whole list.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListZoneVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneVideoRespone
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.ui.CenterLayoutManager
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

class ListZoneVideoFragment :
    BaseFragment<FragmentListZoneVideoBinding, ZoneVideoManager.View, ZoneVideoPresenterImpl>
        (ListZoneVideoFragmentClosure), ZoneVideoManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener,
    OnScrollRecyclerview {
    /**
     * Passed on unchanged in every ResumePlayVideo event and to FullVideoFragment.
     */
    private var typeOpen = 0
    private lateinit var zoneId: String
    private lateinit var zoneName: String
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var playerController: PlayerController

    companion object {
        @JvmStatic
        fun newInstance(zoneId: String, name: String, typeOpen: Int): ListZoneVideoFragment {
            val fragment = ListZoneVideoFragment()
            val args = Bundle()
            args.putString(KEY_ZONE_ID, zoneId)
            args.putString(KEY_ZONE_NAME, name)
            args.putInt(KEY_TYPE_OPEN, typeOpen)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_ZONE_ID = "ListZoneVideoFragment_zoneId"
        private const val KEY_ZONE_NAME = "ListZoneVideoFragment_zone_name"
        private const val KEY_TYPE_OPEN = "ListZoneVideoFragment_type_open"
    }

    private var TAG = "ListZoneVideoFragment"
    /**
     * Pages are numbered from 1, and onRefresh resets the page to 1.
     */
    var pageIndex = 1
    /**
     * Number of videos asked for in each page request.
     */
    private var pageSize = 10
    /**
     * Backing list handed to the adapter in init. Pages are appended to it and it is emptied on
     * refresh, so index positionFocus here is the focused row's data.
     */
    private var listVideo: MutableList<VideoData> = mutableListOf()
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * When true, only the row at positionFocus is rebound after an ad decision. It is set false
     * right after a page is appended so that the whole list is rebound once.
     */
    private var isNotifyItem = true

    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        // Waits 100 ms on the main thread and acts only if this fragment is the current one. An
        // index past the end of listVideo, for example on an empty list, throws and is swallowed
        // by the catch.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is ListZoneVideoFragment) {
                    LogUtils.d("$TAG  ChangeLoadVideo positionFocus ${videoAdapter.positionFocus}")
                    // An unset focus of -1 falls back to the first row before the lookup.
                    if (videoAdapter.positionFocus == -1) videoAdapter.setPositionFocus(0)
                    isNotifyItem = true
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                    LogUtils.d("$TAG   play video")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo) {
        // Works like the ChangeLoadVideo handler but waits 200 ms and keeps the current focus,
        // even when it is -1.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (navigationManager?.currentFragment is ListZoneVideoFragment) {
                    LogUtils.d("$TAG  ResumePlayVideo  positionFocus ${videoAdapter.positionFocus}")
                    isNotifyItem = true
                    requestAdsVideo(listVideo[videoAdapter.positionFocus])
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    fun getListZoneVideo(page: Int) {
        // With no network nothing is requested, so no success or failure callback follows.
        if (checkNetwork())
            mvpPresenter?.getListZoneVideo(
                PostEntity(
                    pageIndex = page, pageSize = pageSize,
                    zoneId = zoneId,
                )
            )
    }

    private fun hiddenCache() {
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.stopShimmer()
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.visibility = View.GONE
        bindingOrNull?.rclVideo?.visibility = View.VISIBLE
    }

    private fun init() {
        // The list stays hidden behind the shimmer until the first page arrives in
        // getListZoneVideoSuccess.
        showCache()
        bindingOrNull?.layoutCustomToolbar?.tvTitleToolbarZone?.text = zoneName

        bindingOrNull?.layoutCustomToolbar?.imgBack?.setOnClickListener {
            // Tells other screens to resume, with this screen's typeOpen, before navigating back.
            EventBus.getDefault().post(ResumePlayVideo(typeOpen))
            navigationManager?.goBack()
        }
        playerController = PlayerController.getInstance(baseActivity)
        bindingOrNull?.swipeListVideo?.setOnRefreshListener(this)
        videoAdapter = VideoAdapter(context, listVideo, playerController, MyUtil.getViewVideo("zone"), 2)
        videoAdapter.sendLog22 = true
        // The first video is focused before any data exists, so the first page load plays row 0.
        videoAdapter.setPositionFocus(0)
        videoAdapter.onClickItemListener = this

        val linearLayoutManager: LinearLayoutManager = CenterLayoutManager(baseActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        bindingOrNull?.rclVideo?.layoutManager = linearLayoutManager
        bindingOrNull?.rclVideo?.setHasFixedSize(true)
        // The snap listener reports the centred row through onScrolled. The second scroll
        // listener, added below, drives paging.
        val snapHelper = SnapCenterListener()
        snapHelper.setSmoothScroll(false)
        snapHelper.setOnScrollRecyclerview(this)
        bindingOrNull?.rclVideo?.addOnScrollListener(snapHelper)
        bindingOrNull?.rclVideo?.adapter = videoAdapter

        // The first page is requested before onViewScrollListener exists, which is why the
        // callbacks use a safe call on it.
        getListZoneVideo(pageIndex)

        onViewScrollListener = ListZoneVideoFragmentInitClosure(
            this,
            bindingOrNull?.rclVideo?.layoutManager,
        )
        bindingOrNull?.rclVideo?.addOnScrollListener(onViewScrollListener!!)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("$TAG  requestAdsVideo")
            runBlocking(block = ListZoneVideoFragmentRequestAdsVideoClosure(videoData))
            // Videos of type 0 or without a file name go through the ads flow
            if (videoData.typeVideo == 0
                || videoData.fileName.isNullOrEmpty()
            ) {
                // An item that already carries ad JSON, or whose file name is in the shared
                // shown-ads map, needs no new request.
                if (!videoData.adsVideo.isNullOrEmpty() || PlayerController.getShowedAdsVideo().containsKey(videoData.fileName)) {
                    if (isNotifyItem) {
                        // On a single-row change, an ad still running for this video is resumed
                        // instead of rebinding the row.
                        if (playerController.checkAdsRunning(videoData)) {
                            playerController.resumeAds()
                        } else {
                            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                        }
                    } else {
                        videoAdapter.notifyDataSetChanged()
                    }
                } else {
                    val PACKAGE_NAME = requireActivity().packageName
                    val userId = PrefsUtil.getInstance(requireActivity()).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    val ifads = AppConstants.ifads
                    val deviceId = CommonUtils.getDeviceId(requireActivity())
                    val appName = AppConstants.BANNER_ID
                    val viewVideo = RequestModelAdsVideo().getlinkVideo(videoData.url)
                    val tagAds = videoData.tagAds

                    // Builds the ad request with this screen's device, user and video fields.
                    // getAdsVideoSuccess filters the response by the same zone id.
                    val video = RequestModelAdsVideo("2016614", PACKAGE_NAME, null, null, userId, ifads, deviceId, 640, 320, null, 1, null, viewVideo, "zonevideo", "1", appName, tagAds)

                    mvpPresenter?.getAdsVideo(video.getMap())
                }
            } else {
                if (isNotifyItem) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                } else {
                    videoAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCache() {
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.startShimmer()
        bindingOrNull?.layoutCacheDataZoneVideo?.shimmerLayout?.visibility = View.VISIBLE
        bindingOrNull?.rclVideo?.visibility = View.GONE
    }

    override fun createPresenter(): ZoneVideoPresenterImpl {
        return ZoneVideoPresenterImpl(retrofitNew, retrofitAds, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoFail() {
        LogUtils.d("$TAG  getAdsVideoFail")
        if (isNotifyItem) {
            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        } else {
            videoAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d("$TAG  getAdsVideoSuccess")
        // Takes the first returned entry whose zone_id parses to 2016614. With no such entry,
        // nothing is stored and the rows are simply rebound.
        responseVideoAds.data?.firstOrNull { it.zone_id?.toInt() == 2016614 }?.let {
            // Storing the JSON on the focused item makes the next requestAdsVideo for that item
            // skip the network request.
            listVideo[videoAdapter.positionFocus].adsVideo = GsonUtil.toJson(it)
            LogUtils.d("$TAG  getAdsVideoSuccess ${it.zone_id}")
        }

        if (isNotifyItem) {
            videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
        } else {
            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun getListZoneVideoFail() {
        // Called on failure as well as on success, with the same argument.
        onViewScrollListener?.changeStatus(true)
        LogUtils.d("$TAG getListVideoFail")
    }

    override fun getListZoneVideoSuccess(zoneVideoRespone: ZoneVideoRespone) {
        onViewScrollListener?.changeStatus(true)
        // Zone info is passed to the adapter before the rows are appended.
        zoneVideoRespone.zoneVideo?.zoneInfo?.let { videoAdapter.addZoneInfo(it) }
        zoneVideoRespone.zoneVideo?.lstVideoData?.let {
            listVideo.addAll(it)
            isNotifyItem = false
            LogUtils.d("$TAG getListFullVideoSuccess ${it.size}  size ${listVideo.size}")
            // If focus still points past the data, for example focus 10 with only 10 rows, it
            // returns without an ad request and leaves the shimmer showing.
            if (listVideo.size <= videoAdapter.positionFocus) return
            requestAdsVideo(listVideo[videoAdapter.positionFocus])
            hiddenCache()
            LogUtils.d("$TAG getListVideoSuccess zoneId  $zoneId  size ${listVideo.size}")
        }
    }

    override fun hideLoading() {
        bindingOrNull?.swipeListVideo?.isRefreshing = false
        bindingOrNull?.viewLoading?.viewLoading?.visibility = View.GONE
    }

    override fun initArguments() {
        arguments?.let {
            // Missing strings default to "", so zoneId and zoneName are always set once arguments
            // exist.
            zoneId = it.getString(KEY_ZONE_ID, "")
            zoneName = it.getString(KEY_ZONE_NAME, "")
            typeOpen = it.getInt(KEY_TYPE_OPEN)
        }
        Module.getInstance(baseActivity).track(
            OpenPage(
                "10032",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    override fun initView() {
        // BACK is consumed on both key down and key up, but navigation happens only on ACTION_UP,
        // so one press goes back once.
        bindingOrNull?.root?.setOnKeyListener { _, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                navigationManager?.goBack()
                return@setOnKeyListener true
            }
            i == KeyEvent.KEYCODE_BACK
        }
        init()
    }

    override fun onCLickComment(videoData: VideoData) {
        // Gated by the click throttle and the network check; it only shows a "not ready" toast.
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            Toast.makeText(baseActivity, R.string.feature_not_ready, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            // Opens the full-screen player as an added dialog, passing the tapped row's position
            // and this screen's typeOpen.
            navigationManager?.openDialogFragment(FullVideoFragment.newInstance(videoData.id.toString(), typeOpen, position, "10027"), true, NavigationManager.LayoutType.ADD)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10032",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        // Closing this screen asks the screen underneath to resume playback, as the toolbar back
        // button does.
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))
    }

    /**
     * Advances to the next video one second after one ends, wrapping to the top.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d("$TAG onFinishVideo  $position")
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                LogUtils.d("$TAG  onFinishVideo ")
                // Resets the saved playback position of the finished file so that it starts from
                // zero next time.
                PlayerController.getVideosDuration()[listVideo[position].fileName] = 0L
                videoAdapter.setPositionFocus(videoAdapter.positionFocus + 1)
                // Example: with 5 rows and focus 4, focus becomes 5, which equals the size, so it
                // wraps to 0 with an instant jump. With focus 2 it becomes 3 and scrolls smoothly.
                if (videoAdapter.positionFocus == listVideo.size) {
                    videoAdapter.setPositionFocus(0)
                    bindingOrNull?.rclVideo?.scrollToPosition(videoAdapter.positionFocus)
                } else {
                    bindingOrNull?.rclVideo?.smoothScrollToPosition(videoAdapter.positionFocus)
                }
                isNotifyItem = true
                requestAdsVideo(listVideo[videoAdapter.positionFocus])
                LogUtils.d("$TAG  onFinishVideo   positionFocus ${videoAdapter.positionFocus}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1000)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        if (!checkNetwork()) {
            bindingOrNull?.swipeListVideo?.isRefreshing = false
            return
        }
        bindingOrNull?.swipeListVideo?.isRefreshing = true
        pageIndex = 1
        videoAdapter.setPositionFocus(0)
        listVideo.clear()
        videoAdapter.notifyDataSetChanged()
        // The current video is paused while the new first page loads.
        videoAdapter.pauseVideo()
        getListZoneVideo(pageIndex)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the snap listener with the centred row's position. It does nothing when that row
     * already has focus.
     */
    override fun onScrolled(position: Int) {
        LogUtils.d("$TAG  position $position positionFocus ${videoAdapter.positionFocus}")
        if (videoAdapter.positionFocus != position) {
            try {
                // The row losing focus is rebound before focus moves so that its item refreshes
                // against the new focus.
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus(position)

                if (videoAdapter.positionFocus == -1) videoAdapter.setPositionFocus(0)
                val video = listVideo[videoAdapter.positionFocus]
                isNotifyItem = true
                requestAdsVideo(video)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids registering twice when the fragment restarts. onStop unregisters, so
        // events arrive only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStartScroll(position: Int) {

    }

    override fun onStop() {
        super.onStop()
        // Playback stops whenever the fragment is no longer visible.
        videoAdapter.pauseVideo()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading() {
        // The swipe spinner is turned off here rather than shown. onRefresh sets it itself, and
        // hideLoading also clears it.
        bindingOrNull?.swipeListVideo?.isRefreshing = false
    }
}
