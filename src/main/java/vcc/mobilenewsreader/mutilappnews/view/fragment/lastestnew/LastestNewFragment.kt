/*
 * Shows a paged, pull-to-refresh news list in one of three modes that bindView picks from the
 * arguments. A non-empty tagUrl selects a trend feed for a tag, thread or topic. A tagName equal
 * to the "newest" string resource selects the MyCafeBiz feed. Anything else selects the
 * latest-news feed. Each mode asks the presenter for page pageIndex, and the presenter's callbacks
 * append to listDataLatestNew, the list shared with LatestNewAdapter, then re-enable the endless
 * scroll listener and stop the spinner. Read time for the furthest snapped item is measured from
 * durationDelay and reported through loggingReadSapo on scroll, click, pause and destroy.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.LatestNewAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentLastestnewBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.DataTag
import vcc.mobilenewsreader.mutilappnews.model.MyCafeBizResponse
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.trend.TrendResponse
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class LastestNewFragment :
    BaseFragment<FragmentLastestnewBinding, LastestNewManager.View, LastestNewPresenterImpl>(
        LastestNewFragmentClosure
    ), LastestNewManager.View,
    OnClickItemLatestNew, SwipeRefreshLayout.OnRefreshListener, OnScrollRecyclerview, View.OnClickListener {

    /**
     * Log prefix used by showCache, hiddenCache and the success callbacks.
     */
    var TAG = "LastestNewFragment"
    /**
     * Read from the "tag_name" argument; together with tagUrl it selects the feed mode in bindView
     * and onRefresh.
     */
    var tagName: String? = null
    /**
     * Read from "TAG_URL". When null or empty, the page id is "10002"; otherwise it is "10021" and
     * the trend feed is used.
     */
    var tagUrl: String? = null
    /**
     * One-based page sent in the next request; onRefresh and the ClickTabMain event reset it to 1.
     */
    var pageIndex = 1
    /**
     * Makes clickSendLog act only once.
     */
    private var sendLog = false
    /**
     * Number of items asked for in every page request.
     */
    private var pageSize = 10
    /**
     * Furthest position reached by snap scrolling; onScrolled only lets it grow, and read-time
     * logs are attached to this item.
     */
    private var lastIndexLog14 = 0
    /**
     * Callback of the latest relation request; a newer request replaces it, and both relation
     * results are delivered to it.
     */
    private var onLoadingRelationTagOnItem: OnLoadRelationNews? = null

    /**
     * From "type_view": 1 routes trend requests to getListThread, 4 to getListTopic, and any other
     * value to getListTag.
     */
    private var typeView = 0
    var latestNewAdapter: LatestNewAdapter? = null
    /**
     * Same list object the adapter displays, so every change here is followed by a notify call on
     * the adapter.
     */
    val listDataLatestNew: MutableList<Data> = ArrayList()
    /**
     * Last clicked adapter position; -1 means none yet, which makes ShowRelationEvent do nothing.
     */
    private var positionClickNow = -1

    // Start of the current reading interval, used for read-time logging
    private var durationDelay = System.currentTimeMillis()
    /**
     * Position most recently logged by loggingReadSapo, so the same item is not logged twice in a
     * row.
     */
    private var indexCheckPause = -1

    companion object {
        /**
         * With no arguments every field keeps its default, so bindView takes the latest-news
         * branch and hides the back icon.
         */
        fun newInstance(): LastestNewFragment {
            return LastestNewFragment()
        }

        /**
         * objectId is stored as TAG_URL; getDataTrend later sends it as profileId when it parses
         * as a Long, otherwise as url.
         */
        fun newInstance(objectType: Int, title: String, objectId: String): LastestNewFragment {
            val fragment = LastestNewFragment()
            val bundle = Bundle()
            bundle.putString("tag_name", title)
            bundle.putString("TAG_URL", objectId)
            bundle.putInt("type_view", objectType)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Acts only for tab 1, after a 200 ms delay on the main looper. At the top it reloads page 1
     * with getDataLatestNew. Further down it jumps when the current item is at 60 or more and
     * smooth-scrolls otherwise, so a long list is not animated item by item.
     */
    @Subscribe
    fun onEvent(clickTabMenu: ClickTabMain) {
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            try {
                if (clickTabMenu.posTab == 1) {
                    if (CommonUtils.getCurrentItem(viewBinding?.rvLatestNew) == 0) {
                        viewBinding?.swipeLatestNew?.isRefreshing = true
                        pageIndex = 1
                        listDataLatestNew.clear()
                        onViewScrollListener?.resetState()
                        getDataLatestNew(pageIndex)
                    } else {

                        if (CommonUtils.getCurrentItem(viewBinding?.rvLatestNew) >= 60) {
                            viewBinding?.rvLatestNew?.scrollToPosition(0)
                        } else {
                            viewBinding?.rvLatestNew?.smoothScrollToPosition(0)
                        }

                    }

                }
            } catch (e: Exception) {
                // Errors are only printed, so a failure here leaves the list as it was.
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Waits 500 ms and then asks the holder at the clicked position to show its relations. If that
     * row is not laid out or is not a StandardNewsHolder, nothing happens.
     */
    @Subscribe
    fun onEvent(showRelationEvent: ShowRelationEvent) {
        if (positionClickNow != -1) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val holder =
                        viewBinding?.rvLatestNew?.findViewHolderForLayoutPosition(positionClickNow)
                    if (holder is StandardNewsHolder) {
                        holder.autoShowRelation()
                    }
                }, 500
            )
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: DeletePost) {
        // Runs on the UI thread because the list is shared with the adapter. It removes only the
        // first item whose newsId matches; two null ids count as equal under Kotlin's nullable
        // String equals. It returns right after the removal so the loop never continues over the
        // modified list.
        baseActivity?.runOnUiThread(Runnable {
            listDataLatestNew.forEachIndexed { index, data ->
                if (data?.newsId.equals(event.newsId)) {
                    listDataLatestNew.removeAt(index)
                    latestNewAdapter?.notifyDataSetChanged()
                    return@Runnable
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStartScroll(position: Int) {

    }

    /**
     * Created in bindView. onRefresh resets it, and each presenter callback calls
     * changeStatus(true), whether it succeeds or fails, so further pages can be requested.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Logs read time for the furthest item, sends ClosePage only in trend mode, and posts
     * ResumePlayVideo(-1).
     */
    override fun onDestroy() {
        super.onDestroy()
        // Elapsed milliseconds become whole seconds by integer division, e.g. 4700 ms gives 4.
        val timeStart = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, timeStart / 1000)
        if (!CommonUtils.isNullOrEmpty(tagUrl)) Module.getInstance(baseActivity).track(
            ClosePage("10021", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
                AppConstants.KeySharePreferences.ID_VIETID,"-1"))
        )
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    override fun initArguments() {
        // Without arguments, tagName and tagUrl stay null and typeView stays 0.
        if (arguments != null) {
            tagName = requireArguments().getString("tag_name")
            tagUrl = requireArguments().getString("TAG_URL")
            typeView = requireArguments().getInt("type_view", 0)
        }
    }

    override fun initView() {
        bindView()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so events are received only while the fragment
        // is started.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Converts each DataTag with convertToData and appends it. Unlike returnListNewSuccess, this
     * does not remove duplicates.
     */
    private fun addDataTagToListData(listDataTag: List<DataTag>) {
        for (dataTag in listDataTag) {
            listDataLatestNew.add(dataTag.convertToData())
        }
    }

    private fun bindView() {
        viewBinding?.swipeLatestNew?.setOnRefreshListener(this)
        latestNewAdapter = LatestNewAdapter(requireContext(), listDataLatestNew, tagName).apply {
            setOnClickItemLatestNew(this@LastestNewFragment)
        }
        // Same page-id rule as the pageId property.
        latestNewAdapter?.setPageId(if (CommonUtils.isNullOrEmpty(tagUrl)) "10002" else "10021")
        // Adapter logging starts at once in trend mode; otherwise it waits for clickSendLog.
        latestNewAdapter?.sendlog = !CommonUtils.isNullOrEmpty(tagUrl)
        // The snap helper reports the snapped position to onScrolled, which drives read-time
        // logging.
        val snapHelper = SnapCenterListener()
        snapHelper.setSmoothScroll(false)
        snapHelper.setOnScrollRecyclerview(this)
        viewBinding?.rvLatestNew?.setHasFixedSize(true)
        viewBinding?.rvLatestNew?.isNestedScrollingEnabled = false
        viewBinding?.rvLatestNew?.addOnScrollListener(snapHelper)
        viewBinding?.viewTitle?.imgBack?.setOnClickListener(this)
        // Built with the RecyclerView's current layout manager, so it depends on the layout having
        // already set one.
        onViewScrollListener = LastestNewFragmentBindViewClosure(
            this,
            viewBinding?.rvLatestNew?.layoutManager
        )
        viewBinding?.rvLatestNew?.addOnScrollListener(onViewScrollListener!!)
        viewBinding?.rvLatestNew?.adapter = latestNewAdapter
        // Mode selection. A tagName with a non-empty tagUrl means a trend feed, whose title comes
        // from tagName.
        if (tagName != null && !tagUrl.isNullOrEmpty()) {
            // Thread (1) and topic (4) titles are shown without the "#" prefix
            if (typeView == 1 || typeView == 4) {
                viewBinding?.viewTitle?.tvTitleToolbarZone?.apply {
                    text = tagName
                    isAllCaps = false
                }
            } else {
                viewBinding?.viewTitle?.tvTitleToolbarZone?.apply {
                    text = "# $tagName"
                    isAllCaps = false
                }
            }
            getDataTrend(pageIndex)
        } else if (tagName != null && tagName == context?.resources?.getString(R.string.newest)) {
            viewBinding?.viewTitle?.tvTitleToolbarZone?.apply {
                text = "# $tagName"
                this.isAllCaps = false
            }
            getDataMyCafeBiz(pageIndex)
        } else {
            // Default latest-news mode: the back icon is hidden, and the title is aligned to its
            // parent with no end margin. The cast requires RelativeLayout.LayoutParams.
            viewBinding?.viewTitle?.tvTitleToolbarZone?.text =
                resources.getString(R.string.str_tab_new)
            viewBinding?.viewTitle?.imgBack?.visibility = View.GONE

            val param =
                viewBinding?.viewTitle?.tvTitleToolbarZone?.layoutParams as RelativeLayout.LayoutParams
            param.apply {
                alignWithParent = true
                marginEnd = 0
            }
            getDataLatestNew(pageIndex)
        }
    }

    fun getDataMyCafeBiz(page: Int) {
        // Offline, no request is sent and the spinner state is left unchanged.
        if (checkNetwork()) {
            getMvpPresenter()?.getListMyCafeBiz(PostEntity(page = page, pageSize = pageSize))
        }
    }

    fun getDataLatestNew(page: Int) {
        if (checkNetwork()) {
            getMvpPresenter()?.getListLastestNew(PostEntity(page = page, pageSize = pageSize))
        }
    }

    /**
     * A numeric tagUrl such as "12345" goes into profileId, and anything else into url. The
     * request goes out 1000 ms later on the main looper and is routed by typeView.
     */
    fun getDataTrend(
        page: Int
    ) {
        if (checkNetwork()) {
            val postEntity =
                if (tagUrl?.toLongOrNull() != null) PostEntity(
                    dateType = "eJ6jK7mI2eF8vO0z",
                    page = page,
                    pageSize = pageSize,
                    profileId = tagUrl
                )
                else PostEntity(
                    dateType = "eJ6jK7mI2eF8vO0z",
                    page = page,
                    pageSize = pageSize,
                    url = tagUrl
                )
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                LogUtils.d("LastestNewFragment => getDataTrend $typeView")
                when (typeView) {
                    1 -> {
                        LogUtils.d("LastestNewFragment => TYPE_THREAD")
                        getMvpPresenter()?.getListThread(postEntity)
                    }
                    4 -> {
                        LogUtils.d("LastestNewFragment => TYPE_TOPIC")
                        getMvpPresenter()?.getListTopic(postEntity)
                    }
                    else -> {
                        LogUtils.d("LastestNewFragment => TYPE_TAG")
                        getMvpPresenter()?.getListTag(postEntity)
                    }

                }
            }, 1000)
        }
    }

    /**
     * Same rule as bindView and loggingReadSapo: "10002" without a tagUrl, "10021" with one.
     */
    val pageId: String get() {
        return if (CommonUtils.isNullOrEmpty(tagUrl)) "10002" else "10021"
    }

    /**
     * Stops both the swipe spinner and the shimmer placeholder.
     */
    override fun hideLoading() {
        viewBinding?.swipeLatestNew?.isRefreshing = false
        hiddenCache()
    }

    override fun createPresenter(): LastestNewPresenterImpl {
        return LastestNewPresenterImpl(
            retrofitNew,
            this,
            retrofitRelation
        )
    }

    override fun showLoading() {
        // Loading indicators appear only while the list is empty, so fetching later pages leaves
        // the shown items uncovered.
        if (listDataLatestNew.size == 0) {
            viewBinding?.swipeLatestNew?.isRefreshing = true
            showCache()
        }
    }

    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        try {
            // Set before the throttle and network check, so ShowRelationEvent targets this row
            // even when the click is dropped.
            positionClickNow = position
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            latestNew.positionLog2 = position
            onClickNews(latestNew ,OptParDetailNews(AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, if (CommonUtils.isNullOrEmpty(tagUrl)) "10002" else "10021"),isSendLog2)
            // durationDelay is not restarted here; a later pause measures from the same start, but
            // indexCheckPause stops the same position from being logged twice in a row.
            val timeStart = (System.currentTimeMillis() - durationDelay).toInt()
            loggingReadSapo(lastIndexLog14, timeStart / 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun clickSendLog() {
        // Turns adapter logging on once and redraws so visible rows pick it up.
        if (!sendLog) {
            sendLog = true
            latestNewAdapter?.sendlog = true
            latestNewAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        // Offline, the spinner is stopped at once and the current list is kept.
        if (!checkNetwork()) {
            viewBinding?.swipeLatestNew?.isRefreshing = false
            return
        }
        viewBinding?.swipeLatestNew?.isRefreshing = true
        pageIndex = 1
        // The list is cleared and notified before the request, so the adapter never shows
        // positions that no longer exist; resetState lets endless loading start over from page 1.
        listDataLatestNew.clear()
        latestNewAdapter?.notifyDataSetChanged()
        onViewScrollListener?.resetState()
        showCache()
        // Same mode selection as bindView; tagUrl != "" together with the null check matches
        // isNullOrEmpty.
        if (tagName != null && tagUrl != null && tagUrl != "") {
            getDataTrend(pageIndex)
        } else {
            if (tagName != null && tagName == context?.resources?.getString(R.string.newest)) {
                getDataMyCafeBiz(pageIndex)
            } else {
                getDataLatestNew(pageIndex)
            }
        }
    }

    private fun showCache() {
        LogUtils.d("$TAG  showCache")
        // Makes the shimmer visible only when needed, then starts it on every call.
        if (viewBinding?.layoutCacheData?.shimmerLayout?.visibility != View.VISIBLE) {
            viewBinding?.layoutCacheData?.shimmerLayout?.visibility = View.VISIBLE
        }
        viewBinding?.layoutCacheData?.shimmerLayout?.startShimmer()
    }

    private fun hiddenCache() {
        LogUtils.d("$TAG   hiddenCache")
        // Stops the animation first, then hides the view unless it is already gone.
        viewBinding?.layoutCacheData?.shimmerLayout?.stopShimmer()
        if (viewBinding?.layoutCacheData?.shimmerLayout?.visibility == View.GONE) return
        viewBinding?.layoutCacheData?.shimmerLayout?.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewSuccess(newRespone: NewRespone) {
        // Runs before the null check, so paging is re-enabled even when the response has no list.
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
        newRespone.lstDataItem?.let { list ->
            if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
            listDataLatestNew.addAll(list)
            // Keeps the first item for each newsId, e.g. existing [A, B] plus [B, C] becomes [A,
            // B, C].
            listDataLatestNew.distinctBy { it?.newsId }.let {
                listDataLatestNew.clear()
                listDataLatestNew.addAll(it)
            }
            LogUtils.d("$TAG returnListNewSuccess  size ${listDataLatestNew.size}")
            latestNewAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The list is left unchanged; only paging and the spinner are reset.
     */
    override fun getListNewFail() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListMyCafeBiz(response: MyCafeBizResponse) {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
        // A null newsList leaves the list untouched; items are appended without removing
        // duplicates.
        response.newsList?.let { list ->
            if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
            addDataTagToListData(list)
            LogUtils.d("$TAG returnListNewSuccess  size ${listDataLatestNew.size}")
            latestNewAdapter?.notifyDataSetChanged()
        }
    }

    override fun getListMyCafeBizFail() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getListTagSuccess(trendResponse: TrendResponse) {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
        // Both news and news.data must be present before anything is appended.
        if (trendResponse.news != null && trendResponse.news?.data != null) {
            if (listDataLatestNew.size > 0) latestNewAdapter?.hideFooter()
            trendResponse.news?.data?.let { listNews -> addDataTagToListData(listNews) }
            LogUtils.d("$TAG returnListTrendSuccess  size ${listDataLatestNew.size}")
            latestNewAdapter?.notifyDataSetChanged()
        }
    }

    override fun getListTagFail() {
        onViewScrollListener?.changeStatus(true)
        viewBinding?.swipeLatestNew?.isRefreshing = false
    }

    override fun getListTopicSuccess(trendResponse: TrendResponse) {

    }

    override fun getListTopicFail() {

    }

    override fun getListThreadSuccess(trendResponse: TrendResponse) {

    }

    override fun getListThreadFail() {

    }

    /**
     * The interval restarts on every snap. Time is logged only when the position moves past
     * lastIndexLog14: for example, at 3 with 6 s elapsed, snapping to 5 logs item 3 with 6 s and
     * stores 5, while snapping back to 2 logs nothing and drops the time.
     */
    override fun onScrolled(position: Int) {
        val timeStart = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        lastIndexLog14 = when {
            lastIndexLog14 >= position -> lastIndexLog14
            else -> {
                loggingReadSapo(lastIndexLog14, timeStart / 1000)
                position
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Only the back icon is handled, and canClick throttles repeated taps.
            R.id.img_back -> {
                if (!ViewUtils.getInstance().canClick()) return
                getNavigationManager()?.goBack()
            }
        }
    }

    /**
     * Keeps the callback and asks for relation news with the device id, page 0 and size 10. With a
     * null newsId no request is made, so the callback is never called.
     */
    override fun onClickRelationTagOnItem(data: Data, position: Int,onLoading: OnLoadRelationNews) {
        try {
            onLoadingRelationTagOnItem = onLoading
            val newsId = data.newsId
            if (newsId != null){
                CommonUtils.getDeviceId(baseActivity).let { getMvpPresenter()?.getStreamRelationNews(it, newsId,0,10) }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun loggingReadSapo(position: Int, timeView: Int) {
        try {
            // Skips positions past the end of the list, reads shorter than 3 seconds, and the
            // position logged last, e.g. position 4 after 2 seconds is not logged.
            if (position > listDataLatestNew.size - 1 || timeView < 3 || (indexCheckPause == position)) return
            listDataLatestNew.getOrNull(position)?.apply {
                indexCheckPause = position
                Module.getInstance(baseActivity).track(
                    ReadSapo(
                        newsId,
                        boxID.toString(),
                        if (CommonUtils.isNullOrEmpty(tagUrl)) "10002" else "10021",
                        dspId ?: -1,
                        algid,
                    PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID,"-1"),
                        timeView
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Logs the open interval and restarts it; onResume restarts it again, so time spent paused
        // is never counted.
        val timeStart = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, timeStart / 1000)
        super.onPause()
    }

    override fun onResume() {
        durationDelay = System.currentTimeMillis()
        super.onResume()
    }

    /**
     * At the top it refreshes. Otherwise it smooth-scrolls when 20 or fewer items away and jumps
     * when further. The cast requires a LinearLayoutManager.
     */
    fun tapIconNew() {
        val layoutManager =
            viewBinding?.rvLatestNew?.layoutManager as LinearLayoutManager
        val currentPos =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        if (currentPos == 0) {
            onRefresh()
        } else {
            if (currentPos <= 20) viewBinding?.rvLatestNew?.smoothScrollToPosition(0) else viewBinding?.rvLatestNew?.scrollToPosition(
                0
            )
        }
    }

    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int) {
        // Maps each recommended item to a NewsRelation; algid is converted to Int and then to a
        // String. A missing recommend list yields null, which is replaced by an empty list below.
        val lstData  = newsRelation?.recommend?.let {
            ArrayList<NewsRelation>().apply {
                it.forEach {
                    val newRelation = NewsRelation()
                    newRelation.title = it.title
                    newRelation.avatar = it.image
                    newRelation.url = it.url
                    newRelation.newsId = it.id
                    it.algid?.let { algid -> newRelation.alg_id = algid.toInt().toString() }
                    newRelation.box = it.boxid
                    newRelation.zoneName = it.categoryName
                    newRelation.distributionDate = it.publishDate
                    newRelation.type = it.type
                    add(newRelation)
               }
            }

        }
        // The stored callback always gets a list, so the item can leave its loading state.
        onLoadingRelationTagOnItem?.onLoadFinish(lstData ?: emptyList())
    }

    override fun getStreamRelationNewsFail() {
        // Failure is reported as an empty list, not as an error.
        onLoadingRelationTagOnItem?.onLoadFinish(emptyList())
    }

}
