/*
 * Hosts the news reader's main screen. It opens MainFragment as the root, sends Firebase dynamic
 * links to a news detail or a category screen, and starts the ads SDK when the launching intent
 * says it was not started yet. Lifecycle callbacks drive tracking through Module: onStart logs
 * first-open, update and open-app events, onPause and onResume log pause and resume with a page id
 * taken from the current fragment, and onDestroy logs CloseApp and releases players, the socket
 * and Glide memory. A receiver for three app-internal actions starts and cancels ReloadTimer,
 * which restarts the activity in a fresh task when the configured time runs out.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.databinding.ActivityMainBinding
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.home.CategoriesBox
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.AudioController
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.CloseApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.FirstOpenApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LoginAndComeOut
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.PauseApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ResumeApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.UpdateApp
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.onTransformationStartContainer
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ClientIO2
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PopupWebViewCommon
import vcc.mobilenewsreader.mutilappnews.utils.PopupWindowCommon
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.applyBottomInsetAsMargin
import vcc.mobilenewsreader.mutilappnews.utils.dismissAllDialog
import vcc.mobilenewsreader.mutilappnews.utils.permission.KotlinPermissions
import vcc.mobilenewsreader.mutilappnews.utils.setDrawBehindSystemBars
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone.ListZoneVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener

class MainActivity : BaseActivity<MainActivityView, MainActivityPresenterImpl>(), MainActivityView {
    /**
     * Assigned only by initSdk when the intent's isInitedSdk extra is false; otherwise it stays
     * null.
     */
    private var vccAds: VccAds? = null
    /**
     * Created in onCreate before anything else uses it; onNewIntent and onRequestPermissionsResult
     * forward to it, and the activity lifecycle runs both of them after onCreate.
     */
    private lateinit var mainFragment: MainFragment

    /**
     * Holds at most one pending reload countdown. The REALOAD broadcast creates it, and onStart,
     * onResume, the RESUME broadcast and onDestroy cancel it, so a countdown lasts only until one
     * of these happens.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: ActivityMainBinding

    /**
     * Used as the listener key given to the ads SDK and as the log prefix in VccAdsHandler.
     */
    private val TAG_MAIN = MainActivity::class.java.simpleName

    /**
     * False until the first onPause. onResume logs ResumeApp only once it is true, and
     * loggingUpdateApp stops sending the open-app event once it is true, so coming back from the
     * background is not counted as a new open.
     */
    private var isStartedApp = false

    /**
     * Called only from the first-open branch of loggingUpdateApp; the accepted, denied and
     * forever-denied outcomes go to the three handlers passed in.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            KotlinPermissions.with(this) // where this is an FragmentActivity instance
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onAccepted(AskNotificationPermissionGranted)
                .onDenied(AskNotificationPermissionDenied)
                .onForeverDenied(AskNotificationPermissionForeverDenied)
                .ask()
        }
    }

    // The intent whose dynamic link was read last, so that a resume does not open the same link again
    private var deepLinkIntent: Intent? = null

    /**
     * Reference comparison, not equality. onNewIntent's setIntent brings a different object, so a
     * new intent gets read. The onResume that follows onCreate or onNewIntent sees the same object
     * and returns at once.
     */
    private fun checkDeepLink() {
        if (deepLinkIntent === intent) return
        deepLinkIntent = intent
        try {

            // The lookup finishes asynchronously; both listeners are bound to this activity, so
            // the Tasks API removes them when the activity stops.
            val dynamicLinks = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            dynamicLinks.addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData?.link != null) {
                    // Navigation is not done inside the listener; it is posted to the main looper
                    // and runs 700 ms after the link arrives.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val link = pendingDynamicLinkData.link.toString()
                        // Group 1 is the run of digits right before htm or chn. Example: a link
                        // ending in 12345678901234.htm gives "12345678901234", which has 14 digits
                        // and opens a detail. A link ending in 123.chn also matches but is too
                        // short; because find() succeeded, the category branch is skipped too and
                        // nothing opens.
                        val pattern: Pattern = Pattern.compile("([0-9]+)(.htm|.chn)")
                        val match: Matcher = pattern.matcher(link)
                        if (match.find()) {
                            // danh cho tin detail
                            if (!match.group(1).isNullOrEmpty() && match.group(1)!!.length >= 14) {
                                LogUtils.d("MainActivity checkDeepLink Matched: " + match.group(1))

                                // The digits become newsId and the whole link becomes url, with
                                // type -1 and boxID 0. The object is serialized to JSON for
                                // DetailNewsFragment, which is added as a dialog fragment above
                                // the current screen.
                                val data = Data()
                                data.newsId = match.group(1)
                                data.url = link
                                data.type = -1
                                data.boxID = 0
                                navigationManager?.openDialogFragment(
                                    DetailNewsFragment.newInstance(
                                        Gson().toJson(data),
                                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                                        "10001",
                                        "10001"
                                    ), true, NavigationManager.LayoutType.ADD
                                )
                            }
                        } else {
                            LogUtils.d("MainActivity checkDeepLink no Matched")

                            // A link with no digit match is resolved as a category only when the
                            // category list was saved to preferences as JSON; otherwise nothing
                            // happens.
                            if (PrefsUtil.getInstance(this)
                                    .checkPrefExits(AppConstants.KeySharePreferences.ZONE_CATEGORY)
                            ) {
                                // danh cho chuyen muc
                                try {
                                    val categories: CategoriesBox? =
                                        Gson().fromJson(
                                            PrefsUtil.getInstance(this)
                                                .getPref(
                                                    AppConstants.KeySharePreferences.ZONE_CATEGORY,
                                                    ""
                                                ), CategoriesBox::class.java
                                        )
                                    // Takes the last path segment without its extension and
                                    // compares it, ignoring case, with the category names.
                                    // Example: a link ending in /Video.chn yields "Video". If the
                                    // last dot comes before the last slash, substring throws and
                                    // the catch below ends the lookup.
                                    val pathSing = link.substring(
                                        link.lastIndexOf("/") + 1,
                                        link.lastIndexOf(".")
                                    )
                                    if (categories != null && categories.data != null) {
                                        for (i in categories.data!!) {
                                            if (i.name.equals(pathSing, true)) {
                                                // A category named video opens VideoCategoryFragment
                                                // with 0 instead of a ZoneFragment.
                                                if (i.name.equals("video", true)) {
                                                    navigationManager?.openFragment(
                                                        VideoCategoryFragment.newInstance(0),
                                                        true,
                                                        NavigationManager.LayoutType.ADD, true
                                                    )
                                                    break
                                                }
                                                // A zoneId of 0 falls back to the category id as the
                                                // zone key. The breaks make sure only the first
                                                // category whose name matches is opened.
                                                navigationManager?.openFragment(
                                                    ZoneFragment.newInstance(
                                                        if (i.zoneId != null && i.zoneId == 0) i.id.toString() else i.zoneId.toString(),
                                                        i.name ?: ""
                                                    ),
                                                    true,
                                                    NavigationManager.LayoutType.ADD, true
                                                )
                                                break
                                            }
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }, 700)
                }
            }
                .addOnFailureListener(this) { e ->
                    LogUtils.e("MainActivity Exception $e")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the ads SDK here only when the isInitedSdk flag is false. The lifecycle observer from
     * MyApplication and the VccAdsHandler keyed by TAG_MAIN are both set before init is called.
     */
    private fun initSdk(isInitedAds: Boolean) {
        if (!isInitedAds) {
            val observer = (application as MyApplication).observer
            vccAds = VccAds.getInstance()
            vccAds?.setLifeCycleObserver(observer)
            vccAds?.onVccAdsListener(TAG_MAIN, VccAdsHandler())
            LogUtils.e("MainActivity: Chua init ads sdk welcome, init in MainActivity")
            vccAds?.init(
                this,
                "vcc.mobilenewsreader.activity",
                applicationContext.resources
                    .getString(R.string.app_name),
                "527"
            )
        }
    }

    /**
     * The first argument is "2" on API levels above S. Below that, Boolean.compareTo(false) gives
     * 1 when notifications are enabled and 0 when they are not, so "1" or "0" is sent. The second
     * is the stored user id, or "-1" if none is stored. The third is "10001" when isInitedSdk is
     * true and "10005" otherwise.
     */
    private fun logOpenApp() {
        Module.getInstance(this).trackOpenApp(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) "2" else NotificationManagerCompat.from(
                this
            ).areNotificationsEnabled().compareTo(false).toString(),
            PrefsUtil.getInstance(this)
                .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString(),
            if (intent?.extras?.getBoolean("isInitedSdk", false) == true) "10001" else "10005"
        )
    }

    /**
     * Runs on every onStart. A first open (flag missing or true) logs FirstOpenApp and the
     * open-app event, asks for notification permission, clears the flag and stores 527 as
     * OLD_VERSION_APP. Later starts compare the stored value with 527: a smaller value, or -1 when
     * none is stored, is logged with UpdateApp and replaced by 527.
     */
    private fun loggingUpdateApp() {

        if (PrefsUtil.getInstance(this).getPref(AppConstants.KeySharePreferences.FIRST_OPEN_APP, true)) {
            // CALL event first open app
            Module.getInstance(this).track(FirstOpenApp())
            // call event run app
            logOpenApp()

            askNotificationPermission()
            PrefsUtil.getInstance(this)
                .savePref(AppConstants.KeySharePreferences.FIRST_OPEN_APP, false)
            PrefsUtil.getInstance(this).savePref(
                AppConstants.KeySharePreferences.OLD_VERSION_APP,
                527
            )
            LogUtils.d("MainActivity First install")
        } else {
            // đang la ban update
            val versionOld = PrefsUtil.getInstance(this).getPref(
                AppConstants.KeySharePreferences.OLD_VERSION_APP,
                -1
            )
            if (versionOld < 527) {
                Module.getInstance(this)
                    .track(UpdateApp(AppConstants.ifads, versionOld))
                PrefsUtil.getInstance(this).savePref(
                    AppConstants.KeySharePreferences.OLD_VERSION_APP,
                    527
                )
            }
            // The open-app event is sent only before the first pause. Unlike logOpenApp, this
            // branch always sends the notification state as "1" or "0", whatever the API level.
            if (!isStartedApp) {
                Module.getInstance(this).trackOpenApp(
                    NotificationManagerCompat.from(this).areNotificationsEnabled().compareTo(false).toString(),
                    PrefsUtil.getInstance(this)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString(),
                    if (intent?.extras?.getBoolean("isInitedSdk", false) == true) "10001" else "10005"
                )
            }
        }
    }

    /**
     * Sends PauseApp or ResumeApp with the stored user id ("-1" when none) and the given page id.
     */
    private fun pushLogPauseResume(pageId: String, isPause: Boolean) {
        if (isPause) {
            Module.getInstance(this).track(
                PauseApp(
                    PrefsUtil.getInstance(this)
                        .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), pageId
                )
            )
        } else Module.getInstance(this).track(
            ResumeApp(
                PrefsUtil.getInstance(this)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), pageId
            )
        )
    }

    /**
     * Picks the page id from the current fragment. MainFragment sends its current tab,
     * LastestNewFragment sends its pageId, and the other listed types send fixed ids. Any other
     * fragment, or a missing navigation manager, logs nothing.
     */
    private fun trackPauseResume(isPause: Boolean) {

        when (val currentFragment = navigationManager?.currentFragment) {
            is MainFragment -> {
                pushLogPauseResume(currentFragment.tabCur, isPause)

            }
            is DetailNewsFragment -> {
                pushLogPauseResume("10010",isPause)
            }
            is NotiDetailFragment -> {
                pushLogPauseResume("10010",isPause)

            }
            is ChildDetailNewsFragment -> {
                pushLogPauseResume("10010",isPause)

            }
            is SearchFragment -> {
                pushLogPauseResume("10023",isPause)
            }
            is LastestNewFragment -> {
                pushLogPauseResume(currentFragment.pageId,isPause)

            }
            is FullScreenVideoFragment -> {
                pushLogPauseResume("10027",isPause)

            }
            is ZoneFragment -> {
                pushLogPauseResume("10004",isPause)
            }
            is FullVideoFragment -> {
                pushLogPauseResume("10027",isPause)
            }
            is ListZoneVideoFragment -> {
                pushLogPauseResume("10032",isPause)
            }
        }

    }

    /**
     * The presenter receives retrofitConfig and this activity as its view.
     */
    override fun createPresenter(): MainActivityPresenterImpl {
        return MainActivityPresenterImpl(retrofitConfig, this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Every touch first hides the keyboard. A null event returns false without being dispatched.
     * An IllegalArgumentException from hiding or dispatching is printed, and the event is reported
     * as unhandled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            CommonUtils.hideKeyboard(this)
            ev?.let {
                return super.dispatchTouchEvent(ev)
            }
            return false

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * EdgeToEdgeUtils is a restricted Material API, hence the suppression. true asks for the light
     * status bar appearance; nothing happens when there is no window.
     */
    @SuppressLint("RestrictedApi")
    fun isLightStatusBar(isChecked: Boolean) {
        window?.let {
            EdgeToEdgeUtils.setLightStatusBar(
                window,
                isChecked
            )
        }
    }

    /**
     * Fragments opened through the manager are placed in layout_contain_content.
     */
    override fun createNavigationManager(): NavigationManager {
        return NavigationManager(this, R.id.layout_contain_content)
    }

    /**
     * REALOAD starts a ReloadTimer only when CommonUtils.isIsReload() is true and the config has a
     * timeThumnail. The value is read as seconds, so "60" gives 60000 ms, and an empty value gives
     * 1800000 ms. A non-numeric value throws in toLong and is caught below. RESUME cancels the
     * timer, and KILL only logs.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, intent: Intent) {
            val action = intent.action
            try {
                if ("ACTION.REALOAD.ALLAPP" == action) {

                    LogUtils.d("MainActivity onStop isIsReload  " + CommonUtils.isIsReload())

                    if (CommonUtils.isIsReload()) {
                        val configResp = ConfigResponse.getResponseFromJson(this@MainActivity)
                        val timeThumnail = configResp?.timeThumnail
                        timeThumnail?.let {
                            countDownTimer = ReloadTimer(
                                this@MainActivity,
                                arg0,
                                if (timeThumnail.isEmpty()) 1800000L else (timeThumnail.toLong() * 1000)
                            )
                            countDownTimer?.start()
                        }
                    }

                } else if ("ACTION.RESUME.ALLAPP" == action) {
                    countDownTimer?.cancel()
                    LogUtils.d("MainActivity   cancel")

                } else if ("ACTION.KILL.APP" == action) {
                    LogUtils.d("MainActivity toolkit call")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("WrongConstant", "InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both steps run before super.onCreate and before the layout is inflated, so the style
        // overlay is already in place when the views are created.
        onTransformationStartContainer(this)
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isLightStatusBar(true)
        setDrawBehindSystemBars()
        binding.layoutContainContent?.applyBottomInsetAsMargin()

        // check isInitedSdk
        val isInitedAds = intent?.extras?.getBoolean(
            "isInitedSdk",
            false
        ) == true
        // init sdk ads
        initSdk(isInitedAds)

        // Resets SOUND_SETUP to false on every creation; the preference write runs on the IO
        // dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                PrefsUtil.getInstance(baseContext).savePref(
                    AppConstants.KeySharePreferences.SOUND_SETUP,
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The root screen is built from the intent's KEY_DATA and KEY_DATA_FROM_FIREBASE extras,
        // and either extra may be null. It is opened with REPLACE, so it becomes the base that
        // later screens are added onto.
        mainFragment =
            MainFragment.newInstance(
                intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA),
                intent.getStringExtra(AppConstants.KeyTypeDetailNative.KEY_DATA_FROM_FIREBASE)
            )
        navigationManager?.openFragment(
            mainFragment, false, NavigationManager.LayoutType.REPLACE, false
        )

        LogUtils.d("MainActivity onCreate")

        // Runs after the root fragment is opened, so a link's detail or category screen lands
        // above it.
        checkDeepLink()
        val filter =
            IntentFilter()
        filter.addAction("ACTION.REALOAD.ALLAPP")
        filter.addAction("ACTION.RESUME.ALLAPP")
        filter.addAction("ACTION.KILL.APP")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the three actions
        // must match the strings tested in the receiver.
        ContextCompat.registerReceiver(
            baseContext,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }



    override fun onDestroy() {

        // Sends CloseApp with a page id chosen by fragment type and the stored user id. Fragment
        // types not listed here send nothing.
        when (val currentFragment = navigationManager?.currentFragment) {
            is MainFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        currentFragment.tabCur,
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is DetailNewsFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10010",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is ChildDetailNewsFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10010",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is SearchFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10023",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is LastestNewFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        currentFragment.pageId,
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is FullScreenVideoFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10027",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is ZoneFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10004",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is FullVideoFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10027",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
            is ListZoneVideoFragment -> {
                Module.getInstance(this).track(
                    CloseApp(
                        "10032",
                        PrefsUtil.getInstance(this)
                            .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1").toString()
                    )
                )
            }
        }

        // Player and audio release are posted to the main dispatcher, so they run after this
        // method returns. The socket, the Glide memory cache, the timer and the receiver are
        // handled right away, before super.onDestroy.
        GlobalScope.launch(Dispatchers.Main) {
            PlayerController.getInstance(this@MainActivity).releasePlayer()
            AudioController.getInstance(this@MainActivity).release()
        }
        ClientIO2.getInstance(this@MainActivity).disconnectSocket()
        Glide.get(this@MainActivity).clearMemory()
        countDownTimer?.cancel()
        countDownTimer = null
        unregisterReceiver(broadcastReceiver)
        LogUtils.d("MainActivity  onDestroy")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent is replaced first, so checkDeepLink and later intent reads see the new one.
        // Any open popup and every dialog are dismissed before MainFragment receives it.
        setIntent(intent)
        if (!CommonUtils.isNullOrEmpty(PopupWindowCommon.getInstance())) {
            if (PopupWindowCommon.getInstance().isShowingPopup) PopupWindowCommon.getInstance()
                .dismiss()
            PopupWebViewCommon.checkDimiss()
        }
        dismissAllDialog(supportFragmentManager)
        //check link firebase
        mainFragment.onNewIntent(intent)
        checkDeepLink()
    }

    override fun onPause() {
        super.onPause()
        // From here on, later resumes are tracked. Pause tracking is skipped while
        // CommonUtils.isLoginAndOut is set, and playback is paused in every case.
        isStartedApp=true
        if (!CommonUtils.isLoginAndOut){
            trackPauseResume(true)
        }
        PlayerController.getInstance(this).pause()
        LogUtils.d("MainActivity  onPause")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results carrying REQUEST_CODE are handled. When the first result is granted,
        // MainFragment receives 1 or 0 from the current notification state, computed the same way
        // as in logOpenApp.
        if (requestCode == REQUEST_CODE) { // Check if permission is granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, update the notification state
                mainFragment.updateNotify(
                    NotificationManagerCompat.from(this).areNotificationsEnabled().compareTo(false)
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("MainActivity onResume")
        if (application != null) {
            // Reports app activation to the Facebook SDK on every resume when the application is
            // available.
            AppEventsLogger.activateApp(application)

        }
        // Coming back to the foreground drops any pending reload countdown before the deep link
        // check.
        countDownTimer?.cancel()
        countDownTimer = null
        checkDeepLink()
        if (isStartedApp) {
            if (!CommonUtils.isLoginAndOut) {
                trackPauseResume(false)
            }
        }
        // While isLoginAndOut is set, ResumeApp is not sent. Instead, one LoginAndComeOut event
        // goes out with CommonUtils.pageIdLogin, and the flag is cleared so the next resume is
        // tracked normally.
        if (CommonUtils.isLoginAndOut) {
            Module.getInstance(this).track(
                LoginAndComeOut(CommonUtils.pageIdLogin)
            )
            CommonUtils.isLoginAndOut = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The countdown is dropped before loggingUpdateApp runs.
        countDownTimer?.cancel()
        countDownTimer = null
        loggingUpdateApp()
        LogUtils.d("MainActivity onStart")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("MainActivity  onStop")
    }
    /**
     * Resets the requested orientation to unspecified, so the system decides it again.
     */
    fun setOrientation(){
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // Counts down the configured reload time after the app went to the background
    private class ReloadTimer(
        private val activity: MainActivity,
        private val context: Context,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {
        /**
         * Ticks every 1000 ms but does nothing on them; only the end of the countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * Uses the context given by the receiver to start a new MainActivity in a fresh, cleared
         * task, then finishes this one. The new intent has no isInitedSdk extra, so its initSdk
         * starts the ads SDK again.
         */
        override fun onFinish() {
            val reloadIntent = Intent(context, MainActivity::class.java)
            reloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(reloadIntent)
            activity.finish()
        }
    }

    /**
     * Declared inner so it can reach vccAds and TAG_MAIN. On initSuccess it passes the device id
     * to the SDK; the request callbacks only log their arguments.
     */
    inner class VccAdsHandler : VccAdsListener() {
        override fun initPrepare() {
            LogUtils.d("$TAG_MAIN VccAdsHandler init prepare")
        }

        override fun initSuccess() {
            LogUtils.d("$TAG_MAIN VccAdsHandler init success")
            vccAds?.setDeviceId(CommonUtils.getDeviceId(this@MainActivity))
        }

        override fun adStorePrepared() {
        }

        override fun adRequestFail(tag: String?, request: String?, adId: String?, mes: String?) {
            LogUtils.d(
                "$TAG_MAIN" + java.lang.String.format(
                    " VccAdsHandler AD REQUEST - Fail : tag[%s] - requestId[%s] - adId[%s] - mes[%s]",
                    tag,
                    request,
                    adId,
                    mes
                )
            )
        }

        override fun adRequestSuccess(
            tag: String,
            request: String,
            adId: String,
            adType: String
        ) {
            LogUtils.d(
                "$TAG_MAIN" + java.lang.String.format(
                    " VccAdsHandler AD REQUEST - Success : tag[%s] - requestId[%s] - adId[%s] - adType[%s]",
                    tag,
                    request,
                    adId,
                    adType
                )
            )
        }
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult compares against before it updates
         * MainFragment.
         */
        const val REQUEST_CODE = 1004
    }
}
