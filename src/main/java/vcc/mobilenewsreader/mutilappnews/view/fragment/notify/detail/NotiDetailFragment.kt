/*
 * Shows the article a notification points to as the first page of a view pager, then appends up to
 * four breaking-news articles and lets the user copy, share or open the current page's link and
 * browse related news for it. initArguments parses the arguments into pagerDataList[0] and sends
 * tracking and mark-read calls. initView then calls bindView, which builds the adapter and, one
 * second later, asks the presenter for related and breaking news. The presenter's callbacks grow
 * the pager and fill one related-news list per page position. Link actions pass through
 * convertLink and come back to returnDataFormatLink or returnDataFormatLinkFail, and EventBus
 * delivery is limited to the span between onStart and onStop.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvevia.playerexts.LogEvent

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentNotificationDetailNewsBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.ReloadTabNotify
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.notification.BreakingModel
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.ui.BottomDetailNativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.RelationNewsBottomFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.viv.ads.transport.VccAds

/**
 * Acts as the presenter's view and as the listener for both the detail and bottom-bar click
 * interfaces. Many of those callbacks are left empty, so only the overridden methods with bodies
 * have any effect here.
 */
class NotiDetailFragment : BaseFragment<FragmentNotificationDetailNewsBinding, NotiDetailManager.View, NotiDetailPresenterImpl>(NotiDetailFragmentClosure), NotiDetailManager.View, View.OnClickListener, OnClickBottomDetailNative, OnClickDetailNative {

    /**
     * Item index read from the arguments under KEY_CURRENT_ITEM, defaulting to 0. It does not
     * follow pager swipes; onDestroy sends it in ResumePlayVideo.
     */
    private var currentItem = 0
    /**
     * First article, parsed from jsonData. onClickRelationNews uses its id and url as the referrer
     * in tracking and sends no tracking while it is null.
     */
    private var dataIntent: Data? = null
    /**
     * Once set, showAdsCatfish returns at once, so the catfish ad is set up and requested at most
     * once per fragment instance.
     */
    private var isCatfishShowed = false
    /**
     * Raw JSON of the first article, handed unchanged to the first DetailNewsFragment page.
     */
    private lateinit var jsonData: String
    /**
     * Created in bindView. getBreakingNewsSuccess appends pages to it, which works because that
     * callback answers a request bindView itself sends.
     */
    lateinit var pagerAdapter: ChildDetailNewsPagerAdapter
    /**
     * Index into pagerDataList that onDestroy reports in the close log.
     */
    private var positionLogClose = 0
    /**
     * Last related-news sheet built by onClickReadmore. It is kept so onClickRelationNews can
     * dismiss it before opening the chosen article.
     */
    private var relationDialog: RelationNewsBottomFragment? = null
    private var vccAds: VccAds? = null
    val pagerDataList: MutableList<Data> = ArrayList()

    /**
     * One related-news list for each pager position from 0 to 4. The relation callbacks fill a
     * list only while it is empty, so the first response for a page wins. Pages above position 4
     * get no list.
     */
    val relationNewsList0: MutableList<NewsRelation> = ArrayList()
    val relationNewsList1: MutableList<NewsRelation> = ArrayList()
    val relationNewsList2: MutableList<NewsRelation> = ArrayList()
    val relationNewsList3: MutableList<NewsRelation> = ArrayList()
    val relationNewsList4: MutableList<NewsRelation> = ArrayList()

    private var TAG_ADS: String = NotiDetailFragment::class.java.simpleName
    /**
     * onDestroy sends the close-detail log only while this is true.
     */
    internal var lastClosePage = true
    internal var positionMaxLog = -1
    /**
     * Set when the instance is constructed. onDestroy turns the time since then into whole seconds
     * read.
     */
    var timeOpen = System.currentTimeMillis()
    /**
     * An instance property, so each companion factory creates the fragment first and then reads
     * the key from it. initArguments reads the same key.
     */
    var KEY_CURRENT_ITEM: String = "NotiDetailFragment_key_current_item"

    /**
     * Link-action codes that travel through convertLink and the presenter and come back to pick
     * copy, share or browser.
     */
    private val TYPE_COPY_LINK = 10001
    private val TYPE_SHARE_LINK = 10002
    private val TYPE_OPEN_LINK = 10003
    /**
     * Tag of the catfish ad, stored by showAdsCatfish. It stays empty until then, and the
     * PauseCatfish handler passes it to adDisable.
     */
    private var tagName: String = ""
    private val requestAdsId = "1"

