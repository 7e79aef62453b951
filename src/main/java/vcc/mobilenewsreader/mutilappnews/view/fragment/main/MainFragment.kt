/*
 * Hosts the app's main five-page screen and turns notification, socket, connectivity and deep-link
 * input into changes on it. The fragment acts as the view of a presenter: at start it fetches the
 * notification badge and the news config, and registers the push token, and the presenter reports
 * back through the success and fail callbacks. Swipe-free page switching runs through a ViewPager
 * bound to a TabLayout with custom tab views. Every tab switch sends an open-page and a close-page
 * tracking event. Subscriptions on the default EventBus let other parts of the app change the
 * badge, the snackbar and the visibility of the bottom tabs. Incoming intents, whether from
 * fragment arguments, onNewIntent or a deep-link URI, open detail, video or tarot screens after a
 * short delay on the main looper.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.main

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.CustomTabViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMainBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.CheckInternetEvent
import vcc.mobilenewsreader.mutilappnews.eventbus.ClickTabMain
import vcc.mobilenewsreader.mutilappnews.eventbus.EventUpdateBottom
import vcc.mobilenewsreader.mutilappnews.eventbus.PauseCatfish
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.SocketNewNoti
import vcc.mobilenewsreader.mutilappnews.eventbus.UpdateNotiNumber
import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.NotificationFirebase
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.service.MyFirebaseMessagingService
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.KeySharePreferences
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants.ifads
import vcc.mobilenewsreader.mutilappnews.utils.ClientIO2
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.setThemeBlackAndWhite
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.home.HomeFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.menu.MenuFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.NotificationFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

/**
 * Implements MainManager.MainView, so the presenter built in createPresenter calls back into this
 * fragment with the badge, register and config results.
 */
