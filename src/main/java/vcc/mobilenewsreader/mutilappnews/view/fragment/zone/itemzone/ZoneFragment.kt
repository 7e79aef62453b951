/*
 * Shows one news zone as a paged, pull-to-refresh list in a RecyclerView, with ads, related-news
 * expansion and read-time tracking. newInstance packs the zone id, title and two flags into
 * arguments, initArguments unpacks them, and initView wires the adapter and scroll listeners, then
 * starts the first load after a delay. The presenter answers through returnListNewZone or
 * getListNewZoneFail, and pages are appended to listZoneNew, the same list the adapter displays.
 * Each non-empty page triggers an ad request for the zone; a refresh bumps requestAdsId so later
 * ad calls use a new id. EventBus events, received only between onStart and onStop, delete items,
 * expand related news under the last clicked item, or disable the ad slot.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.libs.AppConstants
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.ZoneAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListNewsBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

class ZoneFragment : BaseFragment<FragmentListNewsBinding, ZoneManager.View, ZonePresenterImpl>(ZoneFragmentClosure),
    ZoneManager.View, View.OnClickListener, OnScrollRecyclerview, OnClickItemLatestNew {

    /**
     * Set from the ZONE_CHILD argument; when true the toolbar is hidden and no OpenPage or
     * ClosePage events are tracked.
     */
    private var isNotShowTitle: Boolean = false

    /**
     * When true, a placeholder Data with isCarCost set goes into the list before the first load
     * and again after a refresh that cleared items.
     */
    private var isShowCarCost = false
    /**
     * Set by pull-to-refresh so the next returnListNewZone calls setAdsData once, then cleared.
     */
    private var isReFresh: Boolean = false
    private lateinit var zoneTitle: String
    private lateinit var zoneID: String
    /**
     * adRequestFail sets this to false.
     */
    var isAdsSuccess: Boolean = false
    /**
     * onScroll and onTouch are created in init and handed to adSetupView, so getAdsSdk must run
     * after init to pass non-null listeners.
     */
    private var onScroll: CommonUtils.MyScroll? = null
    private var onTouch: CommonUtils.MyTouch? = null
    /**
     * Furthest list position reached by scrolling forward; read-time logs are attributed to the
     * item at this position.
     */
    private var lastIndexLog14 = 0
    private var vccAds: VccAds? = null
    /**
     * Endless-scroll listener: changeStatus(true) re-enables it after each success or failure, and
     * resetState clears it on refresh.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null
    lateinit var zoneAdapter: ZoneAdapter
    /**
     * Page number sent with each zone request; pull-to-refresh resets it to 1.
     */
    var pageIndex: Int = 1
    private var pageSize: Int = 10
    /**
     * The adapter holds this same list instance, so every add, remove or clear here must be
     * followed by a notify call to stay in sync.
     */
    var listZoneNew: MutableList<Data> = arrayListOf()
    /**
     * Last position reported to onScrolled; null until the first scroll, so init skips the
     * ad-holder lookup on a fresh view.
     */
    private var currentPosition: Int? = null
    /**
     * Layout position of the last clicked item, -1 when none; read and reset by the
     * ShowRelationEvent handler.
     */
    var positionClickNow = -1
    var TAG = ZoneFragment::class.java.simpleName
    /**
     * Position most recently sent as ReadSapo, so the same item is not reported twice in a row.
     */
    private var indexCheckPause = -1
    /**
     * Start time of the current viewing interval; reset on each scroll callback, on pause and on
     * resume.
     */
    private var durationDelay: Long = System.currentTimeMillis()
    /**
     * Callback from the most recent onClickRelationTagOnItem; only that latest caller receives
     * related-news results.
     */
    var onLoadingRelationTagOnItem: OnLoadRelationNews? = null
    /**
     * Request id shared by adRequest and adDisable; incremented on each refresh so new ads get a
     * new id.
     */
    private var requestAdsId = 1

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(event: DeletePost) {
        // Posted to the UI thread because EventBus delivers on the posting thread by default. Only
        // the first matching item is removed, and the break is required: the loop range was fixed
        // at the old size, so continuing after removeAt would index past the end.
        getBaseActivity()?.runOnUiThread {
            for (i in 0 until listZoneNew.size) {
                val newsId = listZoneNew[i].newsId
                if (newsId == event.newsId) {
                    listZoneNew.removeAt(i)
                    zoneAdapter.notifyDataSetChanged()
                    break
                }
            }
        }

    }

    @Subscribe
    fun onEvent(showRelationEvent: ShowRelationEvent) {
        // Only acts after an item was clicked. At 500 ms that item's holder expands its related
        // news; at 600 ms the list scrolls to it and positionClickNow is cleared, so a repeated
        // event does nothing.
        if (positionClickNow != -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                val viewHolderForLayoutPosition =
                    getViewBinding()?.rclNews?.findViewHolderForLayoutPosition(positionClickNow)
                if (viewHolderForLayoutPosition is StandardNewsHolder) {
                    viewHolderForLayoutPosition.autoShowRelation()
                }
            }, 500)

            Handler(Looper.getMainLooper()).postDelayed({
                if (positionClickNow != -1) {
                    getViewBinding()?.rclNews?.smoothScrollToPosition(positionClickNow)
                    positionClickNow = -1
                }
            }, 600)
        }
    }

    @Subscribe
    fun onEvent(event: PauseCatfish) {
        LogUtils.e("ZoneFragment event bus paucatfish: tag $TAG--- requestid: $requestAdsId--- adslot: 13953")
        // Disables the ad slot for this fragment's tag and current requestAdsId, so it matches the
        // id used by the last adRequest.
        vccAds?.adDisable(TAG, requestAdsId.toString(), "13953")
    }

    private fun getAdsSdk(zoneCategoryUrl: String) {
        // Ads are only set up when hosted by MainActivity; otherwise nothing is cleared or
        // requested.
        if (activity == null) return
        if (activity !is MainActivity) return

        // Clears any earlier ad view and hides the container while keeping its layout space,
        // because this runs again on every loaded page.
        getViewBinding()?.zoneCatfishAds?.removeAllViews()
        getViewBinding()?.zoneCatfishAds?.visibility = View.INVISIBLE

        vccAds = VccAds.getInstance()
        // Registers the listener before setup and request so callbacks for this tag reach
        // vccAdsHandler; onDestroy detaches it with null.
        vccAds?.onVccAdsListener(TAG, vccAdsHandler())

        vccAds?.adSetupView(
            TAG,
            getViewBinding()?.layoutListZone,
            onScroll,
            onTouch,
            getViewBinding()?.layoutListZone
        )

        // The path wraps the zone slug in slashes: slug sport gives /sport/, while the URL
        // argument below appends the slug without a trailing slash.
        val path = "/$zoneCategoryUrl/"

        // ADSV2
        vccAds?.adRequest(
            TAG,
            requestAdsId.toString(),
            AppConstants.LIST_ZONE_ID_ZONE,
            "1",
            "https://app.newsreader.example/$zoneCategoryUrl",
            path,
            "0"
        )
    }

    private fun getListCar() {
        if ("NewsApp".equals(
                "CarApp",
                true
            )
        ) {
            // The presenter answers through getListCarSuccess or getListCarFail.
            getMvpPresenter()?.let {
                it.getListCar(
                    PostEntity(
                        appID = vcc.mobilenewsreader.mutilappnews.utils.AppConstants.CAR_APP_ID,
                        sercetKey = vcc.mobilenewsreader.mutilappnews.utils.AppConstants.CAR_SECRET_KEY
                    )
                )
            }
        }
    }

    /**
     * Requests the page currently in pageIndex, only when checkNetwork passes; used by the first
     * load and the try-again button.
     */
    fun getZoneData() {
        if (checkNetwork()) {
            getMvpPresenter()?.getListNewZone(
                PostEntity(
                    zoneID = zoneID,
                    pageIndex = pageIndex,
                    pageSize = pageSize
                )
            )
        }
    }

    override fun getListNewZoneFail() {
        // Re-enables the endless listener so a later scroll can retry, stops the refresh spinner
        // and shows the try-again button.
        onViewScrollListener?.changeStatus(true)
        getViewBinding()?.swipeList?.isRefreshing = false
        getViewBinding()?.tvTryAgain?.visibility = View.VISIBLE
    }

    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?, page: Int) {
        // A null response or null recommend list becomes null here and then an empty list below,
        // so the loading callback always finishes.
        val lstRelation: ArrayList<NewsRelation>? =
            if (newsRelation != null && newsRelation.recommend != null) {
                val listData = ArrayList<NewsRelation>(newsRelation.recommend!!.size)
                newsRelation.recommend?.forEach {
                    val data = NewsRelation()
                    data.title = it.title
                    data.avatar = it.image
                    data.url = it.url
                    data.newsId = it.id
                    // algid is stored as the text of its integer value.
                    it.algid?.let { algid ->
                        data.alg_id = algid.toInt().toString()
                    }
                    data.box = it.boxid
                    data.zoneName = it.categoryName
                    data.distributionDate = it.publishDate
                    data.type = it.type

                    listData.add(data)
                }

                listData
            } else {
                null
            }

        // Sent even when empty, so the caller can stop its loading state.
        onLoadingRelationTagOnItem?.onLoadFinish(lstRelation ?: emptyList())
    }

    private fun hiddenCache() {
        // Stops the shimmer placeholder shown by showCache while the list was empty.
        getViewBinding()?.layoutCacheDataHome?.shimmerLayout?.stopShimmer()
        getViewBinding()?.layoutCacheDataHome?.shimmerLayout?.hide()
    }

    /**
     * Every callback writes a log line; adRequestFail also clears isAdsSuccess, and closeAd also
     * runs the base class behaviour.
     */
    private fun vccAdsHandler(): VccAdsListener {
        return object : VccAdsListener() {

            override fun adRequestSuccess(tag: String, requestId: String, BWID: String, adType: String) {
                val logMes =
                    String.format("ADSV2 AD REQUEST - Success : requestId[%s] - adId[%s] - adType[%s]", tag, requestId, BWID, adType)
                LogUtils.d(logMes)

            }

            override fun adRequestFail(tag: String, requestId: String, BWID: String, mes: String) {
                val logMes = String.format("ADSV2 AD REQUEST - Fail : tag[%s] - requestId[%s] - adId[%s] - mes[%s]", tag, requestId, BWID, mes)
                LogUtils.d(logMes)
                isAdsSuccess = false
            }

            override fun closeAd(tag: String, requestId: String, bwid: String) {
                super.closeAd(tag, requestId, bwid)

                val logMes = String.format("ADSV2 AD CLOSE - Success : requestId[%s] - adId[%s] - tag[%s]", requestId, bwid, tag)
                LogUtils.d(logMes)
            }

            override fun adStorePrepared() {
                LogUtils.d("ADSV2 adStorePrepared detail")
            }

            override fun initPrepare() {
                LogUtils.d("ADSV2 initPrepare detail")
            }

            override fun initSuccess() {
                LogUtils.d("ADSV2 initSuccess detail")
            }

        }
    }

    override fun hideLoading() {
        // Stops both the pull-to-refresh spinner and the shimmer placeholder.
        getViewBinding()?.swipeList?.isRefreshing = false
        hiddenCache()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        if (isNotShowTitle) {
            getViewBinding()?.rlTitle?.root?.visibility = View.GONE
        } else {
            getViewBinding()?.rlTitle?.imgBack?.setOnClickListener(this)
            getViewBinding()?.rlTitle?.tvTitleToolbarZone?.text = zoneTitle
        }

        getViewBinding()?.tvTryAgain?.setOnClickListener(this)

        onScroll = CommonUtils.MyScroll()
        onTouch = CommonUtils.MyTouch()

        // Only finds a holder when currentPosition was set by an earlier scroll and that position
        // is an ad item; its viewAdsSdk then gets the shared scroll and touch listeners.
        val holder = currentPosition?.let {
            getViewBinding()?.rclNews?.findViewHolderForAdapterPosition(
                it
            )
        }
        if (holder is AdsSdkHolder) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
                .setOnScrollChangeListener(onScroll)
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk)
                .setOnTouchListener(onTouch)
        }

        // The endless listener is built from this fragment and the list's layout manager; the
        // non-null assertion relies on the assignment just above.
        onViewScrollListener =
            ZoneFragmentInitClosure(
                this@ZoneFragment,
                getViewBinding()?.rclNews?.layoutManager
            )
        getViewBinding()?.rclNews?.addOnScrollListener(onViewScrollListener!!)

        // Snap listener with smooth scrolling off that reports positions back through
        // onStartScroll and onScrolled.
        val listener = SnapCenterListener()
        listener.setSmoothScroll(false)
        listener.setOnScrollRecyclerview(this)
        getViewBinding()?.rclNews?.addOnScrollListener(listener)

        // The adapter receives listZoneNew itself, and setAdsData runs before it is attached.
        zoneAdapter =
            ZoneAdapter(requireContext(), listZoneNew, this, ZoneFragment::class.java.simpleName)
        zoneAdapter.setAdsData()

        getViewBinding()?.rclNews?.adapter = zoneAdapter
        // Refresh resets the page and the endless state even when offline; offline it only stops
        // the spinner and keeps the old list. Online it clears the list, restores the car-cost
        // placeholder, shows loading, requests page 1, then flags isReFresh and bumps
        // requestAdsId. When the list is already empty, nothing is cleared or re-added.
        getViewBinding()?.swipeList?.setOnRefreshListener {
            pageIndex = 1
            onViewScrollListener?.resetState()
            if (!NetworkUtils.isNetworkConnected(getBaseActivity())) {
                getViewBinding()?.swipeList?.isRefreshing = false
                return@setOnRefreshListener
            }
            if (listZoneNew.isNotEmpty()) {
                listZoneNew.clear()
                zoneAdapter.notifyDataSetChanged()
                if (isShowCarCost) {
                    listZoneNew.add(Data().apply { isCarCost = true })
                }
            }
            showLoading()
            getMvpPresenter()?.let {
                it.getListNewZone(
                    PostEntity(
                        zoneID = zoneID,
                        pageIndex = pageIndex,
                        pageSize = pageSize
                    )
                )
            }
            isReFresh = true
            requestAdsId++
        }

        // The first load starts 500 ms after view setup. The car-cost placeholder is added here
        // instead of in the response handler, so it appears once rather than once per page.
        Handler(Looper.getMainLooper()).postDelayed({
            getZoneData()
            if (isShowCarCost) {
                listZoneNew.add(Data().apply { isCarCost = true })
            }
            getListCar()
        }, 500)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewZone(newRespone: NewRespone) {
        // Re-enables paging, hides the footer, stops the spinner and hides try-again before
        // appending. A null lstDataItem only resets the UI and notifies. An empty page appends
        // nothing and requests no ad, and a non-empty page requests an ad for its first item's
        // zoneShortURL.
        onViewScrollListener?.changeStatus(true)
        zoneAdapter.hideFooter()
        getViewBinding()?.swipeList?.isRefreshing = false
        getViewBinding()?.tvTryAgain?.visibility = View.GONE
        newRespone.lstDataItem?.let {
            listZoneNew.addAll(it)
            if (isReFresh) {
                zoneAdapter.setAdsData()
                isReFresh = false
            }
            if (it.isNotEmpty()) {
                getAdsSdk(it[0].zoneShortURL)
            }
        }
        zoneAdapter.notifyDataSetChanged()
    }

    override fun getListCarSuccess(listCar: ListCar?) {
        // The car list only reaches the adapter when success is exactly true and data is non-null;
        // otherwise nothing changes.
        if (listCar != null && listCar.success == true) {
            listCar.data?.let {
                zoneAdapter.setListCar(it)
            }
        }
    }

    override fun getListCarFail() {

    }

    override fun initArguments() {
        if (arguments != null) {
            // With the Kotlin nullable toString, a missing key yields the text null rather than an
            // exception.
            zoneTitle = arguments?.getString(ZONE_TITLE).toString()
            zoneID = arguments?.getString(ZONE_ID).toString()
            isShowCarCost = arguments?.getBoolean(ZONE_CAR_COST, false) ?: false
            isNotShowTitle = arguments?.getBoolean(ZONE_CHILD, false) ?: false
        }
        // OpenPage is tracked only for a top-level zone, mirroring ClosePage in onDestroy.
        if (!isNotShowTitle) {
            Module.getInstance(getBaseActivity()).track(
                OpenPage(
                    "10004", vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ifads,
                    mobi = PrefsUtil.getInstance(context).getPref(vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
        }

    }

    override fun initView() {
        init()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.img_back) {
            // Back navigation is debounced by canClick; try-again hides the button and reloads the
            // current pageIndex.
            if (!ViewUtils.getInstance().canClick()) return
            getNavigationManager()?.goBack()
        } else if (v?.id == R.id.tv_try_again) {
            getViewBinding()?.tvTryAgain?.visibility = View.GONE
            getZoneData()
        }

    }

    override fun createPresenter(): ZonePresenterImpl {
        // The presenter gets three Retrofit clients, for zone news, car data and related news.
        return ZonePresenterImpl(retrofitNew, this, retrofitCar, retrofitRelation)
    }

    override fun showLoading() {
        getViewBinding()?.swipeList?.isRefreshing = true
        // The shimmer placeholder appears only when the list is empty; a refresh over existing
        // items shows just the spinner.
        if (listZoneNew.size == 0) showCache()
    }

    private fun showCache() {
        getViewBinding()?.layoutCacheDataHome?.shimmerLayout?.startShimmer()
        getViewBinding()?.layoutCacheDataHome?.shimmerLayout?.show()
    }

    /**
     * Debounced and network-guarded. Records the clicked position for the related-news event and
     * log 2, opens the detail page, then logs time spent on lastIndexLog14 since the last timer
     * reset. durationDelay is not reset here.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        if (!ViewUtils.getInstance().canClick()) return
        if (!checkNetwork()) return
        positionClickNow = position
        latestNew.positionLog2 = position
        onClickNews(
            latestNew,
            OptParDetailNews(vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10004"),
            isSendLog2
        )
        val duration = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, duration / 1000)

    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus rejects a second registration of the same subscriber;
        // unregistering in onStop means events posted while stopped are missed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onStartScroll(position: Int) {

    }

    /**
     * Elapsed time is measured from the last callback, and the timer is restarted each time. Time
     * is logged only on forward movement: sitting at 2 for 4500 ms, then reaching 5, logs 4
     * seconds for item 2 and moves lastIndexLog14 to 5. Scrolling back to 3 only restarts the
     * timer.
     */
    override fun onScrolled(position: Int) {
        currentPosition = position
        val duration = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        if (lastIndexLog14 < position) {
            loggingReadSapo(lastIndexLog14, duration / 1000)
            lastIndexLog14 = position
        }
        // Visible ad holders are shown with their divider when they measure taller than zero and
        // are collapsed to GONE otherwise. Any exception, including a failed cast of the layout
        // manager, is caught and printed.
        try {
            val startPositon = (getViewBinding()?.rclNews?.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            val endPosition =
                (getViewBinding()?.rclNews?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            for (item in startPositon..endPosition) {
                val holder = getViewBinding()?.rclNews?.findViewHolderForLayoutPosition(item)
                if (holder is AdsSdkHolder) {
                    holder.viewAdsSdk?.let {
                        if (holder.measureViewHeight() > 0) {
                            // Holders in this slot keep their current visibility.
                            if (holder.adsSlot == "13938" || holder.adsSlot == "13938") {
                                return@let
                            }

                            it.visibility = View.VISIBLE
                            holder.showLine()
                        } else {
                            it.visibility = View.GONE
                            holder.hideLine()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Restarts video ads in the visible ad holders; onResume calls it only when this fragment is
     * the navigation manager's current fragment.
     */
    fun resumeAdsVideo() {
        getViewBinding()?.rclNews?.let {
            val startPositon =
                (getViewBinding()?.rclNews?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val endPosition =
                (getViewBinding()?.rclNews?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            for (hagtag in startPositon..endPosition) {
                val holder = getViewBinding()?.rclNews?.findViewHolderForLayoutPosition(hagtag)
                if (holder is AdsSdkHolder) {
                    holder.playVideoAds()
                }
            }
        }
    }

    /**
     * Reports a read only when the item exists, at least 3 whole seconds passed, newsId is
     * non-empty and the position differs from the last report. 2999 ms becomes 2 seconds and is
     * dropped; a null dspId is sent as -1.
     */
    private fun loggingReadSapo(position: Int, consumedSeconds: Int) {
        try {
            val data = listZoneNew.getOrNull(position)

            if (data != null && position <= listZoneNew.size - 1 && consumedSeconds >= 3 && !CommonUtils.isNullOrEmpty(
                    data.newsId
                ) && indexCheckPause != position
            ) {
                indexCheckPause = position
                Module.getInstance(getBaseActivity()).track(
                    ReadSapo(
                        data.newsId, data.boxID.toString(),
                        "10004", data.dspId
                            ?: -1,
                        algid = data.algid,
                        mobi = PrefsUtil.getInstance(context).getPref(vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                        duration = consumedSeconds
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Keeps the loading callback for getStreamRelationNewsSuccess and requests page 0 with 10
     * items. A null newsId sends no request, so the callback is never called.
     */
    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
        this.onLoadingRelationTagOnItem = onLoading
        data.newsId?.let {
            getMvpPresenter()?.getStreamRelationNews(
                deviceId = CommonUtils.getDeviceId(getBaseActivity()),
                articleId = it,
                page = 0,
                pageSize = 10
            )
        }
    }

    /**
     * Logs the final viewing interval since the last timer reset, tracks ClosePage for top-level
     * zones, and detaches the ad listener for this tag.
     */
    override fun onDestroy() {
        super.onDestroy()
        val duration = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, duration / 1000)

        if (!isNotShowTitle) {
            Module.getInstance(getBaseActivity()).track(
                ClosePage(
                    "10004", vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ifads,
                    mobi = PrefsUtil.getInstance(context).getPref(vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences.ID_VIETID, "-1")
                )
            )
        }

        vccAds?.onVccAdsListener(TAG, null)
    }

    /**
     * Logs the interval up to the pause and restarts the timer; onResume restarts it again, so
     * paused time is not counted.
     */
    override fun onPause() {
        super.onPause()
        val duration = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        loggingReadSapo(lastIndexLog14, duration / 1000)
    }

    override fun onResume() {
        super.onResume()
        durationDelay = System.currentTimeMillis()

        if (getNavigationManager()?.getCurrentFragment() is ZoneFragment) {
            resumeAdsVideo()
        }
    }

    /**
     * Argument keys shared by newInstance and initArguments; changing one requires changing both.
     */
    companion object {
        private const val ZONE_ID: String = "ZoneFragment_zoneId"
        private const val ZONE_TITLE: String = "ZoneFragmentzone_Title"
        private const val ZONE_CAR_COST: String = "ZONE_CAR_COST"
        private const val ZONE_CHILD: String = "ZONE_CHILD"

        /**
         * Defaults create a top-level zone without the car-cost placeholder.
         */
        @JvmStatic
        fun newInstance(
            zoneId: String,
            zoneTitle: String,
            isCarCost: Boolean = false,
            isChild: Boolean = false
        ): ZoneFragment {
            val fragment = ZoneFragment()
            val bundle = Bundle()
            bundle.putString(ZONE_ID, zoneId)
            bundle.putString(ZONE_TITLE, zoneTitle)
            bundle.putBoolean(ZONE_CAR_COST, isCarCost)
            bundle.putBoolean(ZONE_CHILD, isChild)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Debounced and network-guarded. Opens CarFragment with the chosen company and a JSON array of
     * every non-null company in the adapter's car list: companies A, null, B give ["A","B"]. The
     * fragment is opened with LayoutType.ADD.
     */
    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
        if (!ViewUtils.getInstance()
                .canClick() || !checkNetwork()
        ) return

        getNavigationManager()?.openFragment(
            CarFragment.newInstance(
                data?.company, Gson().toJson(
                    zoneAdapter.listDataCar.mapNotNull {
                        it.company
                    }
                )
            ),
            true,
            NavigationManager.LayoutType.ADD
        )
    }
}