    /**
     * Receives theme changes and ignores them.
     */
    @Subscribe
    fun onEvent(event: ActionChangeTheme) {}

    /**
     * Disables the catfish ad that was requested with the same tag, request id and slot in
     * showAdsCatfish. Arrives only while the fragment is registered, that is between onStart and
     * onStop.
     */
    @Subscribe
    fun onEvent(event: PauseCatfish) {
        LogUtils.e("NotiDetailFragment event bus paucatfish: " + "tag " + tagName + "--- requestid: " + requestAdsId + "--- adslot: 13953")
        vccAds?.adDisable(tagName, requestAdsId, "13953")
    }

    /**
     * At first the adapter holds only the notified article, with page tag "Noti_Child_1".
     * Breaking-news pages arrive later through getBreakingNewsSuccess.
     */
    private fun bindView() {
        PlayerController.getInstance(baseActivity).pause()
        vccAds = VccAds.getInstance()
        pagerAdapter = ChildDetailNewsPagerAdapter(childFragmentManager)
        pagerAdapter.addFrag(DetailNewsFragment.newInstance(jsonData, KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION, "Noti_Child_1", "10006", true, true))
        bindingOrNull?.vpNotiDetailNews?.adapter = pagerAdapter
        // One page exists at this point. getBreakingNewsSuccess raises this limit once more pages
        // are added.
        bindingOrNull?.vpNotiDetailNews?.offscreenPageLimit = 1
        setIndicator()

        // Both requests run on the main looper one second after bindView returns. The related-news
        // request reads pagerDataList[0], so initArguments must already have added the first
        // article. A null id is sent as "". Its answer is stored under whatever page is current
        // when it arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), pagerDataList[0].newsId?:"", 10)
            mvpPresenter?.getBreakingNews(PostEntity())
        }, 1000)
        // Routes bottom-bar actions such as copy, send, open and read-more to this fragment's
        // handlers.
        bindingOrNull?.bottomLayoutNoti?.eventListener = this

        // state shared with the page change listener
        val ref = AtomicReference<Int?>(0)
        // The page-change logic lives in NotiDetailFragmentBindViewClosure. It receives this
        // fragment and the shared reference, which starts at 0 to match the first page.
        bindingOrNull?.vpNotiDetailNews?.addOnPageChangeListener(NotiDetailFragmentBindViewClosure(ref, this))
    }

    /**
     * Only URLs ending in ".chn" or ".htm" are sent to the presenter for formatting. The request
     * carries plain_text "<vietid>_<deviceId>_<newsId>", and vietid is empty when no one is logged
     * in: device "abc" and news "123" give "_abc_123". The reply arrives in returnDataFormatLink
     * or returnDataFormatLinkFail with the same url and type. Any other URL is copied, shared or
     * opened at once. Exceptions are printed and swallowed, so a failure shows nothing to the
     * user.
     */
    private fun convertLink(type: Int, url: String) {
        try {
            if (url.endsWith(".chn") || url.endsWith(".htm")) {
                var id = ""
                if (PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.LOGIN_SUCCESS, false)) {
                    id = PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.ID_VIETID, "")
                }
                val jsonObject = JsonObject()
                // If the binding is gone, the request is still sent, but with an empty JSON
                // object.
                bindingOrNull?.vpNotiDetailNews?.let {
                    jsonObject.addProperty("plain_text", "${id}_${CommonUtils.getDeviceId(baseActivity)}_${pagerDataList[it.currentItem].newsId}")
                }
                LogUtils.d("convertLink  $jsonObject")
                mvpPresenter?.getLinkFormat(jsonObject, url, type)
            } else {
                if (type == TYPE_COPY_LINK) {
                    copyData(url)
                } else if (type == TYPE_SHARE_LINK) {
                    CommonUtils.shareInApp(baseActivity, url)
                } else {
                    openBrowser(url, requireContext())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the link on the clipboard under the label "news" and confirms with a short toast.
     */
    private fun copyData(urlLink: String) {
        val clip = ClipData.newPlainText("news", urlLink)
        (baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * Linear scan of AppConstants.nativeType. Returns false when the type is absent or the array
     * is empty.
     */
    internal fun isNativeNews(type: Int): Boolean {
        for (typeNews in AppConstants.nativeType) {
            if (type == typeNews) return true
        }
        return false
    }

    private fun setIndicator() {
        bindingOrNull?.indicator?.setupWithViewPager(bindingOrNull?.vpNotiDetailNews)
    }

    override fun createPresenter()= NotiDetailPresenterImpl(
        retrofitNew,
        retrofitNotify,
        retrofitFormatLink,
        this,
        retrofitRelation
    )

    override fun getBreakingNewsFail() {}
    /**
     * A non-null empty list hides the title row. A null list falls into the else branch, so the
     * row is shown and no pages are added.
     */
    override fun getBreakingNewsSuccess(news: BreakingModel) {
        if (news.notiTopNew != null && news.notiTopNew?.size == 0) {
            bindingOrNull?.lnTitle?.visibility = View.GONE
        } else {
            bindingOrNull?.lnTitle?.visibility = View.VISIBLE
            news.notiTopNew?.let { notiTopNew ->
                val maxSize = if (notiTopNew.size < 5) notiTopNew.size else 4
                for (i in 0 until maxSize) {
                    val data = Data()
                    data.newsId = notiTopNew[i].newsId
                    data.type = notiTopNew[i].type
                    // Uses urlShare when it is present and non-empty, and falls back to url
                    // otherwise.
                    data.url = if (notiTopNew.get(i).urlShare.isNullOrEmpty()) notiTopNew[i].url else notiTopNew[i].urlShare
                    data.title = notiTopNew[i].title

                    // The tag number is the page count plus one, taken before the add: with one
                    // page the first breaking article becomes "Noti_Child_2", then "Noti_Child_3"
                    // and so on.
                    pagerAdapter.addFrag(
                        DetailNewsFragment.newInstance(Gson().toJson(data),
                            KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION, "Noti_Child_" + (pagerAdapter.count + 1), "10006", true)
                    )
                    // The Data entry is added right after its page, so pagerDataList indexes stay
                    // equal to pager positions. Copy, share, open and relation lookups all rely on
                    // that.
                    pagerDataList.add(data)

                }
                // Shows the title of page 1, the first breaking article. This branch runs only for
                // a non-empty list, so index 1 exists once the loop has added at least one entry.
                bindingOrNull?.titleSwipe?.text = pagerDataList[1].title
                pagerAdapter.notifyDataSetChanged()
                // With 4 items the limit becomes 5, enough to keep every page alive.
                bindingOrNull?.vpNotiDetailNews?.offscreenPageLimit = maxSize + 1
                bindingOrNull?.indicator?.setupWithViewPager(bindingOrNull?.vpNotiDetailNews)

            }
        }
    }

    /**
     * Maps each recommend item to a NewsRelation, with category converted to an Int and algid to a
     * String. The list is stored under the pager position current when the response arrives, and
     * only if that position's list is still empty. A null or empty result, or a position above 4,
     * changes nothing.
     */
    override fun getNewsRelationSuccess(newsRelation: NewsRelationData?) {
        val relationData = newsRelation?.recommend?.map { it ->
            NewsRelation().apply {
                this.title = it.title
                this.avatar = it.image
                this.url = it.url
                this.newsId = it.id
                this.type = it.type
                this.zoneId = it.category?.toInt()
                this.alg_id = it.algid?.toString()
                this.box = it.boxid
                this.zoneName = it.categoryName
                this.distributionDate = it.publishDate

            }
        }?.toMutableList()
        relationData?.let {
            if (relationData.isNotEmpty()) {
                when (bindingOrNull?.vpNotiDetailNews?.currentItem) {
                    0 -> {
                        if (relationNewsList0.size == 0) {
                            relationNewsList0.addAll(it)
                            bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList0.size)
                        }
                    }
                    1 -> {
                        if (relationNewsList1.size == 0) {
                            relationNewsList1.addAll(it)
                            bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList1.size)
                        }
                    }
                    2 -> {
                        if (relationNewsList2.size == 0) {
                            relationNewsList2.addAll(it)
                            bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList2.size)
                        }
                    }
                    3 -> {
                        if (relationNewsList3.size == 0) {
                            relationNewsList3.addAll(it)
                            bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList3.size)
                        }
                    }
                    4 -> {
                        if (relationNewsList4.size == 0) {
                            relationNewsList4.addAll(it)
                            bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList4.size)
                        }
                    }
                }
            }
        }
    }

    override fun getRelationNewsFail() {}
    /**
     * Same storing rule as getNewsRelationSuccess, using news items that are already NewsRelation
     * objects. Both callbacks share the five lists, so whichever fills a page's list first decides
     * what read-more shows.
     */
    override fun getRelationNewsSuccess(model: RelationByTag) {
        model.news?.let {

            when (bindingOrNull?.vpNotiDetailNews?.currentItem) {
                0 -> {
                    if (relationNewsList0.size == 0) {
                        relationNewsList0.addAll(it)
                        bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList0.size)
                    }
                }
                1 -> {
                    if (relationNewsList1.size == 0) {
                        relationNewsList1.addAll(it)
                        bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList1.size)
                    }
                }
                2 -> {
                    if (relationNewsList2.size == 0) {
                        relationNewsList2.addAll(it)
                        bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList2.size)
                    }
                }
                3 -> {
                    if (relationNewsList3.size == 0) {
                        relationNewsList3.addAll(it)
                        bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList3.size)
                    }
                }
                4 -> {
                    if (relationNewsList4.size == 0) {
                        relationNewsList4.addAll(it)
                        bindingOrNull?.bottomLayoutNoti?.setNewsNumber(relationNewsList4.size)
                    }
                }
            }

        }
    }

    /**
     * Gives other classes the binding. Returns null when the fragment has no view.
     */
    fun getViewFromOtherClass(): FragmentNotificationDetailNewsBinding? {
        return bindingOrNull
    }

    override fun hideLoading() {}
    /**
     * Adds the first article to pagerDataList before bindView reads it. A non-empty Firebase
     * payload triggers the mark-read request, the Firebase click tracking and OpenNew tracking,
     * then returns early, which skips the generic click tracking below. Without that payload, or
     * with it empty, only the generic click tracking runs, using fixed values where the Firebase
     * fields would go.
     */
    override fun initArguments() {
        if (arguments != null) {
            currentItem = requireArguments().getInt(KEY_CURRENT_ITEM, 0)
            jsonData = requireArguments().getString(KeyTypeDetailNative.KEY_DATA).toString()
            dataIntent = Gson().fromJson(jsonData, Data::class.java)
            val newsId = dataIntent?.newsId
            dataIntent?.let { pagerDataList.add(it) }
            if (requireArguments().containsKey(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)){
                if (!requireArguments().getString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE).isNullOrEmpty()) {
                    val firebase = Gson().fromJson(
                        requireArguments().getString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE).toString(),
                        NotificationFirebase::class.java
                    )
                    if (!CommonUtils.isNullOrEmpty(firebase?.notification_id)) {
                        // Mark-read runs half a second later on the main looper. A success reaches
                        // requestMarkReadSuccess, which asks the notification tab to reload.
                        Handler(Looper.getMainLooper()).postDelayed({
                            mvpPresenter?.requestMarkRead(arrayOf(firebase?.notification_id!!), "OS")
                            LogUtils.d("NotiDetailFragment  onCreate: requestMarkRead ")
                        }, 500L)
                    }
                    // Firebase click tracking needs the article type to be TYPE_FIREBASE and a
                    // non-empty news id. OpenNew tracking below is sent in every case.
                    if (dataIntent != null && dataIntent?.type != null && dataIntent?.type == KeyTypeDetailNative.TYPE_FIREBASE && !CommonUtils.isNullOrEmpty(newsId)) {
                        Module.getInstance(baseActivity).trackingClickNotify(
                            Event.CLICK_NOTIFY.getId(), newsId, java.lang.Boolean.valueOf(firebase?.community!!),
                            firebase?.notification_id, firebase?.typeNotify.toString(),
                            "-1", "10005",
                            firebase?.orderID!!, AppConstants.ifads, PrefsUtil.getInstance(context).getPref(
                                KeySharePreferences.ID_VIETID,
                                "-1"
                            ) , ""
                        )
                    }
                    Module.getInstance(baseActivity).track(
                        OpenNew(
                            newsId, firebase?.typeNotify.toString(), "", "-1",
                            "10005", -1, "-1",
                            PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), false, "", "",
                            1
                        )
                    )
                    return
                }
            }
            if (!CommonUtils.isNullOrEmpty(newsId)) {
                Module.getInstance(baseActivity).trackingClickNotify(
                    Event.CLICK_NOTIFY.getId(),
                    newsId,
                    false,
                    dataIntent?.notificationID,
                    "402",
                    "-1",
                    "10006",
                    0L, AppConstants.ifads,
                    PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                    ""
                )
            }
        }

    }

    override fun initView() {
        bindView()
    }

    override fun onCLickComment(url: String) {}
    override fun onCLickShareFB(news: ChildNewsDetailNative?) {}
    override fun onCLickShareMail(news: ChildNewsDetailNative?) {}
    override fun onCLickShareMessage(news: ChildNewsDetailNative?) {}
    override fun onCLickShareSMS(news: ChildNewsDetailNative?) {}
    override fun onClick(view: View?) {}
    override fun onClickAdsDetail(linkAds: String) {}
    /**
     * Forwards a bottom-sheet selection to onClickRelationNews with isSendlog2 set to true. A null
     * id or url becomes "".
     */
    override fun onClickBottomRelationNews(data: NewsRelation, position: Int) =
        onClickRelationNews(data.newsId ?: "", "${data.type}", data.url ?: "", data.box, position, data.alg_id, true)
    override fun onClickClose() {
        navigationManager?.goBack()
    }

    /**
     * Like the send and open actions, this is throttled by canClick, needs a network, and uses the
     * URL of the page currently shown.
     */
    override fun onClickCopy() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNews?.let {
                convertLink(TYPE_COPY_LINK, pagerDataList[it.currentItem].url ?: "")

            }

        }
    }

    /**
     * Opens the image viewer as an added dialog, starting at image 0. Exceptions are printed and
     * swallowed.
     */
    override fun onClickFullImageWebView(list: List<Imgarr>) {
        try {
            if (ViewUtils.getInstance().canClick() && checkNetwork()) {
                navigationManager?.openDialogFragment(
                    DragImageFragment.newInstance(
                        Gson().toJson(list), 0
                    ),
                    true,NavigationManager.LayoutType.ADD)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickFullVideo(data: ChildNewsDetailNative, position: Int) {}
    override fun onClickItemTrend(data: Data) {}
    override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {}
    override fun onClickOpenByIDE() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNews?.let {
                convertLink(TYPE_OPEN_LINK, pagerDataList[it.currentItem].url ?: "")
            }
        }
    }

    override fun onClickOptions() {}
    /**
     * Picks the related-news list for the current page. A missing or empty list, including any
     * position above 4, shows a toast instead of a sheet. The sheet is kept in relationDialog for
     * later dismissal.
     */
    override fun onClickReadmore() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            relationDialog = null
            when (bindingOrNull?.vpNotiDetailNews?.currentItem) {
                0 -> relationDialog =
                    if (relationNewsList0.size > 0) RelationNewsBottomFragment.newInstance(
                        relationNewsList0,
                        this
                    ) else null
                1 -> relationDialog =
                    if (relationNewsList1.size > 0) RelationNewsBottomFragment.newInstance(
                        relationNewsList1,
                        this
                    ) else null
                2 -> relationDialog =
                    if (relationNewsList2.size > 0) RelationNewsBottomFragment.newInstance(
                        relationNewsList2,
                        this
                    ) else null
                3 -> relationDialog =
                    if (relationNewsList3.size > 0) RelationNewsBottomFragment.newInstance(
                        relationNewsList3,
                        this
                    ) else null
                4 -> relationDialog =
                    if (relationNewsList4.size > 0) RelationNewsBottomFragment.newInstance(
                        relationNewsList4,
                        this
                    ) else null
            }
            if (null == relationDialog) {
                Toast.makeText(baseActivity, baseActivity?.resources?.getString(R.string.str_not_read_more), Toast.LENGTH_SHORT).show()
            } else {
                relationDialog!!.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Dismisses a visible related-news sheet first, then opens the chosen article as an added
     * ChildDetailNewsFragment. OpenNew tracking uses the first article's id and url as the
     * referrer, and a null position is sent as 1.
     */
    override fun onClickRelationNews(newsId: String, type: String, link: String, boxId: String?, position: Int?, algid: String?, isSendlog2: Boolean) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            if (null != relationDialog && relationDialog!!.isVisible) {
                relationDialog!!.dismiss()
            }
            val data = Data()
            data.newsId = newsId
            data.algid = algid
            data.box = boxId
            data.type = type.toInt()
            data.url = link
            navigationManager?.openDialogFragment(
                ChildDetailNewsFragment.newInstance(Gson().toJson(data), true),
                true,NavigationManager.LayoutType.ADD)
            if (dataIntent != null) Module.getInstance(baseActivity).track(OpenNew(
                newsId,
                type,
                "",
                boxId,
                "10010",
                -1,
                algid,
                PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                false,
                dataIntent?.newsId,
                dataIntent?.url,
                position ?: 1
            ))
        }
    }

    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {}
    override fun onClickSend() {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            bindingOrNull?.vpNotiDetailNews?.let {
                convertLink(TYPE_SHARE_LINK, pagerDataList[it.currentItem].url ?: "")
            }
        }
    }

    /**
     * The close log counts whole seconds by integer division: 95,400 ms after construction gives
     * 95400 / 1000 = 95, sent as "95". It needs pagerDataList to be non-empty and lastClosePage to
     * be true, and it is sent before super.onDestroy. Afterwards ResumePlayVideo is posted with
     * the index from the arguments.
     */
    override fun onDestroy() {
        if (!CommonUtils.isNullOrEmpty(pagerDataList) && !CommonUtils.isNullOrEmpty(pagerDataList[positionLogClose]) && lastClosePage) {
            val totalTime = ((System.currentTimeMillis() - timeOpen).toInt() / 1000).toString()
            Module.getInstance(baseActivity).closeDetail(pagerDataList[positionLogClose].newsId, totalTime, AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"), "10010")
        }

        super.onDestroy()
        EventBus.getDefault().post(ResumePlayVideo(currentItem))
        LogUtils.d("NotiDetailFragment  onDestroy currentItem  " + currentItem)
    }

    override fun onHideTopOptions() {}
    override fun onLogEventListener(logEvent: LogEvent?) {}
    override fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout?) {}
    override fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout?) {}
    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // repeated onStart safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Events posted while the fragment is stopped, such as PauseCatfish, are not delivered to
        // it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Copy and share have their own branches. Any other type, including TYPE_OPEN_LINK, opens the
     * browser.
     */
    fun openLinkShare(url: String, type: Int) {
        if (type == TYPE_COPY_LINK) {
            copyData(url)
        } else if (type == TYPE_SHARE_LINK) {
            CommonUtils.shareInApp(baseActivity, url)
        } else {
            openBrowser(url, requireContext())
        }
    }

    override fun pauseAdsAudio() {}
    override fun playAudio() {}
    /**
     * Resumes video ads only when the current page is a DetailNewsFragment. Exceptions are printed
     * and swallowed.
     */
    fun reloadAdsNoti() {
        try {
            bindingOrNull?.vpNotiDetailNews?.let {
                val frament: Fragment = pagerAdapter.getItem(it.currentItem)
                if (frament is DetailNewsFragment) {
                    frament.resumeVideoAds()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestMarkReadSuccess() {
        EventBus.getDefault().post(ReloadTabNotify())
    }

    /**
     * Asks the current page, when it is a DetailNewsFragment, to refresh its audio info. The log
     * shows the argument index currentItem, not the pager position.
     */
    fun resetAudio() {
        try {
            bindingOrNull?.vpNotiDetailNews?.let {
                val frament = pagerAdapter.getItem(it.currentItem)
                LogUtils.d("NotiDetailFragment  resetAudio: currentItem " + currentItem+ "   delaySetInfoAudio")
                if (frament is DetailNewsFragment) {
                    frament.delaySetInfoAudio()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the "value" token from the reply. If the key is missing, asString throws and the catch
     * opens the current page's plain URL; an empty token does the same through the early return.
     * Otherwise the tracking URL is built: url "a.chn" with token "t1" becomes
     * "a.chn?utm_source=samplenews&utm_campaign=samplenews&utm_medium=samplenews&pgclid=t1".
     */
    override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int) {
        try {
            val token = jsonObject.get("value").asString
            if (token.isNullOrEmpty()) {
                bindingOrNull?.vpNotiDetailNews?.let {
                    pagerDataList[it.currentItem].url?.let {
                        openLinkShare(it, type)
                    }
                }
                return
            }
            val utmSource = "Samplenews".lowercase()
            val utmCampaign = "Samplenews".lowercase()
            val utmMedium = "Samplenews".lowercase()
            val build  = "$url?utm_source=$utmSource&utm_campaign=$utmCampaign&utm_medium=$utmMedium&pgclid=$token"
            bindingOrNull?.vpNotiDetailNews?.let {
                // Stores the tagged URL on the current page. It no longer ends in ".chn" or
                // ".htm", so later link actions on that page skip the presenter and use it
                // directly.
                pagerDataList[it.currentItem].url=build
            }
            if (type == TYPE_COPY_LINK) {
                copyData(build)
            } else if (type == TYPE_SHARE_LINK) {
                CommonUtils.shareInApp(baseActivity, build)
            } else {
                openBrowser(build, requireContext())
            }
        } catch (e: Exception) {
            bindingOrNull?.vpNotiDetailNews?.let {
                pagerDataList[it.currentItem].url?.let {
                    openLinkShare(it, type)
                }
            }
            e.printStackTrace()
        }
    }

    /**
     * Formatting failed, so the original URL is used unchanged for the requested action.
     */
    override fun returnDataFormatLinkFail(url: String, type: Int) {
        if (type == TYPE_COPY_LINK) {
            copyData(url)
        } else if (type == TYPE_SHARE_LINK) {
            CommonUtils.shareInApp(baseActivity, url)
        } else {
            openBrowser(url, requireContext())
        }
    }

    /**
     * Wraps the caller's callback in NotiDetailFragmentSetSizeBottomLayoutClosure and passes the
     * scale and scroll flags on to the bottom layout.
     */
    fun setSizeBottomLayout(animScalse: Boolean, scrollState: Boolean, callback: BottomDetailNativeLayout.OnChangeScrollState) {
        bindingOrNull?.bottomLayoutNoti?.scaleHeight(animScalse, scrollState, NotiDetailFragmentSetSizeBottomLayoutClosure(callback))
    }

    /**
     * The ad view is bound only when the catfish container exists. The request and the stored tag
     * happen either way, and the flag then blocks every later call. Null link and c are sent as
     * "".
     */
    fun showAdsCatfish(tagAds: String, scroll: CommonUtils.MyScroll, touch: CommonUtils.MyTouch, link: String?=null, c:String?=null) {
        if (isCatfishShowed) {
            return
        }
        bindingOrNull?.bottomLayoutNoti?.viewFromOtherClass?.layoutAdsCatfish?.let {
            vccAds?.adSetupView(tagAds, it, scroll, touch)
        }
        vccAds?.adRequest(tagAds, requestAdsId, listOf("13953"), "1", link ?: "", c ?: "","1")

        tagName = tagAds
        isCatfishShowed = true
    }

    override fun showLoading() {}

    /**
     * Both factories put the article JSON under KEY_DATA, and the Firebase JSON only when it is
     * non-null; initArguments treats an empty Firebase string as absent. The first factory leaves
     * KEY_CURRENT_ITEM out, so initArguments reads 0.
     */
    companion object {
        @JvmStatic
        fun newInstance(jData: String, jsonFromFirebase:String?): NotiDetailFragment {
            val fragment = NotiDetailFragment()
            val bundle = Bundle()
            bundle.putString(KeyTypeDetailNative.KEY_DATA, jData)
            jsonFromFirebase?.let {
                bundle.putString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
            }
            fragment.arguments = bundle
            return fragment
        }
        @JvmStatic
        fun newInstance(jData: String, jsonFromFirebase:String?, currentItem: Int): NotiDetailFragment {
            val fragment = NotiDetailFragment()
            val bundle = Bundle()
            bundle.putInt(fragment.KEY_CURRENT_ITEM, currentItem)
            bundle.putString(KeyTypeDetailNative.KEY_DATA, jData)
            jsonFromFirebase?.let {
                bundle.putString(KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