class MainFragment : BaseFragment<FragmentMainBinding, MainManager.MainView, MainPresenterImpl>(FragmentMainBinding::inflate),
    MainManager.MainView {

    companion object {
        /**
         * The arguments bundle is attached only when both JSON strings are non-null. With a single
         * null value the fragment gets no arguments, and openDetailNewFromNoti later returns
         * without opening anything.
         */
        fun newInstance(jData: String?, jsonFromFirebase: String?) = MainFragment().apply {
            if (jData != null && jsonFromFirebase != null) {
                arguments = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA, jData)
                    putString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE, jsonFromFirebase)
                }
            }
        }
    }

    /**
     * Assigned in createViewPager, which bindView calls. Every adapter.getItem call in this class
     * therefore needs bindView to have run first.
     */
    private lateinit var adapter: ViewPagerAdapter
    private var snackBar: Snackbar? = null
    /**
     * Kept as fields, unlike the other tab views, because the newest-tab badge is hidden later
     * when tab 1 is first selected.
     */
    private var tabNewBinding: CustomTabViewpagerBinding? = null
    /**
     * Holds the notification tab's badge, whose text the badge callbacks and the UpdateNotiNumber
     * handler read back as a number or as "99+".
     */
    private var tabNotifyBinding: CustomTabViewpagerBinding? = null
    /**
     * Set by onNewIntent when a notification payload arrives, so that the next onResume skips
     * posting ResumePlayVideo. onResume then clears it again.
     */
    private var isIntent = false

    /**
     * Registered in onStart and unregistered in onStop. On each connectivity broadcast it shows
     * the indefinite snackbar when there is no active network and dismisses it otherwise.
     */
    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            snackBar?.apply {
                if (activeNetwork == null) {
                    show()
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Turns a socket notification payload into a system notification by parsing the string as a
     * JSONObject. A malformed payload throws inside the try and is only printed.
     */
    @Subscribe
    fun onEvent(event: SocketNewNoti) {
        try {
            event.data?.let {
                MyFirebaseMessagingService().showCommonNotify(JSONObject(it), context?.applicationContext, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same show and dismiss rule as the broadcast receiver, but driven by an event, so other
     * components can report connectivity without a system broadcast.
     */
    @Subscribe
    fun onEvent(checkInternetEvent: CheckInternetEvent) {
        if (checkInternetEvent.isHaveInternet) {
            snackBar?.dismiss()
        } else {
            snackBar?.show()
        }
    }

    /**
     * Raises the notification badge by one and refreshes the notification page. The work is posted
     * one second later on the main looper, so the view changes run on the UI thread whatever
     * thread posted the event.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun onEvent(updateNotiNumber: UpdateNotiNumber) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                tabNotifyBinding?.let {
                    LogUtils.d("onEvent UpdateNotiNumber  ")
                    // Empty text or "0" becomes "1", "7" becomes "8", a number above 99 becomes
                    // "99+", and text already at "99+" is left unchanged. In every case the badge
                    // is then made visible.
                    if (it.viewBadge.text.toString() != "99+") {
                        if (it.viewBadge.text.toString() != "" && it.viewBadge.text.toString().toInt() > 0) {
                            if (it.viewBadge.text.toString().toInt() > 99) {
                                it.viewBadge.text = "99+"
                            } else {
                                it.viewBadge.text.toString().toIntOrNull()?.let { it1 -> it.viewBadge.text = "${it1 + 1}" }
                            }
                        } else {
                            it.viewBadge.text = "1"
                        }
                    }
                    it.viewBadge.visibility = View.VISIBLE
                    // When the notification page (index 3) is on screen, a click is allowed and
                    // the event did not come from the socket, the list is reloaded and the badge
                    // is reset to "0" and hidden. Otherwise the list is reloaded and the badge
                    // stays.
                    if (bindingOrNull?.viewpagerMain == null) {
                        return@postDelayed
                    }
                    bindingOrNull?.let { mBinding ->
                        if (mBinding.viewpagerMain?.currentItem == 3
                            && ViewUtils.getInstance().canClick() && !updateNotiNumber.isNotiSocket
                        ) {
                            (adapter.getItem(3) as? NotificationFragment)?.reloadWhenHaveNotify(updateNotiNumber.dataNotification)
                            it.viewBadge.text = "0"
                            it.viewBadge.visibility = View.GONE
                            return@postDelayed
                        }
                    }
                    (adapter.getItem(3) as? NotificationFragment)?.reloadWhenHaveNotify(updateNotiNumber.dataNotification)
                }
            }, 1000)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * State "EXPAND" hides the bottom tabs and their shadow, and any other state shows them again,
     * in both cases after 200 ms on the main looper.
     */
    @Subscribe
    fun onEvent(state: EventUpdateBottom) {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                if (state.state == "EXPAND") {
                    bindingOrNull?.tabsLayout?.visibility = View.GONE
                    bindingOrNull?.viewShadowMain?.visibility = View.GONE
                } else {
                    bindingOrNull?.tabsLayout?.visibility = View.VISIBLE
                    bindingOrNull?.viewShadowMain?.visibility = View.VISIBLE
                }
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun initView() {
        bindView()
    }

    /**
     * The order matters. The socket and FCM registration start first, then the snackbar is built
     * on the pager, the adapter is attached, the tabs are linked to it, and only then are the
     * custom tab views set, because getTabAt needs the tabs that setupWithViewPager creates.
     */
    private fun bindView() {
        try {
            ClientIO2.getInstance(baseActivity).connectSocket()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        registerTokenFCM()
        // The snackbar is null when the binding or pager is missing, so every later show or
        // dismiss call becomes a no-op. Its try-again action has an empty body, so a tap only
        // dismisses the snackbar.
        snackBar = bindingOrNull?.viewpagerMain?.let {
            Snackbar.make(
                it,
                getString(R.string.cannot_connect),
                Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.try_again)) { }
        }
        snackBar?.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.red_material))

        // With five pages, a limit of 4 keeps every page alive next to the current one, so
        // adapter.getItem casts reach fragments whose views still exist.
        bindingOrNull?.viewpagerMain?.offscreenPageLimit = 4
        createViewPager(bindingOrNull?.viewpagerMain)

        bindingOrNull?.tabsLayout?.setupWithViewPager(bindingOrNull?.viewpagerMain)

        createTabIcons()

        // Selection, reselection and unselection are all keyed on the fixed page order from
        // createViewPager: 0 home, 1 newest, 2 video, 3 notifications, 4 menu.
        bindingOrNull?.tabsLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any tab change first stops the shared player, so playback never continues behind
                // a page the user has left.
                PlayerController.getInstance(baseActivity).stop()
                when (tab.position) {
                    0 -> {
                        if ("Newsreader".lowercase(Locale.ROOT) == "techpage" || "Newsreader".lowercase(Locale.ROOT) == "gamepage"
                        ) {
                            navigationManager?.changeStatusBar(R.color.color_header_home)
                        } else {
                            navigationManager?.changeStatusBar(R.color.white)
                        }
                        EventBus.getDefault().post(ResumePlayVideo(tab.position))
                        // After a tab switch the pager already points at page 0, so this also lets
                        // the home page run its tap handler on selection.
                        if (bindingOrNull?.viewpagerMain?.currentItem == 0) {
                            (adapter.getItem(0) as? HomeFragment)?.tapIconHome()
                        }
                        Module.getInstance(baseActivity)
                            .track(OpenPage("10001", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                    1 -> {
                        navigationManager?.changeStatusBar(R.color.color_app)
                        (adapter.getItem(1) as? LastestNewFragment)?.clickSendLog()
                        // The newest tab shows a badge from createTabIcons onward. The first visit
                        // to that tab hides it for the rest of the fragment's life.
                        if (tabNewBinding?.viewBadgeNewest?.visibility == View.VISIBLE) {
                            tabNewBinding?.viewBadgeNewest?.visibility = View.GONE
                        }
                        Module.getInstance(baseActivity)
                            .track(OpenPage("10002", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                    2 -> {
                        navigationManager?.changeStatusBar(R.color.color_app)
                        EventBus.getDefault().post(ResumePlayVideo(tab.position))
                        (adapter.getItem(2) as? VideoCategoryFragment)?.firstClick()
                        Module.getInstance(baseActivity)
                            .track(
                                OpenPage(
                                    (adapter.getItem(2) as? VideoCategoryFragment)?.returnPageId(),
                                    ifads,
                                    PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")
                                )
                            )
                    }
                    // Opening the notification page posts a refresh, clears the system
                    // notifications and resets the badge to "0", so the count starts over after
                    // the user has seen the list.
                    3 -> {
                        navigationManager?.changeStatusBar(R.color.color_app)
                        EventBus.getDefault().post(RefreshNotification(false))
                        CommonUtils.clearNotifications(baseActivity)
                        if (tabNotifyBinding?.viewBadge?.visibility == View.VISIBLE) {
                            tabNotifyBinding?.viewBadge?.text = "0"
                            tabNotifyBinding?.viewBadge?.visibility = View.GONE
                        }
                        Module.getInstance(baseActivity)
                            .track(OpenPage("10006", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                    else -> {
                        navigationManager?.changeStatusBar(R.color.color_app)
                        Module.getInstance(baseActivity)
                            .track(OpenPage("10003", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                }
            }

            // Fires when the user taps the tab that is already selected. Each branch checks that
            // the pager really shows that page before it hands the repeat tap to the page
            // fragment.
            override fun onTabReselected(tab: TabLayout.Tab) {
                try {
                    EventBus.getDefault().post(ClickTabMain(tab.position))
                    when (tab.position) {
                        0 -> {
                            if (bindingOrNull?.viewpagerMain?.currentItem == 0) {
                                (adapter.getItem(0) as? HomeFragment)?.tapIconHome()
                            }
                        }
                        1 -> {
                            if (bindingOrNull?.viewpagerMain?.currentItem == 1) {
                                (adapter.getItem(1) as? LastestNewFragment)?.tapIconNew()
                            }
                        }
                        2 -> {
                            if (bindingOrNull?.viewpagerMain?.currentItem == 2) {
                                (adapter.getItem(2) as? VideoCategoryFragment)?.tapIconVideo()
                            }
                        }
                        3 -> {
                            // The notification page also needs ViewUtils.canClick, the same gate
                            // the UpdateNotiNumber handler uses before it reloads the list.
                            if (bindingOrNull?.viewpagerMain?.currentItem == 3 && ViewUtils.getInstance().canClick()) {
                                (adapter.getItem(3) as? NotificationFragment)?.tapIconNoti()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Sends the ClosePage id that matches the OpenPage id sent on selection for the same
            // position. For the video page both ids come from returnPageId, so the pair matches
            // only if the fragment returns the same id each time.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        Module.getInstance(baseActivity).track(ClosePage("10001", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                        (adapter.getItem(tab.position) as? HomeFragment)?.pushLog14WhenChangeTab()
                    }
                    1 -> {
                        Module.getInstance(baseActivity).track(ClosePage("10002", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                    2 -> {
                        Module.getInstance(baseActivity)
                            .track(
                                ClosePage(
                                    (adapter.getItem(2) as? VideoCategoryFragment)?.returnPageId(),
                                    ifads,
                                    PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")
                                )
                            )
                    }
                    3 -> {
                        Module.getInstance(baseActivity).track(ClosePage("10006", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                    else -> {
                        Module.getInstance(baseActivity).track(ClosePage("10003", ifads, PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1")))
                    }
                }
            }
        })
        // Starts the badge and config requests once the tabs exist, because their callbacks write
        // into tabNotifyBinding and AppConstants.
        mvpPresenter?.getNumberBadge()
        mvpPresenter?.getConfigNews(PostEntity())
        // Launch payloads are handled after the pager is set up, because openDetail and
        // openVideoNoti read its current item and return early without it.
        openDetailNewFromNoti()
        openFromDeepLink(requireActivity().intent)
        bindingOrNull?.rootMain?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

        bindingOrNull?.tabsLayout?.setThemeBlackAndWhite(requireContext())
    }

    private fun openLiveStream() {

    }

    /**
     * Opens the notification detail screen on top of the main pages and passes along which tab was
     * showing.
     */
    private fun openDetail(data: String, dataFireBase: String?) {
        try {
            if (CommonUtils.isNullOrEmpty(bindingOrNull?.viewpagerMain)) {
                return
            }
            bindingOrNull?.viewpagerMain?.let {
                // Records the page index at the time of opening, for example 3 when the user is on
                // the notification tab.
                val count = it.currentItem
                navigationManager?.openDialogFragment(
                    NotiDetailFragment.newInstance(data, dataFireBase, count),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }
            // Posted only after the open call, and skipped when the pager is missing and the
            // method has returned early.
            EventBus.getDefault().post(PauseCatfish())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the payload that newInstance put into the arguments. Both JSON strings must be
     * present, the Firebase one is parsed as NotificationFirebase and the other as Data, and a
     * parse exception is caught and printed.
     */
    private fun openDetailNewFromNoti() {
        try {
            val dataJson = arguments?.getString(AppConstants.KeyTypeDetailNative.KEY_DATA)
            val dataFromFirebaseJson = arguments?.getString(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
            if (dataJson == null || dataFromFirebaseJson == null) {
                return
            }
            val dataFirebase = Gson().fromJson(dataFromFirebaseJson, NotificationFirebase::class.java)
            val data = Gson().fromJson(dataJson, Data::class.java)
            // The routing runs 500 ms later on the main looper. A null contentType, or any value
            // outside 1 to 4, goes to the news detail screen like type 1.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // content type: 1 news, 2 video, 3 livestream, 4 tarot
                    when (dataFirebase?.contentType) {
                        1 -> {
                            openDetail(dataJson, dataFromFirebaseJson)
                        }
                        2 -> {
                            // A video opens only when notification_id is present. The video id
                            // falls back to an empty string when the parsed Data has no newsId.
                            dataFirebase.notification_id?.let {
                                openVideoNoti(data.newsId ?: "", it, dataFromFirebaseJson)
                            }
                        }
                        3 -> {
                            openLiveStream()
                        }
                        4 -> {
                            openTarot(dataFirebase)
                        }
                        else -> {
                            openDetail(dataJson, dataFromFirebaseJson)
                        }
                    }
                },
                500
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the "idnews" query parameter from the intent's data URI and opens that article through
     * onClickNews with the main news type and page id "10001".
     */
    private fun openFromDeepLink(intent: Intent?) {
        if (intent == null) {
            return
        }

        val data: Uri? = intent.data
        val newID = data?.getQueryParameter("idnews")
        LogUtils.d("Log_data data: ${Gson().toJson(newID)}")
        newID?.let { id ->
            if (id.trim().isNotEmpty()) {
                val dataUi = Data()
                dataUi.newsId = id
                onClickNews(
                    dataUi,
                    OptParDetailNews(
                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                        "10001",
                        null,
                        true
                    ),
                    false
                )
            }
        }
    }

    /**
     * Opens the full-screen video for a notification on top of the main pages, passing the current
     * tab index and the raw Firebase JSON together with the post id.
     */
    private fun openVideoNoti(videoId: String, postId: String, dataFireBase: String) {
        try {
            if (CommonUtils.isNullOrEmpty(bindingOrNull?.viewpagerMain)) {
                return
            }
            bindingOrNull?.viewpagerMain?.let { nonSwipeableViewPager ->
                val count = nonSwipeableViewPager.currentItem
                navigationManager?.openDialogFragment(
                    FullVideoFragment.newInstance(videoId, count, postId, dataFireBase, "10005"),
                    true,
                    NavigationManager.LayoutType.ADD
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the notification click with the tarot page address, then shows the tarot web dialog
     * and opens the home page's top bar.
     */
    private fun openTarot(notificationFirebase: NotificationFirebase) {
        if ("Newsreader".lowercase(Locale.ROOT) == "newsreader") {
            // Missing fields fall back before tracking: community becomes false and orderID
            // becomes 0.
            Module.getInstance(context).trackingClickNotify(
                Event.CLICK_NOTIFY.id,
                "https://app.newsreader.example/app/tarot.htm",
                notificationFirebase.community ?: false,
                notificationFirebase.notification_id,
                notificationFirebase.typeNotify.toString(),
                "-1",
                "10005",
                notificationFirebase.orderID ?: 0L,
                ifads,
                PrefsUtil.getInstance(context).getPref(KeySharePreferences.ID_VIETID, "-1"),
                ""
            )
            PopupWebViewCommon.showDialog(baseActivity, R.layout.dialog_webview_tarot)
            (adapter.getItem(0) as? HomeFragment)?.getViewFromOtherClass()?.layoutTopBar?.openTopBar()
        }
    }

    /**
     * The order of addFrag calls fixes the page indices that every position switch, cast and
     * tracking id in this class relies on. Reordering these lines would send events to the wrong
     * fragments.
     */
    private fun createViewPager(viewPager: ViewPager?) {
        adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFrag(HomeFragment(), "Tab 1")
        adapter.addFrag(LastestNewFragment(), "Tab 2")
        adapter.addFrag(VideoCategoryFragment(), "Tab 3")
        adapter.addFrag(NotificationFragment(), "Tab 4")
        adapter.addFrag(MenuFragment(), "Tab 5")
        viewPager?.adapter = adapter
    }

    /**
     * Shows the server badge count on the notification tab: 12 is shown as "12", and 150 is shown
     * as "99+".
     */
    @SuppressLint("SetTextI18n")
    override fun getNumberBadgeSuccess(responseBadge: BaseResult<ResponseRegister>) {
        LogUtils.e("numberBadge${responseBadge.getResult()?.badge}")
        responseBadge.getResult()?.badge?.let {
            // A count of 0 or less leaves the badge exactly as it was, so a badge that is already
            // visible is not hidden here.
            if (it.toInt() > 0) {
                tabNotifyBinding?.viewBadge?.visibility = View.VISIBLE
                if ((responseBadge.getResult()?.badge?.toInt() ?: 0) > 99) {
                    tabNotifyBinding?.viewBadge?.text = "99+"
                } else {
                    tabNotifyBinding?.viewBadge?.text = "${responseBadge.getResult()?.badge}"
                }
            }
        }
    }

    override fun getNumberBadgeFail() {
        LogUtils.e("numberBadgeFail")
    }

    /**
     * Resolves the push token and registers it with the notification backend through the
     * presenter. The saved token is the fallback whenever the fresh request fails or returns an
     * empty string.
     */
    private fun registerTokenFCM() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                var tokenFirebase: String? = PrefsUtil.getInstance(context).getPref(KeySharePreferences.TOKEN_FIREBASE, "")
                // On success a non-empty fresh token replaces the stored one. For example, a saved
                // "" plus a fresh "abc" gives "abc", and a failed task keeps the saved value.
                if (task.isSuccessful) {
                    val token = task.result
                    tokenFirebase = if (token.isEmpty()) {
                        tokenFirebase
                    } else {
                        token
                    }
                }
                // Nothing is saved or sent when the resolved token is empty or the activity is
                // gone.
                tokenFirebase?.let { token ->
                    if (token.isNotEmpty() && baseActivity != null) {
                        LogUtils.d("MainFragment  tokenFirebase")
                        PrefsUtil.getInstance(baseActivity).savePref(KeySharePreferences.TOKEN_FIREBASE, token)
                        // The device id fills both id fields, and isEnable is 1 or 0 depending on
                        // whether the user allows notifications for the app.
                        val registerNotify =
                            RegisterNotify(
                                CommonUtils.getDeviceId(requireContext()),
                                CommonUtils.getDeviceId(requireContext()),
                                token,
                                listNewsType = null,
                                isEnable = if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) 1 else 0,
                                527
                            )

                        mvpPresenter?.registerNotify(registerNotify)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>) {
        LogUtils.e("register  Success")
    }

    /**
     * A failed registration deletes both the Firebase installation and the messaging token.
     */
    override fun registerNotifyFail() {
        LogUtils.e("register  fail")
        FirebaseInstallations.getInstance().delete()
        FirebaseMessaging.getInstance().deleteToken()
    }

    /**
     * Registers for EventBus events here and unregisters in onDestroy, so the onEvent handlers
     * stay active while the fragment's view is stopped or destroyed.
     */
    override fun initArguments() {
        if ("Newsreader".equals("youthpage", true)) {
            if (PrefsUtil.getInstance(context).getPref("Afamily_TONE_AUDIO", 5) == 5) {
                PrefsUtil.getInstance(context).savePref("Afamily_TONE_AUDIO", 0)
            }
        }
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // initArguments calls harmless.
        if (!EventBus.getDefault().isRegistered(this@MainFragment)) {
            EventBus.getDefault().register(this@MainFragment)
        }
    }

    /**
     * Gives the presenter both Retrofit clients, notify and news, and this fragment as its view
     * for the callbacks.
     */
    override fun createPresenter(): MainPresenterImpl {
        return MainPresenterImpl(retrofitNotify, retrofitNew, this)
    }

    /**
     * Passes the notification status type straight to the presenter, and this fragment receives no
     * result for it.
     */
    fun updateNotify(typeIsNoti: Int) {
        mvpPresenter?.updateStatusNoti(typeIsNoti)
    }

    /**
     * Matches the register call in initArguments, so events stop reaching this instance only when
     * the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MainFragment)
    }

    /**
     * Called with each new intent delivered to the hosting activity. It checks for a deep link
     * first, then for an article from the audio service, and then for a notification payload.
     */
    fun onNewIntent(intent: Intent) {
        openFromDeepLink(intent)

        try {
            LogUtils.d("MainFragment  onNewIntent")
            val newId = intent.getStringExtra("NEWS_ID_AUDIO_SERVICE")
            val idNoti = intent.getStringExtra("NOTIFY_ID_SERVICE")
            // An article id from the audio service opens the news detail screen, and the
            // notification id is carried along in Data.
            if (newId != null && newId.isNotEmpty()) {
                val dataUi = Data()
                dataUi.newsId = newId
                dataUi.notificationID = idNoti

                // When a child detail screen is on top, the intent is dropped so that no detail
                // screen is stacked on it.
                if (navigationManager?.getCurrentFragment() is ChildDetailNewsFragment) {
                    return
                }

                // When a DetailNewsFragment is already current, no second one is opened and no
                // PauseCatfish event is posted.
                if (navigationManager?.getCurrentFragment() !is DetailNewsFragment) {
                    navigationManager?.apply {
                        openDialogFragment(
                            DetailNewsFragment.newInstance(
                                Gson().toJson(dataUi),
                                AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
                            ),
                            true,
                            NavigationManager.LayoutType.ADD
                        )
                    }
                    EventBus.getDefault().post(PauseCatfish())
                }
            } else {
                // Follows the same routing as openDetailNewFromNoti, but the payload comes from
                // intent extras instead of the fragment arguments.
                val dataJson = intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA)
                val dataFromFirebaseJson = intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
                if (dataJson == null || dataFromFirebaseJson == null) {
                    return
                }
                // Set before the delayed routing so that the onResume following this intent does
                // not restart video on the current page.
                isIntent = true
                val dataFirebase = Gson().fromJson(dataFromFirebaseJson, NotificationFirebase::class.java)
                val data = Gson().fromJson(dataJson, Data::class.java)
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        when (dataFirebase?.contentType) {
                            1 -> {
                                openDetail(dataJson, dataFromFirebaseJson)
                            }
                            2 -> {
                                dataFirebase.notification_id?.let {
                                    openVideoNoti(data.newsId ?: "", it, dataFromFirebaseJson)
                                }
                            }
                            3 -> {
                                openLiveStream()
                            }
                            4 -> {
                                openTarot(dataFirebase)
                            }
                            else -> {
                                openDetail(dataJson, dataFromFirebaseJson)
                            }
                        }
                    },
                    500
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts ResumePlayVideo with the current page index, for example 2 on the video tab, unless
     * the resume was caused by a notification intent.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("MainFragment  onResume")
        if ((bindingOrNull?.viewpagerMain != null) && !isIntent) {
            bindingOrNull?.viewpagerMain?.let { EventBus.getDefault().post(ResumePlayVideo(it.currentItem)) }
            LogUtils.d("MainFragment resume video")
        }
        isIntent = false
    }

    /**
     * Registers the connectivity receiver for the legacy CONNECTIVITY_CHANGE action while the
     * fragment is started.
     */
    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        mainActivity?.let {
            // On API 33 and above, registration goes through ContextCompat with an explicit export
            // flag, which newer platforms require for runtime receivers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(
                    it.baseContext,
                    broadcast,
                    filter,
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else {
                it.registerReceiver(broadcast, filter)
            }
        }
    }

    /**
     * Also clears the keep-screen-on window flag, so the screen can turn off once this fragment is
     * no longer visible.
     */
    override fun onStop() {
        super.onStop()
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mainActivity?.unregisterReceiver(broadcast)
    }

    /**
     * Resumes home-page video ads only while the home page (index 0) is the current page, and
     * swallows any exception.
     */
    fun reloadAdsHomeFm() {
        try {
            if (bindingOrNull != null) {
                if (bindingOrNull?.viewpagerMain?.currentItem == 0) {
                    (adapter.getItem(0) as? HomeFragment)?.resumeAdsVideo()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A state adapter backed by a fixed list. getItem returns the same stored instance each time
     * instead of creating a new one, and the casts in this class depend on that.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!, 1) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Throws for an index outside 0 to 4, so callers pass only the fixed positions.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        /**
         * The title argument is ignored and an empty string is stored, so getPageTitle always
         * returns "" and the tabs show only their custom views.
         */
        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add("")
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Stores the server config in AppConstants for other screens to read.
     */
    override fun getConfigSuccess(configNewsResponse: ConfigNewsResponse) {
        // The native type list is overwritten only by a non-null, non-empty list, so an empty
        // response keeps the previous value.
        if (configNewsResponse.getSupportedNativeList() != null && configNewsResponse.getSupportedNativeList()?.size != 0) {
            AppConstants.nativeType = configNewsResponse.getSupportedNativeList()
        }
        // The magazine type becomes -1 when the response has none.
        AppConstants.MagazineType = configNewsResponse.getMagazineType()?.toInt() ?: -1
    }

    override fun getConfigFail() {
    }

    /**
     * Gives tabs 0 to 4 custom icon-and-label views. It needs setupWithViewPager to have created
     * the tabs, because getTabAt returns null otherwise and that tab keeps its default view.
     */
    @SuppressLint("InflateParams")
    private fun createTabIcons() {
        val inflater = LayoutInflater.from(baseActivity)
        var binding = CustomTabViewpagerBinding.inflate(inflater,null, false)
        binding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_home)
        binding.imgIconTab.setImageResource(R.drawable.home_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(0)?.customView = binding.root

        // The newest-tab binding is kept in a field so that its badge, shown here from the start,
        // can be hidden when tab 1 is selected.
        tabNewBinding =
            CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity),null, false)
        tabNewBinding?.tvIconTab?.text = baseActivity?.resources?.getText(R.string.str_tab_new)
        tabNewBinding?.imgIconTab?.setImageResource(R.drawable.new_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(1)?.customView = tabNewBinding?.root
        tabNewBinding?.viewBadgeNewest?.visibility = View.VISIBLE

        binding =
            CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity),null, false)
        binding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_video)
        binding.imgIconTab.setImageResource(R.drawable.video_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(2)?.customView = binding.root

        // The notification-tab binding is kept in a field because the badge callbacks and event
        // handlers change its badge text and visibility later.
        tabNotifyBinding =
            CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity),null, false)
        tabNotifyBinding?.tvIconTab?.text = baseActivity?.resources?.getText(R.string.str_tab_notify)
        tabNotifyBinding?.imgIconTab?.setImageResource(R.drawable.noti_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(3)?.customView = tabNotifyBinding?.root

        binding =
            CustomTabViewpagerBinding.inflate(LayoutInflater.from(baseActivity),null, false)
        binding.tvIconTab.text = baseActivity?.resources?.getText(R.string.str_tab_profile)
        binding.imgIconTab.setImageResource(R.drawable.menu_change_icon_control)
        bindingOrNull?.tabsLayout?.getTabAt(4)?.customView = binding.root
    }

    /**
     * Returns 0, the home index, when no binding exists, so callers cannot tell a missing view
     * apart from the home page.
     */
    val currentViewPager: Int get() = getCurrentViewPager()
    @JvmName("currentViewPagerFun") fun getCurrentViewPager(): Int {
        return bindingOrNull?.viewpagerMain?.currentItem ?: 0
    }

    /**
     * Maps the current page to the tracking id also used in OpenPage and ClosePage: 0 gives
     * "10001", 1 gives "10002", 3 gives "10006", 4 gives "10003", and any other index gives
     * "10001".
     */
    val tabCur: String get() {
        // A pager with no child views, or a missing binding, yields "-1".
        if (bindingOrNull?.viewpagerMain?.childCount == 0) {
            return "-1"
        }
        bindingOrNull?.viewpagerMain?.let {
            if (it.currentItem >= 0) {
                return when (it.currentItem) {
                    0 -> {
                        "10001"
                    }
                    1 -> {
                        "10002"
                    }
                    // The video page reports its own page id, and a null id from the fragment
                    // becomes the string "null" through the template.
                    2 -> {
                        if (bindingOrNull?.viewpagerMain?.currentItem == 2) {
                            val pageShow = (adapter.getItem(2) as? VideoCategoryFragment)?.returnPageId()
                            "$pageShow"
                        } else {
                            "10030" // trang video trong category
                        }
                    }
                    3 -> {
                        "10006"
                    }
                    4 -> {
                        "10003"
                    }
                    else -> {
                        "10001"
                    }
                }
            }
        }
        return "-1"
    }

    /**
     * Shows or hides only the tab bar. The shadow view, which the EventUpdateBottom handler also
     * toggles, is left unchanged here.
     */
    fun visibleTab(isShow: Boolean) {
        if (isShow) {
            bindingOrNull?.tabsLayout?.visibility = View.VISIBLE
        } else {
            bindingOrNull?.tabsLayout?.visibility = View.GONE
        }
    }
}
