/*
 * Runs the home news timeline: it asks the presenter for home data, builds or refreshes a
 * HomeAdapter on the RecyclerView, and turns the presenter's callbacks (ad video, cars, relation
 * news, view counts) into adapter or holder updates. A SnapCenterListener reports the snapped
 * position to onScrolled, which shows or hides SDK ad holders, plays or pauses their video by
 * visibility, sends read-time tracking and starts ad video setup in the video holder at that
 * position. EventBus events, received only between onStart and onStop, trigger resume,
 * scroll-to-top or reload, relation display, post deletion and catfish pause, mostly through
 * delayed main-thread posts. The fields positionCurrent, durationDelay, lastIndexLog14 and
 * indexCheckPause link scroll position to both tracking and video playback.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.libs.OnClickCustomTopBar
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeEmbedVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomePlusVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone.NewZoneVideoHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentHomeBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.DeletePost
import vcc.mobilenewsreader.mutilappnews.eventbus.EventUpdateBottom
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.car.ListCar
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationData
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video_analysis.VideoAnalysis
import vcc.mobilenewsreader.mutilappnews.model.views.DataTotalViews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.GsonUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView
import vcc.mobilenewsreader.mutilappnews.utils.setThemeBlackAndWhite
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.utils.getVisibleHeightPercentage
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.car.CarFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneTabFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener
import java.util.Locale

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeManager.HomeView, HomePresenterImpl>(HomeFragmentClosure),
    HomeManager.HomeView, SwipeRefreshLayout.OnRefreshListener, OnClickCustomTopBar, OnClickHomeListener, OnScrollRecyclerview {
    private var TAG = "HomeFragment"
    private var trendAdapter: TrendAdapter? = null
    private var homeAdapter: HomeAdapter? = null
    /**
     * Adapter position of the last news item opened through onCLickLatestNew, or -1 when none; the
     * ShowRelationEvent handler reads it and resets it to -1 once it has scrolled there.
     */
    private var positionClickNow = -1
    private var indexScrollPage = 0
    /**
     * Callback from the latest onClickRelationTagOnItem call; every relation result or failure
     * from the presenter goes to it. Only one is kept, so a new click replaces the target of a
     * result that is still pending.
     */
    private var onLoadingRelationTagOnItem: OnLoadRelationNews? = null
    /**
     * Highest snapped position whose read time has been sent; onScrolled only reports when the
     * list moves forward past it, and pushLog14WhenChangeTab reports this index again.
     */
    private var lastIndexLog14 = 0

    /**
     * Used as the ad SDK tag for the listener, view setup, request and adDisable, and passed to
     * HomeAdapter in two argument slots.
     */
    var tagName: String = HomeFragment::class.java.simpleName

    /**
     * Assigned only in requestAds and only when the host is MainActivity; otherwise it stays null
     * and every vccAds?. call is skipped.
     */
    private var vccAds : VccAds? = null
    /**
     * onScroll and onTouch are created in bindView before requestAds, which hands them to
     * adSetupView, so that order must be kept.
     */
    private var onScroll: CommonUtils.MyScroll? = null
    private var onTouch: CommonUtils.MyTouch? = null
    /**
     * Passed to HomeAdapter as its ad request id; it is separate from the Int requestAdsId that
     * the ad SDK calls use.
     */
    private var requestIdAds: String? = "1" // kiểu dạng String

    /**
     * Adapter position that the snap listener last reported. Ad video setup and the presenter's ad
     * video results both go to the holder at this position.
     */
    private var positionCurrent = 0
    /**
     * Last position actually sent by pushLog14Relation; the same position is not sent twice in a
     * row.
     */
    private var indexCheckPause = -1

    /**
     * Assigned in bindView, so onScrolled, onClickReloadHome and the HomeAdapter constructor must
     * not run before initView.
     */
    private lateinit var playerController: PlayerController

    /**
     * Start of the current viewing interval in milliseconds. Each read-time calculation restarts
     * it. Example: set at 10 000, next snap at 14 500, giving 4500 ms, which is sent as 4 seconds.
     */
    private var durationDelay = System.currentTimeMillis()

    /**
     * True only while the last catfishState from the ad SDK was exactly "EXPAND"; it gates
     * adDisable in the PauseCatfish handler.
     */
    private var sttCatfish = false
    /**
     * Sent as the string "1" to both adRequest and adDisable, so the disable call targets the same
     * request.
     */
    private var requestAdsId = 1

    var zoneId: String = ""


    /**
     * After 200 ms on the main looper, and only if the adapter exists, MainFragment is on top and
     * the event is for tab 0, restarts the read timer so time spent elsewhere is not counted. It
     * then reruns ad video setup on the video holder at positionCurrent. Any exception is printed
     * and ignored.
     */
    @Subscribe
    fun onEvent(resumePlayVideo: ResumePlayVideo){
        Handler(Looper.getMainLooper()).postDelayed(Runnable
        {
            try{
                if (homeAdapter == null) return@Runnable
                // Returns null when that position is not laid out; then none of the holder
                // branches matches and nothing happens.
                val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
                val fragment = navigationManager?.currentFragment

                if(fragment !is MainFragment) return@Runnable

                if(resumePlayVideo.posTab == 0){
                    durationDelay = System.currentTimeMillis()

                    if(holder is HomeVideoHolder){
                        holder.setupAdsVideo(positionCurrent)
                    } else if(holder is HomePlusVideoHolder){
                        holder.setupAdsVideo(positionCurrent)
                    } else if (holder is NewZoneVideoHolder) {
                        holder.setupAdsVideo(positionCurrent)
                    } else if(holder is HomeEmbedVideoHolder){
                        holder.setupAdsVideo(positionCurrent)
                    }
                }
            } catch (e :Exception){
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Re-tap on tab 0, handled after 200 ms. If the first visible item is at the top, it shows the
     * spinner and reloads the home list; otherwise it smooth-scrolls to the top, but only while
     * the timeline is visible.
     */
    @Subscribe
    fun onEvent(clickTabMain: ClickTabMain){
        Handler(Looper.getMainLooper()).postDelayed(Runnable
        {
            try{
                if (binding?.rclTimeline == null || homeAdapter == null) return@Runnable

                if(clickTabMain.posTab == 0){
                    if (CommonUtils.getCurrentItem(binding?.rclTimeline) == 0) {
                        binding?.swipeHome?.isRefreshing = true
                        // Unlike onRefresh, this reload does not show the shimmer or request the
                        // ad SDK again; the result still arrives in getListHomeSuccess or
                        // getListHomeFail.
                        mvpPresenter?.getListHome(PostEntity())
                    } else{
                        if (binding?.rclTimeline?.visibility == View.VISIBLE) {
                            binding?.rclTimeline?.smoothScrollToPosition(0)
                        }
                    }
                }
            } catch (e :Exception){
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Two timers share positionClickNow. At 500 ms the relation block of the clicked item opens;
     * at 700 ms the list scrolls to that item and the field is reset. The reset must come after
     * the read, which the later delay ensures.
     */
    @Subscribe
    fun onEvent(showRelationEvent: ShowRelationEvent) {
        try {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (binding?.rclTimeline == null || homeAdapter == null)
                    return@Runnable
                if (positionClickNow != -1) {
                    // The safe cast yields null when the holder is gone or of another type, and
                    // then no relation block is shown.
                    val holder = binding?.rclTimeline?.findViewHolderForLayoutPosition(positionClickNow) as? StandardNewsHolder
                    holder?.autoShowRelation()
                }

            }, 500)
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                if (binding?.rclTimeline == null || homeAdapter == null)
                    return@Runnable
                if (positionClickNow != -1) {
                    binding?.rclTimeline?.smoothScrollToPosition(positionClickNow)
                    positionClickNow = -1
                }

            }, 700)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The null checks run on the posting thread; the adapter removal itself is posted to the UI
     * thread through the activity.
     */
    @Subscribe
    fun onEvent(event: DeletePost) {
        try {
            if (binding?.rclTimeline == null || homeAdapter == null)
                return
            baseActivity?.runOnUiThread{
                homeAdapter?.deletePost(event.newsId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Disables the catfish ad only while it is expanded, using the same tag and request id that
     * requestAds used.
     */
    @Subscribe
    fun onEvent(event : PauseCatfish) {

        LogUtils.e("HomeFragment event bus paucatfish: tag $tagName--- requestid: $requestAdsId--- adslot: 13953")
        if(sttCatfish) vccAds?.adDisable(tagName,requestAdsId.toString(),"13953")
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initArguments() {
    }

    override fun initView() {
        bindView()
    }

    /**
     * Passes the Retrofit clients held by BaseFragment; the presenter reports back through this
     * fragment as HomeView.
     */
    override fun createPresenter(): HomePresenterImpl {
        return HomePresenterImpl(retrofitNew, retrofitAds, this, retrofitCar, retrofitRelation, retrofitBase, retrofitAnalysis)
    }

    /**
     * Exposes the binding, which is null when the fragment has no view.
     */
    fun getViewFromOtherClass(): FragmentHomeBinding? {
        return binding
    }

    /**
     * Sets up the whole screen in order: player controller, retry button, trend header, timeline,
     * snap listener, pull-to-refresh with the loading placeholder, ad scroll and touch helpers,
     * first load, ad request, top bar, floating button and theme.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindView() {
        LogUtils.d("HomeFragment => requestAds => bindView")
        playerController = PlayerController.getInstance(baseActivity)
        DeviceUtil.getInstance().setupPaddingViewPager(baseActivity)
        // Retry hides itself at once and reloads through onRefresh; getListHomeFail shows it again
        // if loading fails.
        binding?.tvTryAgain?.setOnClickListener { view ->
            onRefresh()
            binding?.tvTryAgain?.hide()
        }
        if ("Afamily".equals("kenh14", true)) {
            binding?.rclTrendHome?.layoutManager =
                MyUtil.getInstance().getLayoutHorirontal(baseActivity)

        } else {
            binding?.collapsingToolbarTrend?.hide()
        }

        // Keeps up to 20 off-screen holders without rebinding, so video and ad holders just
        // scrolled away keep their state.
        binding?.rclTimeline?.setHasFixedSize(true)
        binding?.rclTimeline?.setItemViewCacheSize(20)

        // With smooth scrolling off, the listener reports the centered position to onScrolled and
        // onStartScroll through OnScrollRecyclerview.
        val snapHelper = SnapCenterListener()
        snapHelper.setSmoothScroll(false)
        snapHelper.setOnScrollRecyclerview(this)
        binding?.rclTimeline?.addOnScrollListener(snapHelper)

        binding?.swipeHome?.setOnRefreshListener(this)
        // The spinner and shimmer stay on until getListHomeSuccess or getListHomeFail clears them.
        binding?.swipeHome?.isRefreshing = true
        showCache()
        onScroll = CommonUtils.MyScroll()
        onTouch = CommonUtils.MyTouch()

        val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
        if (holder is AdsSdkHolder) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk).setOnScrollChangeListener(onScroll)
            holder.itemView.findViewById<ConstraintLayout>(R.id.viewAdsSdk).setOnTouchListener(onTouch)
        }

        // First load with a default PostEntity; the result arrives in getListHomeSuccess or
        // getListHomeFail.
        mvpPresenter?.getListHome(PostEntity())

        requestAds()
        binding?.layoutTopBar?.show()
        binding?.layoutTopBar?.setCallBack(this)
        initFloatingButton()

        // When the remote config sets isChangeTheme, the trend area turns white with a grey image
        // background, its top line is shown, and a black-and-white theme is applied to the trend
        // list and app bar.
        val responseFromJson = ConfigResponse.getResponseFromJson(requireContext())

        if (responseFromJson?.mObjectAds?.isChangeTheme == true) {
            binding?.rclTrendHome?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            binding?.imgTrend?.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.background_image_trend_grey)
            )
            binding?.llRootTrend?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            binding?.lineTopTrend?.show()
            binding?.rclTrendHome?.setThemeBlackAndWhite(requireContext())
            binding?.appbar?.setThemeBlackAndWhite(requireContext())
        }
    }

    /**
     * For each visible AdsSdkHolder with an ad view, shows the ad and its divider when its
     * measured height is above zero and hides both otherwise. Holders with slot "13938" are
     * skipped and keep their current visibility. Any exception, including one from the non-null
     * assertions when the view is gone, is printed and ignored.
     */
    private fun addAds() {
        try {
            var firstPosition =
                (binding!!.rclTimeline.getLayoutManager() as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            var lastPosition =
                (binding!!.rclTimeline.getLayoutManager() as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            for (i in firstPosition..lastPosition) {
                val holder = binding?.rclTimeline?.findViewHolderForLayoutPosition(i)
                if (holder is AdsSdkHolder && holder.viewAdsSdk != null) {
                    if (holder.measureViewHeight() > 0) {
                        if (holder.adsSlot == "13938") {
                            continue
                        }
                        if (holder.adsSlot == "13938") {
                            continue
                        }
                        holder.viewAdsSdk?.show()
                        holder.showLine()
                    } else {
                        holder.viewAdsSdk?.hide()
                        holder.hideLine()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Plays ad video in visible AdsSdkHolders covering more than 70 percent of their height and
     * pauses the rest. Example: 150 of 200 px visible gives 75, so it plays; 140 px gives 70, so
     * it pauses. A null percentage leaves the holder unchanged.
     */
    private fun dectectHolderAds() {
        val rclTimeline = binding?.rclTimeline ?: return
        val firstPosition =
            (rclTimeline.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        val lastPosition =
            (rclTimeline.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        for (i in firstPosition..lastPosition) {
            val holder = rclTimeline.findViewHolderForLayoutPosition(i) ?: continue
            if (holder is AdsSdkHolder) {
                val percent = rclTimeline.getVisibleHeightPercentage(i)
                if (percent != null) {
                    if (percent > 70) {
                        holder.playVideoAds()
                    } else {
                        holder.pauseVideoAds()
                    }
                }
            }
        }
    }

    /**
     * Removes the loading placeholder 700 ms later, so the list is already populated when the
     * shimmer goes.
     */
    private fun hiddenCache() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.layoutShimmer?.shimmerLayout?.stopShimmer()
            binding?.progressBarLayout?.hide()
        }, 700)
    }


    /**
     * Shows the list and hides retry. It saves the categories as JSON only if no value is stored
     * yet, so an existing entry is never overwritten. It also passes the item to
     * HomeFragmentGetListHomeSuccessClosure on the IO dispatcher, in lifecycleScope.
     */
    override fun getListHomeSuccess(item: HomeItem) {
        binding?.rclTimeline?.show()
        binding?.tvTryAgain?.hide()
        if (!PrefsUtil.getInstance(baseActivity)
                .checkPrefExits(AppConstants.KeySharePreferences.ZONE_CATEGORY)
        ) {
            PrefsUtil.getInstance(baseActivity).savePref(
                AppConstants.KeySharePreferences.ZONE_CATEGORY, Gson().toJson(
                    item.categoriesBox
                )
            )
        }
        lifecycleScope.launch(Dispatchers.IO, block = HomeFragmentGetListHomeSuccessClosure(item))

        if ("Afamily".equals("kenh14", true)) {
            if (!item.trend.isNullOrEmpty()) {
                trendAdapter = TrendAdapter(
                    requireContext(), R.layout.item_trend, item.trend, this, false, false, true
                )
                binding?.rclTrendHome?.adapter = trendAdapter
                binding?.collapsingToolbarTrend?.show()
            } else {
                binding?.collapsingToolbarTrend?.hide()
            }
        }
        // The first result creates the adapter with its ad header. Later results keep the same
        // adapter, replace its model and refresh only the ad header row.
        binding?.swipeHome?.isRefreshing = false
        if (homeAdapter == null) {
            homeAdapter = HomeAdapter(requireContext(), item, this, playerController, tagName, requestIdAds, tagName, navigationManager).apply {
                setAdsHeader()
            }
            binding?.rclTimeline?.adapter = homeAdapter

        } else {
            homeAdapter?.refreshHomeModel(item)
            homeAdapter?.setAdsHeader()
            homeAdapter?.apply {
                val adsPosition = getAdsHeaderPosition()
                // isReloadAds is set before notifyItemChanged so that the rebind at the header
                // position requests a fresh ad.
                isReloadAds = true
                notifyItemChanged(adsPosition)
            }
        }
        hiddenCache()
        if ("Afamily".equals("autopro", true)) {
            mvpPresenter?.getListCar(
                PostEntity(
                    AppConstants.CAR_APP_ID, AppConstants.CAR_SECRET_KEY
                )
            )
        }
    }

    /**
     * Hides the timeline and shows retry. The placeholder is cleared through the same 700 ms delay
     * used on success.
     */
    override fun getListHomeFail() {
        hiddenCache()
        binding?.tvTryAgain?.show()
        binding?.rclTimeline?.hide()
        binding?.swipeHome?.isRefreshing = false
    }

    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds) {
        // Only the video ad of the home zone is used
        val video = responseVideoAds.data?.firstOrNull { it.zone_id?.toInt() == 2016614 } ?: return
        // The ad goes to whichever of the four video holder types is at positionCurrent now; if
        // the user snapped elsewhere since the request, the holder at the new position gets it.
        val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
        if (holder is HomeVideoHolder) {
            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(video))
        } else if (holder is HomePlusVideoHolder) {
            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(video))
        } else if (holder is NewZoneVideoHolder) {
            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(video))
        } else if (holder is HomeEmbedVideoHolder) {
            holder.setupContentVideo(positionCurrent, GsonUtil.toJson(video))
        }
    }

    /**
     * The same holder types get an empty string as ad content, so they continue setup without ad
     * data.
     */
    override fun getAdsVideoFail() {
        val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
        if (holder is HomeVideoHolder) {
            holder.setupContentVideo(positionCurrent, "")
        } else if (holder is HomePlusVideoHolder) {
            holder.setupContentVideo(positionCurrent, "")
        } else if (holder is NewZoneVideoHolder) {
            holder.setupContentVideo(positionCurrent, "")
        } else if (holder is HomeEmbedVideoHolder) {
            holder.setupContentVideo(positionCurrent, "")
        }
    }

    /**
     * The car list reaches the adapter only when success is true and data is not null; the fail
     * callback does nothing.
     */
    override fun getListCarSuccess(listCar: ListCar?) {
        if (listCar?.success == true) {
            val listItemCar = listCar.data
            if (listItemCar != null) homeAdapter?.setListCar(listItemCar)
        }
    }

    override fun getListCarFail() {
    }

    /**
     * When news is null the stored callback is not invoked for this result.
     */
    override fun getRelationNewsSuccess(model: RelationByTag) {
        if (model.news != null) {
            model.news?.let { onLoadingRelationTagOnItem?.onLoadFinish(it) };
        }
    }

    /**
     * Copies each recommended RelationData into a NewsRelation field by field (image to avatar,
     * categoryName to zoneName, boxid to box, publishDate to distributionDate, algid as text). A
     * null response or list gives an empty list, so the callback always receives a list.
     */
    override fun getStreamRelationNewsSuccess(newsRelation: NewsRelationData?) {
        var listNewsRelationMapData = newsRelation?.recommend?.map { relation: RelationData ->
            val newsRelation: NewsRelation = NewsRelation()
            newsRelation.title = relation.title
            newsRelation.avatar = relation.image
            newsRelation.url = relation.url
            newsRelation.newsId = relation.id
            newsRelation.zoneName = relation.categoryName
            newsRelation.alg_id = relation.algid.toString()
            newsRelation.box = relation.boxid
            newsRelation.distributionDate = relation.publishDate
            newsRelation.type = relation.type
            newsRelation
        }?.toMutableList()
        onLoadingRelationTagOnItem?.onLoadFinish(listNewsRelationMapData ?: listOf())
    }

    /**
     * An empty list lets the item that asked for relations finish its loading state.
     */
    override fun getRelationNewsFail() {
        onLoadingRelationTagOnItem?.onLoadFinish(listOf())
    }

    override fun getTotalViewsSuccess(views: kotlin.collections.ArrayList<DataTotalViews>) {
        homeAdapter?.updateTotalViews(views)
    }

    override fun getVideoAnalysisSuccess(views: ArrayList<VideoAnalysis>) {
        homeAdapter?.updateVideoAnalysis(views)
    }

    /**
     * Pauses visible ad videos before the click guard, so even a throttled or offline tap pauses
     * them. It then remembers the position for ShowRelationEvent, closes the current read-time
     * interval, stores the position on the item for tracking and opens the detail screen with the
     * given log2 flag.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        try {
            pauseAdsVideo()
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            positionClickNow = position
            pushLog14WhenChangeTab()
            latestNew.positionLog2 = position

            onClickNews(
                latestNew, OptParDetailNews(
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10001"
                ), isSendLog2
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same path as onCLickLatestNew, but it neither pauses ad video nor remembers the position,
     * and always passes false for the log2 flag.
     */
    override fun onClickItemNativeOther(data: Data, position: Int) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            pushLog14WhenChangeTab()
            data.positionLog2 = position

            onClickNews(
                data, OptParDetailNews(
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10001"
                ), false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickAds(linkAds: String) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            linkAds.openBrowser(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickItemGame(data: Data) {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        if (data.downloadUrl?.startsWith("http://") == true || data.downloadUrl?.startsWith("https://") == true) {
            data.downloadUrl.openBrowser(requireContext())
        } else ("http://" + data.downloadUrl).openBrowser(requireContext())
    }

    override fun onClickItemMyCafeBiz(tagName: String) {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        navigationManager?.openFragment(
            LastestNewFragment.newInstance(
                3, tagName, ""
            ), true, NavigationManager.LayoutType.ADD, true
        )
    }

    /**
     * Ignores the video and position and always opens the video category screen at index 0.
     */
    override fun onClickItemVideo(video: VideoData?, position: Int) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            navigationManager?.openFragment(VideoCategoryFragment.newInstance(0), true, NavigationManager.LayoutType.ADD, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the callback, then requests streamed relation news for this device and news id with
     * 10 as the count argument. With no newsId, no request is made and the callback is not called.
     */
    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            onLoadingRelationTagOnItem = onLoading
            var driectApi: String? = null

            if (data.newsId != null) {
                driectApi = data.newsId.toString()
            }

            driectApi?.let {
                mvpPresenter?.getStreamRelationNews(CommonUtils.getDeviceId(baseActivity), it, 10)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a CLICK_TAG tracking event for the item before opening the trend data.
     */
    override fun onClickItemTrend(data: Data) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            Module.getInstance(context).logItemTag(
                vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event.CLICK_TAG.id, 1, data.id, "10001"
            )
            onClickTrendData(data, "10001")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An id of "0" (compared ignoring case) opens the video category screen; any other category
     * opens a zone screen for idZone and name.
     */
    override fun onClickItemCategoty(data: Data?, position: Int) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            if (data?.id.equals("0", true)) {
                navigationManager?.openFragment(
                    VideoCategoryFragment.newInstance(
                        0
                    ), true, NavigationManager.LayoutType.ADD, true
                )
            } else {
                if ("Afamily".lowercase(Locale.ROOT).equals("cafebiz")) {
                    if (navigationManager != null) navigationManager?.openFragment(
                        ZoneTabFragment.newInstance(
                            data?.idZone.toString(), data?.name ?: ""
                        ), true, NavigationManager.LayoutType.ADD, true
                    )
                } else {
                    // The third ZoneFragment argument is true only when the lowercased category
                    // name equals the fixed escaped string.
                    if (navigationManager != null) navigationManager?.openFragment(
                        ZoneFragment.newInstance(
                            data?.idZone.toString(),
                            data?.name ?: "",
                            data?.name?.lowercase(Locale.ROOT).equals(
                                "b\u1ea3ng gi\u00e1 xe", true
                            )
                        ), true, NavigationManager.LayoutType.ADD, true
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the car screen with the tapped company as the search key and a JSON array of all known
     * companies, with null companies dropped. Example: "A", null, "B" gives ["A","B"]; with no car
     * list it passes "null".
     */
    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        if (navigationManager != null) {
            val keyFinderNews: String? = data?.company
            val listCarFilter = Gson().toJson(homeAdapter?.listDataCar?.mapNotNull { it.company })
            navigationManager?.openFragment(
                CarFragment.newInstance(
                    keyFinderNews, listCarFilter
                ), true, NavigationManager.LayoutType.ADD, true
            )
        }
    }

    /**
     * Opened as a dialog fragment; the position is passed so the full-screen player knows which
     * timeline item started it.
     */
    override fun onClickFullVideo(videoId: Long, position: Int) {
        try {
            if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(videoId.toString(), 0, position, "10001"), true, NavigationManager.LayoutType.ADD)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the shared player before tapIconHome scrolls or reloads.
     */
    fun onClickReloadHome() {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        playerController.pause()
        tapIconHome()
    }

    override fun onClickToYoutube() {
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        goToYoutube()
    }

    /**
     * Only the two listed keys do anything; any other value leaves the tap unhandled.
     */
    override fun onClickTopBar() {
        when ("Afamily".lowercase(Locale.ROOT)) {
            "autopro" -> goToYoutube()
            "afamily" -> {
                PopupWebViewCommon.showDialog(baseActivity, R.layout.dialog_webview_tarot)
            }

        }
    }

    /**
     * Builds the video ad request from package name, stored VietID (default "-1"), device id,
     * banner id, a 640x320 size and a link derived from url. An empty tag becomes "5". The result
     * arrives in getAdsVideoSuccess or getAdsVideoFail.
     */
    override fun onLoadAdsVideoHome(adsVideo: String?, url: String?, tagAds: String?) {
        try {
            val packageName = requireActivity().packageName
            val vietId = PrefsUtil.getInstance(requireActivity())
                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            val ifads = AppConstants.ifads
            val deviceId = CommonUtils.getDeviceId(requireActivity())
            val bannerId = AppConstants.BANNER_ID
            val linkVideo = RequestModelAdsVideo().getlinkVideo(url)
            val tag = if (CommonUtils.isNullOrEmpty(tagAds)) "5" else tagAds
            val requestModel = RequestModelAdsVideo(
                "2016614", packageName, null, null, vietId, ifads, deviceId, 640, 320, null, 1, null,
                linkVideo, "tabhome", "1", bannerId, tag, null
            )
            mvpPresenter?.getAdsVideo(requestModel.getMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only while MainFragment is on top and showing page 0. Each call updates ad visibility
     * and ad video, then closes the read-time interval; only a forward move past lastIndexLog14
     * reports the previous index. Example: lastIndexLog14 is 2 and the list snaps to 5 after 4200
     * ms, so index 2 is sent with 4 seconds and the field becomes 5; snapping back to 3 sends
     * nothing but still restarts the timer.
     */
    override fun onScrolled(position: Int) {
        if (navigationManager?.currentFragment is MainFragment && ((navigationManager?.currentFragment) as MainFragment).currentViewPager == 0) {
            LogUtils.d("HomeFragment  onScrolled position $position")
            addAds()
            dectectHolderAds()
            var rancTime = (System.currentTimeMillis() - durationDelay).toInt()
            durationDelay = System.currentTimeMillis()
            if (lastIndexLog14 < position) {
                pushLog14Relation(lastIndexLog14, rancTime/1000)
                lastIndexLog14 = position
            }
            // On a new position, a video holder there gets ad setup. Otherwise the player pauses,
            // unless the position is second to last: then a video holder in the last row is
            // started if nothing is playing. Example: with 12 items, a snap to 10 checks the
            // holder at 11.
            if (positionCurrent != position) {
                positionCurrent = position

                val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(positionCurrent)
                if (holder is HomeVideoHolder) {
                    holder.setupAdsVideo(positionCurrent)
                } else if(holder is HomePlusVideoHolder){
                    holder.setupAdsVideo(positionCurrent)
                } else if (holder is NewZoneVideoHolder) {
                    holder.setupAdsVideo(positionCurrent)
                } else if(holder is HomeEmbedVideoHolder){
                    holder.setupAdsVideo(positionCurrent)

                } else {
                    LogUtils.d("HomeFragment  onScrolled else position $position")
                    if(position != homeAdapter?.dataList!!.size - 2){
                        LogUtils.d("HomeFragment  onScrolled pause position $position")
                        playerController.pause()
                    } else {
                        if(position == homeAdapter?.dataList!!.size - 2){
                            val holder = binding?.rclTimeline?.findViewHolderForAdapterPosition(position + 1)
                            if(holder is HomePlusVideoHolder){
                                if(!playerController.isPlaying()) {
                                    positionCurrent = position + 1
                                    LogUtils.d("HomeFragment  onScrolled HomePlusVideoHolder positionCurrent $positionCurrent")

                                    holder.setupAdsVideo(positionCurrent)
                                }
                            } else if(holder is HomeEmbedVideoHolder){
                                if(!playerController.isPlaying()) {
                                    positionCurrent = position + 1
                                    holder.setupAdsVideo(positionCurrent)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStartScroll(position: Int) {

    }

    /**
     * Most callbacks are empty or only call super. catfishState always records whether the catfish
     * is expanded, but posts EventUpdateBottom only while MainFragment is on top and the state is
     * not null.
     */
    private fun vccAdsHandler(): VccAdsListener {
        return object : VccAdsListener() {
            override fun initPrepare() {

            }

            override fun initSuccess() {
                LogUtils.d("ADSV2 initSuccess home")
            }

            override fun adRequestSuccess(tag: String, request: String, adId: String, adType: String) {

            }

            override fun adRequestFail(tag: String, request: String, adId: String, mes: String) {

            }

            override fun adStorePrepared() {

            }

            override fun sdkActiveState(stateSdk: String?) {
                super.sdkActiveState(stateSdk)
            }

            override fun catfishState(stateCatfish: String?) {
                super.catfishState(stateCatfish)

                // Case-sensitive; a null state gives false.
                sttCatfish = stateCatfish.equals("EXPAND", false)

                val fragment = navigationManager?.currentFragment
                if(fragment !is MainFragment) return

                if (stateCatfish != null) EventBus.getDefault().post(EventUpdateBottom(stateCatfish))
            }

            override fun closeAd(tag: String, requestId: String, adId: String) {
                super.closeAd(tag, requestId, adId)
            }

            override fun requestComplete(message: String?) {
                super.requestComplete(message)
            }
        }
    }

    /**
     * Only a MainActivity host gets ads. It registers the listener under tagName, attaches
     * rltContent as the ad container together with the scroll and touch helpers, and requests the
     * home zone list.
     */
    private fun requestAds() {
        val activity = activity
        LogUtils.d("HomeFragment => requestAds => activity $activity --- activity is Main ${activity is MainActivity}")
        if (activity is MainActivity) {
            vccAds = VccAds.getInstance()
            vccAds?.onVccAdsListener(tagName, vccAdsHandler())
            vccAds?.adSetupView(tagName, binding?.rltContent, onScroll, onTouch, binding?.rltContent)
            vccAds?.adRequest(
                tagName, requestAdsId.toString(),
                vcc.mobilenewsreader.libs.AppConstants.LIST_ZONE_ID_HOME, "1", "https://app.newsportal.example/home", "/home/", "0"
            )
        }
    }

    /**
     * Clears the old listener first; requestAds then registers a new one and sends a new request.
     */
    private fun refreshDataAds() {
        vccAds?.onVccAdsListener(tagName, null)
        requestAds()
    }

    private fun showCache() {
        binding?.progressBarLayout?.show()
        binding?.layoutShimmer?.shimmerLayout?.startShimmer()
    }

    /**
     * If the first completely visible item is 0, reloads. Up to 20 it smooth-scrolls to the top;
     * farther it jumps there without animation. Example: at 35 it jumps. When no item is
     * completely visible the position is -1, which takes the smooth-scroll branch.
     */
    fun tapIconHome() {
        if (binding?.rclTimeline == null || homeAdapter == null) {
            return
        }
        val layoutManager = binding?.rclTimeline?.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == 0) {
            onRefresh()
        } else if (position <= 20) {
            binding?.rclTimeline?.smoothScrollToPosition(0)
        } else {
            binding?.rclTimeline?.scrollToPosition(0)
        }
    }

    /**
     * The spinner and placeholder appear at once, and loading starts 500 ms later through
     * onRefreshDelayed.
     */
    override fun onRefresh() {
        try {
            binding?.swipeHome?.isRefreshing = true
            showCache()
            indexScrollPage = 0
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                onRefreshDelayed()
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefreshDelayed() {
        // Without a parent fragment neither ads nor data are requested.
        if (parentFragment == null) return
        refreshDataAds()
        mvpPresenter?.getListHome(PostEntity())
    }



    override fun onResume() {
        super.onResume()
        // Restarts the read timer so time spent away from the screen is not counted.
        durationDelay = System.currentTimeMillis()
        if(navigationManager?.currentFragment is MainFragment) resumeAdsVideo()
    }


    /**
     * Closes the current viewing interval and reports it for lastIndexLog14 without moving that
     * index; called on news clicks, onPause and onDestroy.
     */
    fun pushLog14WhenChangeTab() {
        var rancTime = (System.currentTimeMillis() - durationDelay).toInt()
        durationDelay = System.currentTimeMillis()
        pushLog14Relation(lastIndexLog14, rancTime/1000)
    }


    /**
     * Sends a ReadSapo event only when the adapter list exists, the position is inside it, at
     * least 3 seconds passed and the position differs from the last one sent. Position 1 always
     * qualifies; any other needs a title and must not be a new-zone item. Example: 2 seconds is
     * dropped. A missing dspId is sent as -1 and a missing VietID as "-1".
     */
    private fun pushLog14Relation(position: Int, timeView: Int) {
        try {
            val list: List<Data>? = homeAdapter?.dataList
            if (list != null && position <= list.size - 1 && timeView >= 3) {
                if(indexCheckPause == position) return

                val data = list.getOrNull(position) ?: return
                if (position == 1 || (data.title != null && !data.isNewZone)) {
                    indexCheckPause = position
                    Module.getInstance(baseActivity)
                        .track(
                            ReadSapo(
                                data.newsId,
                                data.boxID.toString(),
                                "10001",
                                data.dspId ?: -1,
                                data.algid,
                                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"),
                                timeView
                            )
                        )
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the channel URL in the named app package; if starting the activity throws, for example
     * because the app is missing, the store page for that package opens instead.
     */
    private fun goToYoutube() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID")
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            NavigationManager.gotoGooglePlay(requireContext(), "com.google.android.youtube")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers only when not already registered, so repeated onStart calls do not fail;
        // onStop unregisters, so events arrive only while the fragment is started.
        EventBus.getDefault().let { if (!it.isRegistered(this)) it.register(this) }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the last viewing interval before the fragment is destroyed.
     */
    override fun onDestroy() {
        pushLog14WhenChangeTab()
        super.onDestroy()
    }

    /**
     * Closes the read-time interval and pauses visible ad videos whenever the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        pushLog14WhenChangeTab()
        pauseAdsVideo()
    }

    /**
     * Plays every visible AdsSdkHolder whatever share of it is on screen, unlike the 70 percent
     * rule in dectectHolderAds.
     */
    fun resumeAdsVideo() {
        val rclTimeline = binding?.rclTimeline ?: return
        val firstPosition =
            (rclTimeline.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition =
            (rclTimeline.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        for (i in firstPosition..lastPosition) {
            val holder = rclTimeline.findViewHolderForLayoutPosition(i) ?: continue
            if (holder is AdsSdkHolder) {
                holder.playVideoAds()
            }
        }
    }

    /**
     * Pauses every visible AdsSdkHolder; called on pause and on latest-news clicks.
     */
    private fun pauseAdsVideo() {
        val rclTimeline = binding?.rclTimeline ?: return
        val firstPosition =
            (rclTimeline.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition =
            (rclTimeline.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        for (i in firstPosition..lastPosition) {
            val holder = rclTimeline.findViewHolderForLayoutPosition(i) ?: continue
            if (holder is AdsSdkHolder) {
                holder.pauseVideoAds()
            }
        }
    }


    /**
     * Reads the floating button from the remote config. It is visible only when isShow is true and
     * the URL is not empty. The image is loaded with Glide, the width and height in dp become
     * pixels (a missing size gives 0), and a throttled tap opens the URL in the in-app web view.
     */
    private fun initFloatingButton(){
        val responseFromJson = ConfigResponse.getResponseFromJson(requireContext()) ?: return
        val isShowButton: Boolean? = responseFromJson.mObjectAds?.buttonNaviHome?.isShow
        val urlToWeb: String? = responseFromJson.mObjectAds?.buttonNaviHome?.urlToWeb
        binding?.floatingButton?.visibility = if(isShowButton == true && !urlToWeb.isNullOrEmpty()) View.VISIBLE else View.GONE
        if(isShowButton == false || urlToWeb?.isEmpty() == true) return
        val imageUrl = responseFromJson.mObjectAds?.buttonNaviHome?.imageButton;
        binding?.floatingButton?.let { ImageUtils.loadGlideFloatingButton(requireContext(), imageUrl, it) }
        val width: Float? = responseFromJson.mObjectAds?.buttonNaviHome?.size?.width?.toFloat()
        val height: Float? = responseFromJson.mObjectAds?.buttonNaviHome?.size?.height?.toFloat()
        binding?.floatingButton?.let {
            val layoutParams = it.layoutParams

            layoutParams.width = ImageUtils.dpToPx(width ?: 0f) // Thiết lập độ rộng (width) sau khi chuyển đổi từ dp sang pixels
            layoutParams.height = ImageUtils.dpToPx(height ?: 0f) // Thiết lập độ cao (height) sau khi chuyển đổi từ dp sang pixels
            it.layoutParams = layoutParams
        }
        binding?.floatingButton?.setOnClickListener {
            if(!ViewUtils.getInstance().canClick()) return@setOnClickListener
            urlToWeb?.openMyWebView(navigationManager)

        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

}
