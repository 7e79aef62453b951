/*
 * Shows one article as a RecyclerView of ChildNewsDetailNative rows. initArguments reads the
 * article and display options from the bundle. initView wires the adapter and ads, then calls
 * loadDetail, which asks the presenter for either native block JSON or a web view version. The
 * success callbacks rebuild listChildNews (header, content, tags, share bar, related rows), apply
 * the saved reading theme and then request related articles. The fragment also plays the header's
 * audio, builds share links with a server-issued token, opens related articles and image viewers,
 * and listens on EventBus between onStart and onStop for theme and voice changes.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.solvevia.playerexts.LogEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailNewsAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.DetailHeaderHolder
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ActionChangeTheme
import vcc.mobilenewsreader.mutilappnews.eventbus.AddFragmentNews
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeToneAudio
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.News
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.ads.video.RequestModelAdsVideo
import vcc.mobilenewsreader.mutilappnews.model.ads.video.ResponseVideoAds
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.model.detailnews.NewsRelationData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.detailnews.RelationByTag
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeyTypeDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ThemeApp
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.utils.hide
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.utils.openMyWebView
import vcc.mobilenewsreader.mutilappnews.utils.show
import vcc.mobilenewsreader.mutilappnews.view.activity.full_image.FullImageActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.comment.CommentWebViewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.viv.ads.transport.VccAds

class DetailNewsFragment :
    BaseFragment<FragmentDetailNativeBinding, DetailNewsManager.DetailNativeView, DetailNewsPresenterImpl>(DetailNewsFragmentClosure),
    DetailNewsManager.DetailNativeView, OnClickDetailNative, OnClickBottomDetailNative {

    val TAG = "DetailNewsFragment"
    /**
     * Ad slot key for VccAds. initArguments rebuilds it from the tag and article id, so each open
     * article gets its own key.
     */
    var TAG_ADS = TAG
    val requestAdsId = "1"
    var vccAds: VccAds? = null
    var typeUINews = KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
    var page_index = 0
    var articleId = ""
    /**
     * Rows of the article in display order. The list is passed to DetailNewsAdapter in initView
     * and afterwards changed in place, each change followed by a notify call on the adapter.
     */
    val listChildNews: MutableList<ChildNewsDetailNative> = ArrayList()
    lateinit var detailNewsAdapter: DetailNewsAdapter
    var scrollState = false
    var animScalse = false
    var isScrollEnable = false
    var scrolling = false

    private var dataIntent: Data? = null
    /**
     * Page id handed on when a trend item is opened. newInstance defaults it to the same value.
     */
    private var pageId = "10010"
    private var isSendLog2 = false
    private var isFirstNoti = false
    private var shareUrl = ""
    /**
     * Counter sent as the page of each getNewsRelation call. The post-increment sends the current
     * value and then advances it, so successive scroll loads ask for consecutive pages.
     */
    private var relationPage = 0
    /**
     * Related articles for the read-more sheet, replaced as a whole by getNewsRelationLv2Success.
     * While it is empty, onClickReadmore only shows a toast.
     */
    private val relationNewsList: MutableList<NewsRelation> = ArrayList()
    /**
     * Kept so that opening a related article can dismiss the sheet first.
     */
    private var relationDialog: RelationNewsBottomFragment? = null
    private val handlerAudio = Handler(Looper.getMainLooper())

    /**
     * Link actions carried through convertLink and the presenter's format-link round trip to
     * openLinkShare. Any value other than copy or share opens the browser.
     */
    private val TYPE_COPY_LINK = 10001
    private val TYPE_SHARE_LINK = 10002
    private val TYPE_OPEN_LINK = 10003

    companion object {
        private const val KEY_TYPE_UI = "DetailNewsFragment_typeUI"
        private const val KEY_TAG = "DetailNewsFragment_tag"
        private const val KEY_PAGE_ID = "DetailNewsFragment_pageId"
        private const val KEY_FIRST_NOTI = "DetailNewsFragment_firstNoti"

        /**
         * Everything goes into the arguments bundle so a re-created fragment rebuilds its state in
         * initArguments. dataDetail must be Data JSON, because it is parsed back into Data with
         * Gson.
         */
        @JvmStatic
        fun newInstance(
            dataDetail: String, keyShowUI: Int, tag: String = "", pageId: String = "10010",
            isSendLogEventDetailNews: Boolean = false, isFirstNoti: Boolean = false
        ) = DetailNewsFragment().apply {
            arguments = Bundle().apply {
                putString(KeyTypeDetailNative.KEY_DATA, dataDetail)
                putInt(KEY_TYPE_UI, keyShowUI)
                putString(KEY_TAG, tag)
                putString(KEY_PAGE_ID, pageId)
                putBoolean(KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, isSendLogEventDetailNews)
                putBoolean(KEY_FIRST_NOTI, isFirstNoti)
            }
        }

        @JvmStatic
        fun newInstance(json: String, opt: OptParDetailNews, isSendLogEventDetailNews: Boolean): DetailNewsFragment {
            // A null tag from the options becomes an empty string.
            return newInstance(json, opt.typeUI, opt.tag ?: "", opt.pageId, isSendLogEventDetailNews, opt.isFirstNoti)
        }
    }

    override fun createPresenter() = DetailNewsPresenterImpl(retrofitNew, retrofitAds, this, retrofitFormatLink, retrofitRelation)

    override fun initArguments() {
        arguments?.let {
            // Gson returns null for a null string, so a missing data argument leaves dataIntent
            // null and loadDetail shows the error view.
            dataIntent = Gson().fromJson(it.getString(KeyTypeDetailNative.KEY_DATA), Data::class.java)
            typeUINews = it.getInt(KEY_TYPE_UI, typeUINews)
            pageId = it.getString(KEY_PAGE_ID) ?: pageId
            isSendLog2 = it.getBoolean(KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, false)
            isFirstNoti = it.getBoolean(KEY_FIRST_NOTI, false)
            articleId = dataIntent?.newsId ?: ""
            shareUrl = dataIntent?.url ?: ""
            // For example, tag "home" and article "123" give "DetailNewsFragment_home_123".
            TAG_ADS = "${TAG}_${it.getString(KEY_TAG)}_$articleId"
        }
    }

    override fun initView() {
        detailNewsAdapter = DetailNewsAdapter(
            requireContext(), listChildNews, typeUINews, false, this, TAG_ADS, handlerAudio, false, lifecycleScope,
            typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION || isFirstNoti
        )
        bindingOrNull?.rclDetailNews?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = detailNewsAdapter
            it.addOnScrollListener(
                DetailNewsFragmentSetScrollRecycleviewClosure(this, DetailNewsFragmentSetScrollRecycleviewOnChangeScrollStateClosure(this), it.layoutManager)
            )
        }
        bindingOrNull?.bottomLayout?.eventListener = this
        bindingOrNull?.topLayout?.eventListener = this
        // The bottom bar is shown only for main-level articles.
        if (typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_MAIN) bindingOrNull?.bottomLayout.hide()
        // The error text doubles as a retry button.
        bindingOrNull?.tvDetailError?.setOnClickListener { loadDetail() }
        setAds()
        loadDetail()
    }

    private fun loadDetail() {
        bindingOrNull?.tvDetailError.hide()
        val data = dataIntent
        // Without an article id or a network connection, no request is made and the error view
        // appears.
        if (data == null || data.newsId.isNullOrEmpty() || !checkNetwork()) {
            getNewsFail()
            return
        }
        val postEntity = PostEntity(news_id = data.newsId, url = data.url)
        // Types listed in AppConstants.nativeType load block JSON. Any other type loads the web
        // version. A missing type (null or -1) makes the presenter also resolve the type, which
        // getWebDetailNewsSuccess uses to switch back here.
        if (isNativeNews(data.type ?: -1)) {
            mvpPresenter?.getDetailNativeNews(postEntity)
        } else {
            mvpPresenter?.getWebDetailNews(postEntity, data.type == null || data.type == -1)
        }
    }

    private fun setAds() {
        vccAds = VccAds.getInstance()
        // On notification pages only the first one asks the parent NotiDetailFragment to show the
        // catfish ad. No request is made here in that case.
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_NOTIFICATION) {
            if (isFirstNoti) (parentFragment as? NotiDetailFragment)?.showAdsCatfish(TAG_ADS, CommonUtils.MyScroll(), CommonUtils.MyTouch(), shareUrl, "")
            return
        }
        bindingOrNull?.catfishBottom?.let { vccAds?.adSetupView(TAG_ADS, it, CommonUtils.MyScroll(), CommonUtils.MyTouch()) }
        vccAds?.adRequest(TAG_ADS, requestAdsId, adZones())
    }

    /**
     * Child pages use two zones, all others three. resumeVideoAds and pauseVideoAds recompute the
     * same list from typeUINews, so they address the zones that were requested.
     */
    private fun adZones() =
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) listOf("13934", "13935") else listOf("13953", "13941", "13942")

    internal fun isNativeNews(type: Int) = AppConstants.nativeType.contains(type)

    /**
     * Returns -1 when no header row exists. headerItem turns that into null through getOrNull.
     */
    private fun headerIndex() = listChildNews.indexOfFirst { it.type == "type_Header" }

    private fun headerItem() = listChildNews.getOrNull(headerIndex())

    /**
     * Copies the saved background, text size and font into a row, with defaults 0, 1 and 0 when
     * nothing is saved.
     */
    private fun applyTheme(item: ChildNewsDetailNative) {
        val prefs = PrefsUtil.getInstance(context)
        item.typeColorBackground = prefs.getPref(ThemeApp.SELECT_BG_POPUP, "0").toInt()
        item.sizeText = prefs.getPref(ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "1").toInt()
        item.font = prefs.getPref(ThemeApp.SELECT_TYPE_FONT_POPUP, "0").toInt()
    }

    /**
     * Adds rows in a fixed order: the tag row (only when there are tags or a source URL), the
     * share bar, then the same-zone/hot row. Child pages never get the last row.
     */
    private fun addBottomBlocks(news: News, hotNews: List<Data>) {
        if (news.tags.isNotEmpty() || !news.sourceUrl.isNullOrEmpty()) {
            listChildNews.add(ChildNewsDetailNative().apply {
                type = "type_Tag"; tags = news.tags; sourceObj = news.source; sourceUrl = news.sourceUrl
            })
        }
        listChildNews.add(ChildNewsDetailNative().apply {
            type = "type_BottomShare"; commentUrl = news.commentUrl; commentCount = news.commentCount; shareCount = news.shareCount
        })
        if (typeUINews != KeyTypeDetailNative.TYPE_UI_NEWS_CHILD && (news.sameZone.isNotEmpty() || hotNews.isNotEmpty())) {
            listChildNews.add(ChildNewsDetailNative().apply {
                type = "type_CungMucDangHot"; sameZone = news.sameZone; detailHotNews = hotNews
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showDetail(news: News, isNative: Boolean) {
        shareUrl = news.url ?: shareUrl
        listChildNews.forEach { applyTheme(it) }
        detailNewsAdapter.isNativeType = isNative
        // A full refresh is used because the whole list was rebuilt before this call.
        detailNewsAdapter.notifyDataSetChanged()
        bindingOrNull?.tvDetailError.hide()
        val saved = PrefsUtil.getInstance(baseActivity).getPref(KeySharePreferences.SAVE_READ_POST, "")
        // Read history is one "id;id;" string. For example, saved "11;22;" with article "2" splits
        // into ["11","22",""], so "2" is not found and the string becomes "11;22;2;".
        if (!saved.split(";").contains(articleId)) PrefsUtil.getInstance(baseActivity).savePref(KeySharePreferences.SAVE_READ_POST, "$saved$articleId;")
        // Related articles are requested only after the content is shown. The flag tells the
        // presenter whether this is a child page.
        mvpPresenter?.getDetailRelation(
            CommonUtils.getDeviceId(baseActivity), articleId, 10, typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD, 572
        )
    }

    override fun getNewsSuccess(model: Response<Any?>) {
        val body = model.body()
        if (!model.isSuccessful || body == null) return getNewsFail()
        val gson = Gson()
        // The body is turned into a JSON tree so that the "News", "DetailNewsPosition" and
        // "Content" parts can be read separately.
        val root = gson.toJsonTree(body).asJsonObject
        // Gson returns null for a missing "News" element, which ends in the error view.
        val news = gson.fromJson(root.get("News"), News::class.java) ?: return getNewsFail()
        // The hot list is optional. Anything that isn't an object with a "Data" array leaves it
        // empty.
        val hotNews: List<Data> = root.get("DetailNewsPosition")?.takeIf { it.isJsonObject }?.asJsonObject?.get("Data")
            ?.let { gson.fromJson(it, object : TypeToken<List<Data>>() {}.type) } ?: listOf()
        // Clearing first keeps a reload from duplicating rows.
        listChildNews.clear()
        listChildNews.add(ChildNewsDetailNative().apply {
            // The id falls back to articleId, so audio and notification lookups always have an id
            // to compare.
            type = "type_Header"; newsId = news.newsId ?: articleId; title = news.title; sapo = news.sapo; avatar = news.avatar
            author = news.author; zoneName = news.zoneName; distributionDate = news.date; sourceObj = news.source
            audioUrl = news.audioUrl; url = news.url
        })
        root.getAsJsonArray("Content")?.forEach {
            val block = gson.fromJson(it, ChildNewsDetailNative::class.java)
            // Each video block starts its own coroutine for a video ad before the block is added.
            if (block.type == "videoStream" || block.type == "videoStreamSquare") {
                lifecycleScope.launch(block = DetailNewsFragmentRequestAdsVideoClosure(block))
            }
            listChildNews.add(block)
        }
        addBottomBlocks(news, hotNews)
        showDetail(news, true)
    }

    override fun getNewsFail() {
        hideLoading()
        // The error view appears only when nothing is shown yet, so a failed reload keeps the
        // current content.
        if (listChildNews.isEmpty()) {
            bindingOrNull?.tvDetailError?.text = getString(R.string.try_again)
            bindingOrNull?.tvDetailError.show()
        }
    }

    override fun getWebDetailNewsSuccess(detailNews: DetailNews, isGetType: Boolean) {
        val news = detailNews.news ?: return getNewsFail()
        // The type was unknown and turns out to be native. Storing it on dataIntent makes the next
        // loadDetail take the native branch, so this reload happens only once.
        if (isGetType && isNativeNews(news.type ?: -1)) {
            dataIntent?.type = news.type
            loadDetail()
            return
        }
        listChildNews.clear()
        listChildNews.add(ChildNewsDetailNative().apply {
            type = "type_webview"; newsId = news.newsId ?: articleId; url = news.urlWebView ?: news.url
        })
        // The web version has no hot list.
        addBottomBlocks(news, listOf())
        showDetail(news, false)
    }

    override fun getWebDetailNewsFail() = getNewsFail()

    /**
     * A null response or a null recommend list gives an empty list.
     */
    private fun toNewsRelation(newsRelation: NewsRelationData?): List<NewsRelation> = newsRelation?.recommend?.map {
        NewsRelation().apply {
            title = it.title; avatar = it.image; url = it.url; newsId = it.id; type = it.type; zoneId = it.category?.toInt()
            alg_id = it.algid?.toString(); box = it.boxid; zoneName = it.categoryName; distributionDate = it.publishDate
        }
    } ?: listOf()

    // The scroll listener only asks for the next page; the recommender's pages are counted here from 1.
    fun getDetailExtPaging(id: String, page: Int) {
        mvpPresenter?.getNewsRelation(CommonUtils.getDeviceId(baseActivity), id, relationPage++, 10)
    }

    override fun getNewsRelationSuccess(newsRelation: NewsRelationData?, page: Int) {
        detailNewsAdapter.hideFooter()
        bindingOrNull?.viewHideAds.hide()
        // New rows are appended after the current ones, and only they are themed. For example, 12
        // rows and 10 results give start 12 and an insert of 10 rows at positions 12 to 21.
        val start = listChildNews.size
        toNewsRelation(newsRelation).forEach {
            listChildNews.add(ChildNewsDetailNative().apply { type = "Relation_Tag_List"; newsId = it.newsId; relationList = mutableListOf(it) })
        }
        listChildNews.drop(start).forEach { applyTheme(it) }
        detailNewsAdapter.notifyItemRangeInserted(start, listChildNews.size - start)
    }

    override fun getNewsRelationLv2Success(newsRelation: NewsRelationData?, isChildListOfItem: Boolean) {
        val list = toNewsRelation(newsRelation)
        if (list.isEmpty()) return
        // As a child list, the whole result becomes one row at the end of the article. Otherwise
        // it feeds the read-more sheet and the count on the bottom bar.
        if (isChildListOfItem) {
            listChildNews.add(ChildNewsDetailNative().apply { type = "Relation_Tag_List"; relationList = list.toMutableList() })
            detailNewsAdapter.notifyItemInserted(listChildNews.size - 1)
        } else {
            relationNewsList.clear()
            relationNewsList.addAll(list)
            bindingOrNull?.bottomLayout?.setNewsNumber(list.size)
        }
    }

    override fun showLoading() {
        bindingOrNull?.layoutCacheDataDetail?.shimmerLayout?.let {
            it.show()
            it.startShimmer()
        }
    }

    override fun hideLoading() {
        bindingOrNull?.layoutCacheDataDetail?.shimmerLayout?.let {
            it.stopShimmer()
            it.hide()
        }
    }

    // Audio: the header's play button and voice choice
    private fun toneUrl(url: String?): String? = when (PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 0)) {
        1 -> url?.replace("nu", "nam")
        2 -> url?.replace("nu", "nu-1")
        3 -> url?.replace("nu", "nam-1")
        else -> url
    }

    /**
     * The video player is paused first so audio and video don't play together.
     */
    private fun startAudio(header: ChildNewsDetailNative) {
        PlayerController.getInstance(baseActivity).pause()
        val audioController = AudioController.getInstance(baseActivity)
        audioController.setInfoAudio(url = toneUrl(header.audioUrl), title = header.title, newsId = header.newsId)
        audioController.setAudio(true)
        audioController.play()
    }

    override fun playAudio() {
        val header = headerItem() ?: return
        val audioController = AudioController.getInstance(baseActivity)
        // A different article in the player means this one starts from the beginning. If the same
        // article is playing, it pauses; if it is paused, video is paused and playback resumes.
        when {
            audioController.newsId != header.newsId -> startAudio(header)
            audioController.isPlaying -> audioController.pause()
            else -> {
                PlayerController.getInstance(baseActivity).pause()
                audioController.play()
            }
        }
    }

    @Subscribe
    fun onEvent(event: ChangeToneAudio) {
        val header = headerItem() ?: return
        if (header.audioUrl.isNullOrEmpty()) return
        val current = navigationManager?.getCurrentFragment()
        // Restarts with the new voice when this article owns the player, or when this screen or
        // its parent is the resumed, current one. Articles without audio ignore the event.
        if (AudioController.getInstance(baseActivity).newsId == header.newsId || (isResumed && (current === this || current === parentFragment))) {
            startAudio(header)
        }
    }

    override fun pauseAdsAudio() {
        PlayerController.getInstance(baseActivity).pause()
    }

    fun setAudio() {
        // Redraws the header row so its play button matches the player state. The guard is needed
        // because the adapter is lateinit and is set only in initView.
        if (::detailNewsAdapter.isInitialized && headerIndex() >= 0) detailNewsAdapter.notifyItemChanged(headerIndex())
    }

    fun delaySetInfoAudio() {
        // Runs the same header refresh 300 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ setAudio() }, 300)
    }

    fun setCallbackAgainDetailNoti() {
        (bindingOrNull?.rclDetailNews?.findViewHolderForAdapterPosition(headerIndex()) as? DetailHeaderHolder)?.setListenerAgain()
    }

    fun getAdsAudioDetailNotify() {
        val audioUrl = headerItem()?.audioUrl
        // Only articles with audio request an audio ad.
        if (audioUrl.isNullOrEmpty()) return
        mvpPresenter?.getAdsAudio(
            RequestModelAdsVideo(
                z = "2016615", appId = baseActivity?.packageName, did = CommonUtils.getDeviceId(baseActivity), u = shareUrl, c = "detail", isdetail = 1
            ).getMap(), audioUrl
        )
    }

    override fun getAdsAudioSuccess(responseVideoAds: ResponseVideoAds, urlAudio: String?) {
        // Keeps the first ad entry as JSON on the header row. An empty response clears the field.
        headerItem()?.vast = responseVideoAds.data?.firstOrNull()?.let { Gson().toJson(it) }
    }

    override fun getAdsAudioFail(urlAudio: String?) {}
    override fun getAdsVideoSuccess(responseVideoAds: ResponseVideoAds, viewHolder: RecyclerView.ViewHolder) {}
    override fun getAdsVideoFail(viewHolder: RecyclerView.ViewHolder) {}
    override fun getTypeMagazineSuccess(typeMagazine: String) {}
    override fun getTypeMagazineFail() {}
    override fun getRelationNewsSuccess(model: RelationByTag, isChildListOfItem: Boolean) {}
    override fun getRelationNewsFail() {}
    override fun getRelationNewsOnItemSuccess(model: RelationByTag) {}
    override fun getRelationNewsOnItemFail() {}
    override fun getPageTagRelationSuccess(model: NewRespone, page: Int) {}
    override fun getPageTagRelationFail() {}

    fun resumeVideoAds() {
        // Uses the same key and zones as the request in setAds.
        vccAds?.resumeWebView(TAG_ADS, requestAdsId, adZones())
    }

    fun pauseVideoAds() {
        vccAds?.pauseWebView(TAG_ADS, requestAdsId, adZones())
    }

    // Reading settings: the popup in the header saves the choice and posts it here
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(event: ActionChangeTheme) {
        // Every row takes the new value. An unknown action changes no row but the list is still
        // redrawn.
        listChildNews.forEach {
            when (event.action) {
                ThemeApp.ACTION_CHANGE_COLOR -> it.typeColorBackground = event.value
                ThemeApp.ACTION_CHANGE_SIZE_TEXT -> it.sizeText = event.value
                ThemeApp.ACTION_CHANGE_FONT_TEXT -> it.font = event.value
            }
        }
        if (::detailNewsAdapter.isInitialized) detailNewsAdapter.notifyDataSetChanged()
    }

    fun clickDotInTop() {
        bindingOrNull?.topLayout?.let { if (it.visibility == View.VISIBLE) it.hide() else it.show() }
    }

    // Share, copy and open in the browser, with the encrypted token when the link is an article
    // The share-bottom holder already passed the click gate before calling back (clicked = true).
    private fun convertLink(type: Int, clicked: Boolean = ViewUtils.getInstance().canClick()) {
        // The default argument runs canClick() on every call that omits it.
        if (!clicked || !checkNetwork() || shareUrl.isEmpty()) return
        // Article links (.chn or .htm) first get a token from the presenter. Any other link is
        // used as is.
        if (shareUrl.endsWith(".chn") || shareUrl.endsWith(".htm")) {
            val prefs = PrefsUtil.getInstance(baseActivity)
            val id = if (prefs.getPref(KeySharePreferences.LOGIN_SUCCESS, false)) prefs.getPref(KeySharePreferences.ID_VIETID, "") else ""
            val jsonObject = JsonObject()
            // The plain text is user id, device id and article id joined by "_". When nobody is
            // logged in the user part is empty, giving "_device_123".
            jsonObject.addProperty("plain_text", "${id}_${CommonUtils.getDeviceId(baseActivity)}_$articleId")
            mvpPresenter?.getLinkFormat(jsonObject, shareUrl, type, headerItem())
        } else {
            openLinkShare(shareUrl, type)
        }
    }

    private fun openLinkShare(url: String, type: Int) {
        when (type) {
            TYPE_COPY_LINK -> {
                (baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("news", url))
                Toast.makeText(baseActivity, R.string.clipboard, Toast.LENGTH_SHORT).show()
            }
            TYPE_SHARE_LINK -> {
                PlayerController.getInstance(baseActivity).pause()
                CommonUtils.shareInApp(baseActivity, url)
            }
            else -> url.openBrowser(context)
        }
    }

    override fun returnDataFormatLink(jsonObject: JsonObject, url: String, type: Int, news: ChildNewsDetailNative?) {
        // A missing or non-string "value" falls back to the plain link, so the action still
        // happens.
        val token = runCatching { jsonObject.get("value").asString }.getOrNull()
        if (token.isNullOrEmpty()) return openLinkShare(url, type)
        val utm = "Samplenews".lowercase()
        // For token T this appends
        // "?utm_source=samplenews&utm_campaign=samplenews&utm_medium=samplenews&pgclid=T".
        openLinkShare("$url?utm_source=$utm&utm_campaign=$utm&utm_medium=$utm&pgclid=$token", type)
    }

    /**
     * On failure the action still goes ahead, with the plain link.
     */
    override fun returnDataFormatLinkFail(url: String, type: Int, news: ChildNewsDetailNative?) = openLinkShare(url, type)

    override fun onClickCopy() = convertLink(TYPE_COPY_LINK)
    override fun onClickSend() = convertLink(TYPE_SHARE_LINK)
    override fun onClickOpenByIDE() = convertLink(TYPE_OPEN_LINK)
    override fun onCLickShareFB(news: ChildNewsDetailNative?) = convertLink(TYPE_SHARE_LINK, true)
    override fun onCLickShareMail(news: ChildNewsDetailNative?) = convertLink(TYPE_SHARE_LINK, true)
    override fun onCLickShareMessage(news: ChildNewsDetailNative?) = convertLink(TYPE_SHARE_LINK, true)
    override fun onCLickShareSMS(news: ChildNewsDetailNative?) = convertLink(TYPE_SHARE_LINK, true)
    override fun onClickOptions() {}
    override fun onHideTopOptions() = bindingOrNull?.topLayout.hide()

    override fun onClickClose() {
        navigationManager?.goBack()
    }

    override fun onClickReadmore() {
        // Needs the click gate and a network connection before the sheet can open.
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        if (relationNewsList.isEmpty()) {
            Toast.makeText(baseActivity, R.string.str_not_read_more, Toast.LENGTH_SHORT).show()
            return
        }
        relationDialog = RelationNewsBottomFragment.newInstance(relationNewsList, this)
        relationDialog?.show(childFragmentManager, null)
    }

    override fun onCLickComment(url: String) {
        if (checkNetwork()) {
            navigationManager?.openDialogFragment(CommentWebViewFragment.newInstance2(url), true, NavigationManager.LayoutType.ADD)
        }
    }

    // Related articles: a new pager from a single article, a new page inside the child pager
    override fun onClickRelationNews(newsId: String, type: String, link: String, boxId: String?, position: Int?, algid: String?, isSendlog2: Boolean) {
        // Inside the child pager the article is added as a new page through EventBus at the given
        // position (0 when null). This path skips the click gate and the network check.
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_CHILD) {
            val data = NewsRelation(newsId = newsId, type = type.toIntOrNull(), url = link, box = boxId, alg_id = algid)
            EventBus.getDefault().post(AddFragmentNews(data, position ?: 0))
            return
        }
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) return
        relationDialog?.let { if (it.isVisible) it.dismiss() }
        val data = Data()
        data.newsId = newsId
        // A non-numeric type gives null, so the child page resolves the type itself.
        data.type = type.toIntOrNull()
        data.url = link
        data.box = boxId
        data.algid = algid
        navigationManager?.openDialogFragment(ChildDetailNewsFragment.newInstance(Gson().toJson(data), isSendlog2), true, NavigationManager.LayoutType.ADD)
    }

    override fun onClickBottomRelationNews(data: NewsRelation, position: Int) =
        onClickRelationNews(data.newsId ?: "", "${data.type}", data.url ?: "", data.box, position, data.alg_id, isSendLog2)

    override fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews) {}

    override fun onClickItemTrend(data: Data) = onClickTrendData(data, pageId)

    override fun onClickAdsDetail(linkAds: String) = linkAds.openBrowser(context)

    override fun onLogEventListener(logEvent: LogEvent?) {}

    override fun onClickFullVideo(data: ChildNewsDetailNative, position: Int) {}

    override fun onClickLinkInPage(linkInPage: String, isWebView: Boolean) {
        // Takes the digits just before ".htm" or ".chn". For example, "...-1234567890123.chn"
        // gives "1234567890123".
        val newsId = Regex("([0-9]+)(.htm|.chn)").find(linkInPage)?.groupValues?.get(1)
        // Ids of 10 or more digits outside the web view open as a native main-level article.
        // Everything else opens in the in-app web view.
        if (!isWebView && newsId != null && newsId.length >= 10) {
            val data = Data()
            data.newsId = newsId
            data.url = linkInPage
            onClickNews(data, OptParDetailNews(KeyTypeDetailNative.TYPE_UI_NEWS_MAIN, "10010"), false)
        } else {
            linkInPage.openMyWebView(navigationManager)
        }
    }

    // Images: the gallery activity with its transition, or the drag-to-close fragment
    override fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        if (!ViewUtils.getInstance().canClick()) return
        // With a transformation layout the gallery activity opens with its transition. Without
        // one, the drag-to-close fragment opens with the list as JSON.
        if (layout != null) {
            FullImageActivity.startActivity(requireContext(), layout, ArrayList(list), position)
        } else {
            navigationManager?.openDialogFragment(DragImageFragment.newInstance(Gson().toJson(list), position), true, NavigationManager.LayoutType.ADD)
        }
    }

    override fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout?) =
        onShowFullImage(listOf(Imgarr(1, ArrayList(list.map { Img(it.src, it.src) }))), position, layout)

    /**
     * Web view images always start at the first image and have no transition.
     */
    override fun onClickFullImageWebView(list: List<Imgarr>) = onShowFullImage(list, 0, null)

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only main-level article screens post ResumePlayVideo when destroyed. Child and
        // notification pages don't.
        if (typeUINews == KeyTypeDetailNative.TYPE_UI_NEWS_MAIN) EventBus.getDefault().post(ResumePlayVideo(-1))
    }
}
