/*
 * Shows a paged, vertically snapping list of videos for one path, autoplays the focused row and
 * fetches a video ad for it before playback. init builds the adapter and scroll listeners, then
 * getListData asks the presenter for a page. The presenter answers through getListVideoSuccess or
 * getListVideoFail, which append rows and pass the focused row to requestAdsVideo; that method
 * either refreshes the adapter now or asks for an ad whose callbacks refresh it later. EventBus
 * events, snap scrolls and finished videos change the adapter's positionFocus and rerun
 * requestAdsVideo, but only when viewPos() matches the view type that MyUtil.getViewVideo gives
 * for this path. listVideo is shared with the adapter, and isNotifyItem decides whether a refresh
 * touches one row or the whole list.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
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
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListVideoBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.VideoResponse
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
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
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

/**
 * Serves as the presenter's view, the pull-to-refresh listener, the adapter's click listener and
 * the snap listener's scroll callback, so all of them work on the same listVideo and
 * positionFocus.
 */
class ListVideoFragment :
    BaseFragment<FragmentListVideoBinding, VideoManager.View, VideoPresenterImpl>(ListVideoFragmentClosure),
    VideoManager.View, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnClickItemListener, OnScrollRecyclerview {
    /**
     * Set only in initArguments from the fragment arguments; it is the list source sent to the
     * presenter and the key MyUtil.getViewVideo maps to a view type. Being lateinit, any read
     * before it is set throws.
     */
    private lateinit var path: String
    private var TAG = "ListVideoFragment"
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var playerController: PlayerController
    /**
     * 1-based page number passed to getListData and reset to 1 by onRefresh; only page 1 shows the
     * no-video text on an empty or failed result.
     */
    internal var pageIndex = 1
    /**
     * Screen index from the arguments, compared with currentFragment() in the ResumePlayVideo
     * handler, so only a value of 1 lets that handler resume on a category screen.
     */
    private var fragment = 0
    /**
     * init hands this same list instance to VideoAdapter, so adding to or clearing it changes the
     * adapter's data, and the adapter must be notified after each change.
     */
    private var listVideo: MutableList<VideoData> = ArrayList()
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Chooses how a refresh is done: true refreshes only the focused row, false redraws the whole
     * list. getListVideoSuccess clears it off the main screen, and each play path sets it back to
     * true before calling requestAdsVideo.
     */
    private var isNotifyItem = true
    /**
     * When false, init returns at once, so no adapter is built and no page is requested.
     */
    private var isRequestApi = true
    override fun createPresenter(): VideoPresenterImpl {
        // Gets one client for the video list and one for ads; the fragment passes itself as the
        // view that receives the callbacks.
        return VideoPresenterImpl(retrofitNew, retrofitAds, this)
    }

    /**
     * Runs 100 ms later on the main thread. It first passes the current slot to the adapter; then,
     * if this list's view type is the slot on screen, it plays the focused row, and otherwise it
     * pauses the adapter's player.
     */
    @Subscribe
    fun onEvent(changeLoadVideo: ChangeLoadVideo) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val typeView = MyUtil.getViewVideo(path)
                LogUtils.d(TAG + "  path  " + path + "  viewPos " + viewPos() + " typeView " + typeView)
                videoAdapter.updatePositionTab(viewPos())
                if (viewPos() == typeView) {
                    // -1 means no row is focused yet; 0 is chosen instead, and the isEmpty check
                    // above ensures index 0 exists.
                    if (videoAdapter.positionFocus == -1) videoAdapter.setPositionFocus(0)
                    val data = listVideo[videoAdapter.positionFocus]
                    isNotifyItem=true
                    requestAdsVideo(data)
                    LogUtils.d(TAG + "  path  " + path + "  play video")
                } else {
                    videoAdapter.pauseVideo()
                    LogUtils.d(TAG + "  path  " + path + "  pauseVideo")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }
    /**
     * Runs 200 ms later, and only when main tab 2 is selected and this list is the slot on screen:
     * it moves focus back to row 0 and plays it. For example, focus 35 jumps straight to row 0,
     * focus 7 smooth-scrolls there, and focus 0 does not scroll at all.
     */
    @Subscribe
    fun onEvent(clickTabMain: ClickTabMain) {
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val key = MyUtil.getViewVideo(path)
                LogUtils.d(TAG + "  path  " + path + "  ClickTabMain viewPos " + viewPos() + " typeView " + key)

                if (clickTabMain.posTab == 2 && viewPos() == key) {
                    if (videoAdapter.positionFocus == -1) videoAdapter.positionFocus = 0
                    if (videoAdapter.positionFocus != 0) {
                        // Beyond row 20 an instant jump is used in place of a smooth scroll, so a
                        // long distance is not animated row by row.
                        if (videoAdapter.positionFocus > 20) {
                            videoAdapter.setPositionFocus(0)
                            if (bindingOrNull != null && bindingOrNull!!.rclVideo != null)
                                bindingOrNull!!.rclVideo.scrollToPosition(videoAdapter.positionFocus)
                        } else {
                            videoAdapter.setPositionFocus(0)
                            if (bindingOrNull != null && bindingOrNull!!.rclVideo != null)

                                bindingOrNull!!.rclVideo.smoothScrollToPosition(
                                    videoAdapter.positionFocus)
                        }
                    }
                    // After the branches above, positionFocus is always 0 here.
                    val data = listVideo[videoAdapter.positionFocus]
                    isNotifyItem=true
                    requestAdsVideo(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }
    /**
     * Resumes 200 ms later. On the main screen it needs tab 2 and a matching slot. On a category
     * screen the fragment argument must be 1 (the value currentFragment() returns there) and the
     * slot must match. On any other screen it only passes the slot to the adapter.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo){
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (listVideo.isEmpty()) return@postDelayed
                val typeView = MyUtil.getViewVideo(path)
                LogUtils.d(TAG + "  path  " + path + "  ResumePlayVideo viewPos " + viewPos() + " typeView " + typeView)

                videoAdapter.updatePositionTab(viewPos())

                // The screen check uses the navigation manager's current fragment rather than this
                // fragment's own state.
                if (navigationManager?.currentFragment is MainFragment) {
                    if (resumePlayVideo.posTab == 2 && viewPos() == typeView) {
                        if (videoAdapter.positionFocus == -1) videoAdapter.positionFocus = 0
                        val data = listVideo[videoAdapter.positionFocus]
                        isNotifyItem=true
                        requestAdsVideo(data)
                    }
                } else if (navigationManager?.currentFragment is VideoCategoryFragment && currentFragment() == fragment && viewPos() == typeView) {
                    LogUtils.d(TAG + "  path  " + path + "  ResumePlayVideo viewPos " + viewPos() + " typeView " + typeView+"  positionFocus "+videoAdapter.positionFocus)

                    if (videoAdapter.positionFocus == -1) videoAdapter.setPositionFocus(0)
                    val data = listVideo[videoAdapter.positionFocus]
                    isNotifyItem=true
                    requestAdsVideo(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }
    /**
     * Called from onScrolled after focus moves. On the main screen it plays only while the view
     * pager is on page 2; on any other screen it plays without that check. A focus of -1 becomes 0
     * first, so the index below is valid.
     */
    private fun changeLoadVideo() {
        if (videoAdapter.positionFocus == -1) videoAdapter.setPositionFocus(0)
        if(navigationManager?.currentFragment is MainFragment){
            LogUtils.e(TAG+"  changeLoadVideo   "+(navigationManager?.currentFragment as MainFragment).currentViewPager)
            if((navigationManager?.currentFragment as MainFragment).currentViewPager!=2){
                return
            }
        }
        val data = listVideo[videoAdapter.positionFocus]
        isNotifyItem=true
        requestAdsVideo(data)
        LogUtils.d(TAG + "  path  " + path + "  play video")
    }

    // 0 for the main screen, 1 for a video category screen, -1 otherwise
    private fun currentFragment(): Int {
        return when (navigationManager?.currentFragment) {
            is MainFragment -> {
                0
            }
            is VideoCategoryFragment -> {
                1
            }
            else -> {
                -1
            }
        }
    }

    /**
     * When offline it only stops the spinner. Otherwise it shows the shimmer placeholder, hides
     * the no-video text, clears the list, notifies the adapter, pauses playback and reloads page 1
     * with focus reset to 0.
     */
    override fun onRefresh() {
        if (!checkNetwork()) {
            bindingOrNull?.swipeListVideo?.isRefreshing = false
            return
        }
        showCache()
        if (bindingOrNull != null && bindingOrNull!!.swipeListVideo != null)
            bindingOrNull!!.swipeListVideo.isRefreshing = true
        pageIndex = 1
        videoAdapter.positionFocus = 0
        if (bindingOrNull != null && bindingOrNull!!.txtNoVideo != null)
            bindingOrNull!!.txtNoVideo.visibility = View.GONE
        listVideo.clear()
        // Comes right after clear() so the RecyclerView does not keep rows for items that are no
        // longer in the list.
        videoAdapter.notifyDataSetChanged()
        videoAdapter.pauseVideo()
        getListData(pageIndex)

    }

    /**
     * Asks for ten items per page. When offline it does not call the presenter, so this call
     * produces no success or fail callback.
     */
    internal fun getListData(page: Int) {
        if (checkNetwork())
            mvpPresenter?.getListVideo(path,
                PostEntity(page = page,itemPerPage = 10))
    }

    /**
     * Reverses showCache: it stops and hides the shimmer placeholder and makes the list visible.
     */
    private fun hiddenCache() {
        if (bindingOrNull != null && bindingOrNull!!.layoutCacheListVideo != null && bindingOrNull!!.layoutCacheListVideo.shimmerLayout != null){

            bindingOrNull!!.layoutCacheListVideo.shimmerLayout.stopShimmer()
        }
        if (bindingOrNull != null && bindingOrNull!!.layoutCacheListVideo != null && bindingOrNull!!.layoutCacheListVideo.shimmerLayout != null){
            bindingOrNull!!.layoutCacheListVideo.shimmerLayout.visibility = View.GONE
        }
        if (bindingOrNull != null && bindingOrNull!!.rclVideo != null) bindingOrNull!!.rclVideo.visibility =
            View.VISIBLE
    }

  /**
   * Wires the list once per view: an adapter over the shared listVideo, a vertical
   * CenterLayoutManager, a SnapCenterListener that reports the centred row to onScrolled, and a
   * paging listener. The first page is requested before the paging listener is attached.
   */
  private fun init(){
      if (!isRequestApi) return
      showCache()
      playerController = PlayerController.getInstance(baseActivity)
      if (bindingOrNull != null && bindingOrNull!!.swipeListVideo != null) bindingOrNull!!.swipeListVideo.setOnRefreshListener(
          this)
      videoAdapter =
          VideoAdapter(context, listVideo, playerController, MyUtil.getViewVideo(path), viewPos())
      // The adapter starts with sendLog22 false; only setSendLog22 turns it on.
      videoAdapter.sendLog22 = false
      // The main screen starts with no focus (-1), so getListVideoSuccess skips playback until an
      // event or scroll picks a row; a category screen starts focused on row 0, so the first page
      // plays at once.
      if (navigationManager?.currentFragment is MainFragment) videoAdapter.setPositionFocus(-1) else if (navigationManager?.currentFragment is VideoCategoryFragment) videoAdapter.setPositionFocus(
          0)

      videoAdapter.onClickItemListener = this
      val layoutManager = CenterLayoutManager(baseActivity)
      layoutManager.orientation = RecyclerView.VERTICAL
      bindingOrNull?.rclVideo?.layoutManager = layoutManager
      bindingOrNull?.rclVideo?.setHasFixedSize(true)
      val snapCenterListener = SnapCenterListener()
      snapCenterListener.setSmoothScroll(false)
      snapCenterListener.setOnScrollRecyclerview(this)
      bindingOrNull?.rclVideo?.addOnScrollListener(snapCenterListener)
      bindingOrNull?.rclVideo?.adapter = videoAdapter
      getListData(pageIndex)
      // Paging listener; both list callbacks call changeStatus(true) on it.
      onViewScrollListener = ListVideoFragmentInitClosure(this, bindingOrNull?.rclVideo?.layoutManager)
      bindingOrNull?.rclVideo?.addOnScrollListener(onViewScrollListener!!)
  }
    /**
     * Shows and starts the shimmer placeholder and hides the list until hiddenCache reverses this.
     */
    private fun showCache() {
        if (bindingOrNull != null && bindingOrNull!!.layoutCacheListVideo != null && bindingOrNull!!.layoutCacheListVideo.shimmerLayout != null) bindingOrNull!!.layoutCacheListVideo.shimmerLayout.startShimmer()
        if (bindingOrNull != null && bindingOrNull!!.layoutCacheListVideo != null && bindingOrNull!!.layoutCacheListVideo.shimmerLayout != null) bindingOrNull!!.layoutCacheListVideo.shimmerLayout.visibility =
            View.VISIBLE
        if (bindingOrNull != null && bindingOrNull!!.rclVideo != null) bindingOrNull!!.rclVideo.visibility =
            View.GONE
    }

    /**
     * Gives the shared slot index for the screen on display: viewVideoCurrent on the main screen,
     * viewVideoTab on a category screen, otherwise -1. Handlers compare it with
     * MyUtil.getViewVideo(path) to decide whether this list is the one being shown.
     */
    private fun viewPos(): Int {
        return if (navigationManager?.currentFragment is MainFragment) {
            BaseFragment.viewVideoCurrent
        } else if (navigationManager?.currentFragment is VideoCategoryFragment) {
            BaseFragment.viewVideoTab
        } else -1
    }


    /**
     * Entry point for playing a focused item. Items that go through ads either refresh at once,
     * resuming the player's ad if one is running for the item, when the item already carries ad
     * JSON or its file name is in PlayerController's shown-ads map; or they send an ad request and
     * leave the refresh to getAdsVideoSuccess or getAdsVideoFail. Every other item refreshes at
     * once. Any exception is caught and printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun requestAdsVideo(videoData: VideoData) {
        try {
            LogUtils.d("requestAdsVideo => " + TAG + "  path  " + path + "  requestAdsVideo --- file name " + videoData.fileName)

            // runBlocking holds the calling thread until the block built with this video finishes,
            // before any of the checks below run.
            runBlocking(block = ListVideoFragmentRequestAdsVideoClosure(videoData))
            // Ads are only handled for type-0 videos or videos without a file name
            if (videoData.typeVideo == 0 || (videoData.fileName == null || videoData.fileName!!.isEmpty())) {
                if (!CommonUtils.isNullOrEmpty(videoData.adsVideo) || PlayerController.getShowedAdsVideo().containsKey(
                        videoData.fileName)
                ) {

                    LogUtils.d(TAG + "  path  " + path + " requestAdsVideo notify " + isNotifyItem)
                    if (isNotifyItem){
                        if (playerController.checkAdsRunning(videoData)) playerController.resumeAds() else videoAdapter.notifyItemChanged(
                            videoAdapter.positionFocus)
                    }else{
                        videoAdapter.notifyDataSetChanged()
                    }
                } else {
                    LogUtils.d(TAG + "  path  " + path + " requestAdsVideo call")
                    // The request is built from the app package name, the stored user id ("-1"
                    // when absent), AppConstants.ifads, the device id, BANNER_ID, the video's URL
                    // and its ad tag, with a fixed 640 by 320 size.
                    val packageName =requireActivity().packageName
                    val idVietID = PrefsUtil.getInstance(requireActivity())
                      .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                    val ifads = AppConstants.ifads
                    val deviceID =CommonUtils.getDeviceId(requireActivity())
                    val zoneID = AppConstants.BANNER_ID
                    val linkVideo =
                        RequestModelAdsVideo().getlinkVideo(videoData.url)
                    val videoTag = videoData.tagAds
                    // This zone value must match the zone that getAdsVideoSuccess filters the
                    // response on, or no ad is stored.
                    val requestModelAdsVideo = RequestModelAdsVideo(z = "2016614",
                        appId = packageName,
                        i = idVietID,
                        ifa = ifads,
                        did = deviceID,
                        w = 640,
                        h = 320,
                        p = 1,
                        u = linkVideo,
                        c = "tabvideo",
                        adsType = "1",
                        bannerid = zoneID,
                        tagAds = videoTag)
                    // The result arrives later through getAdsVideoSuccess or getAdsVideoFail,
                    // which do the refresh.
                    mvpPresenter?.getAdsVideo(requestModelAdsVideo.getMap())
                }
            } else {
                // Items outside the ad path just refresh, one row or the whole list depending on
                // isNotifyItem.
                if (isNotifyItem)
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                else videoAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Even without an ad, the focused row is refreshed, always as a single row whatever
     * isNotifyItem says.
     */
    override fun getAdsVideoFail() {
        LogUtils.d(TAG + "  path  " + path + "  getAdsVideoFail")
        if (listVideo.isEmpty()) return
        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        LogUtils.d(TAG + "  path  " + path + "  getAdsVideoSuccess")
        if (listVideo.isEmpty()) return
        for (ads in responseVideoAds.data ?: emptyList()) {
            if (ads.zone_id != null && ads.zone_id.toInt() == 2016614) {
                listVideo[videoAdapter.positionFocus].adsVideo =
                    GsonUtil.toJson(ads)
                LogUtils.d(TAG + "  path  " + path + "  getAdsVideoSuccess " + ads.zone_id)
                break
            }
        }
       if (isNotifyItem)
        videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
       else videoAdapter.notifyDataSetChanged()
    }

    /**
     * Calls changeStatus(true) on the paging listener, as the success path does; only a failed
     * first page shows the no-video text.
     */
    override fun getListVideoFail() {
        onViewScrollListener?.changeStatus(true)
        LogUtils.d("$TAG getListVideoFail")
        if (pageIndex == 1) {

            if (bindingOrNull != null) bindingOrNull!!.txtNoVideo.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getListVideoSuccess(videoResponse: VideoResponse) {
        onViewScrollListener?.changeStatus(true)
        if (pageIndex == 1 && videoResponse.videos.isEmpty()) {
            if (bindingOrNull != null) bindingOrNull!!.txtNoVideo.visibility = View.VISIBLE
            return
        }
        listVideo.addAll(videoResponse.videos)
        if(navigationManager?.currentFragment is MainFragment){
            videoAdapter.notifyDataSetChanged()
        }else  isNotifyItem=false
        LogUtils.d(TAG + " getListFullVideoSuccess   size " + listVideo.size)
        if (listVideo.size >= videoAdapter.positionFocus && videoAdapter.positionFocus >= 0) {
            val data = listVideo[videoAdapter.positionFocus]
            requestAdsVideo(data)
            hiddenCache()
        }
    }

    /**
     * Only sets the pull-to-refresh spinner off; it does not show anything itself.
     */
    override fun showLoading() {
        if (bindingOrNull != null && bindingOrNull!!.swipeListVideo != null) bindingOrNull!!.swipeListVideo.isRefreshing =
            false
    }

    /**
     * Clears the spinner and the loading view and hides the shimmer, so the list becomes visible
     * even if no page has arrived.
     */
    override fun hideLoading() {
        if (bindingOrNull != null && bindingOrNull!!.swipeListVideo != null) bindingOrNull!!.swipeListVideo.isRefreshing =
            false
        if (bindingOrNull != null && bindingOrNull!!.viewLoading != null && bindingOrNull!!.viewLoading.viewLoading != null) bindingOrNull!!.viewLoading.viewLoading.visibility =
            View.GONE
        hiddenCache()
    }

    /**
     * Adds the keep-screen-on flag to the activity window, then reads the path, the screen index
     * and isRequestApi from the arguments. With no arguments, path stays unset.
     */
    override fun initArguments() {
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (arguments != null) {
            path = requireArguments().getString(KEY_PATH_VIDEO, "")
            fragment = requireArguments().getInt(KEY_FRAGMENT_CURRENT, 0)
            isRequestApi = requireArguments().getBoolean(KEY_FRAGMENT_IS_REQUEST_API, true)
        }
    }

    /**
     * Setting up the view is left entirely to init, which may return early when isRequestApi is
     * false.
     */
    override fun initView() {
        init()
    }

    override fun onStartScroll(position: Int) {}
    /**
     * SnapCenterListener calls this with the snapped row. When the first row is fully visible,
     * focus goes to 0 and row 0 plays again even if it was already focused. Otherwise focus moves
     * only when the reported row differs. The old focused row is rebound before focus changes.
     * Example: at the top with focus 3, row 3 is rebound, focus becomes 0 and changeLoadVideo
     * plays row 0.
     */
    override fun onScrolled(position: Int) {
        try {
            if (bindingOrNull?.rclVideo == null || listVideo.isEmpty()) return
            LogUtils.d(TAG + "  path  " + path + "  position " + position+" positionFocus "+videoAdapter.positionFocus)
            val firstPosition = (bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (firstPosition == 0) {
                videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                videoAdapter.setPositionFocus(0)
                changeLoadVideo()
            } else {
                if (videoAdapter.positionFocus != position) {
                    videoAdapter.notifyItemChanged(videoAdapter.positionFocus)
                    videoAdapter.setPositionFocus(position)
                    changeLoadVideo()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the full-screen player as an added dialog fragment, passing the video id, the constant
     * 2, the row and the page id for this path; this happens only when ViewUtils.canClick() and
     * checkNetwork() both pass.
     */
    override fun onCLickItem(videoData: VideoData, position: Int) {
        if (ViewUtils.getInstance().canClick()) if (checkNetwork()) {
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(videoData.id.toString(), 2,
                    position,
                    MyUtil.getPageVideoId(path)), true,
                NavigationManager.LayoutType.ADD)
        }
    }
    /**
     * Behind the same click and network checks, it only shows the not-ready toast.
     */
    override fun onCLickComment(videoData: VideoData) {
        if (ViewUtils.getInstance().canClick()) if (checkNetwork()) {
            Toast.makeText(baseActivity, R.string.feature_not_ready, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * One second after a video ends, and only if this list is the one on screen, it sets the
     * stored duration for that file to 0, moves focus to the next row and plays it. It wraps
     * around: with 10 items, finishing row 9 makes focus 10, which equals the size, so it jumps to
     * row 0 without animation; any other next row is reached by a smooth scroll.
     */
    override fun onFinishVideo(position: Int) {
        LogUtils.d(TAG + " onFinishVideo  "+position)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
        val typeView = MyUtil.getViewVideo(path)
            LogUtils.d(TAG + "  path  " + path + "  viewPos " + viewPos() + " typeView " + typeView)
            if (viewPos() == typeView) {
                PlayerController.getVideosDuration()[listVideo[position].fileName] = 0L
                videoAdapter.setPositionFocus(videoAdapter.positionFocus + 1)
                if (videoAdapter.positionFocus == listVideo.size) {
                    videoAdapter.setPositionFocus(0)
                    if (bindingOrNull != null && bindingOrNull!!.rclVideo != null) bindingOrNull!!.rclVideo.scrollToPosition(
                        videoAdapter.positionFocus)
                } else {
                    if (bindingOrNull != null && bindingOrNull!!.rclVideo != null) bindingOrNull!!.rclVideo.smoothScrollToPosition(
                        videoAdapter.positionFocus)
                }
                val data = listVideo[videoAdapter.positionFocus]
                isNotifyItem=true
                requestAdsVideo(data)
                LogUtils.d(TAG + "  path  " + path + "   positionFocus " + videoAdapter.positionFocus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        },1000)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber, so this checks first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // After onStop, events posted while the fragment is stopped are not delivered to these
        // handlers.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Turns on the adapter's sendLog22 flag if init has built the adapter; otherwise it does
     * nothing.
     */
    fun setSendLog22() {
        if (this::videoAdapter.isInitialized) videoAdapter.sendLog22 = true
    }

    /**
     * A tap while the list is already at the top refreshes it. Otherwise it scrolls to the top:
     * smoothly when focus is 20 or less, instantly beyond that, and only the instant jump also
     * resets focus to 0.
     */
    fun tapIconVideo() {
        try {
            if (bindingOrNull?.rclVideo == null || listVideo.isEmpty()) return
            val position = videoAdapter.positionFocus
            val firstPosition = (bindingOrNull?.rclVideo?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (firstPosition == 0) {
                onRefresh()
            } else {
                if (position <= 20) {
                    bindingOrNull?.rclVideo?.smoothScrollToPosition(0)
                } else {
                    bindingOrNull?.rclVideo?.scrollToPosition(0)
                    videoAdapter.setPositionFocus(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the argument keys that initArguments reads; the two-argument newInstance leaves out
     * the request flag, so isRequestApi defaults to true.
     */
    companion object{
        private const val KEY_PATH_VIDEO = "ListVideoFragment_path"
        private const val KEY_FRAGMENT_CURRENT = "ListVideoFragment_fragment"
        private const val KEY_FRAGMENT_IS_REQUEST_API = "ListVideoFragment_request_api"
        @JvmStatic
        fun newInstance(path: String, fragment: Int): ListVideoFragment {
            val fragment1 = ListVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PATH_VIDEO, path)
            bundle.putInt(KEY_FRAGMENT_CURRENT, fragment)
            fragment1.arguments = bundle
            return fragment1
        }
        @JvmStatic
        fun newInstance(path: String, fragment: Int, isRequestApi: Boolean): ListVideoFragment {
            val fragment1 = ListVideoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PATH_VIDEO, path)
            bundle.putInt(KEY_FRAGMENT_CURRENT, fragment)
            bundle.putBoolean(KEY_FRAGMENT_IS_REQUEST_API, isRequestApi)
            fragment1.arguments = bundle
            return fragment1
        }
    }
}
