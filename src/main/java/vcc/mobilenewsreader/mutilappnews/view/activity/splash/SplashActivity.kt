/*
 * Runs the splash screen. It asks the presenter for the remote config, registers a listener with
 * the VccAds SDK and starts that SDK, then chooses between an update dialog and a welcome ad
 * before opening MainActivity. The config result and the SDK's initSuccess can arrive in either
 * order, so checkInitSdk and isShowWelcome hand the ad request to whichever comes second.
 * checkTimeOutWelcome posts a one-second check on handlerCheck that opens MainActivity unless a
 * successful ad request clears it first; after that, closeAd on the listener navigates.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import vcc.mobilenewsreader.libs.AppConstants.ToolkitSetting
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener
import vcc.viv.ads.transport.ontouch.VccOnTouchHandler

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashView, SplashPresenterImpl>(), SplashView {
    private var imgLogo: AppCompatImageView? = null
    private var imgTitle: AppCompatImageView? = null
    private var layoutRoot: ConstraintLayout? = null

    private val tagName = "SplashActivity"
    /**
     * Cleared by gotoMainActivity, so a timeout check that fires later does not start MainActivity
     * a second time.
     */
    private var isGotoMain = true
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the welcome timeouts. adRequestSuccess clears it to cancel them, and onDestroy
     * clears it so none fire after the activity is gone.
     */
    private var handlerCheck = Handler(Looper.getMainLooper())
    private var runnableMain: Runnable? = null
    private var vccAds: VccAds? = null
    /**
     * Set when the config flow wants the welcome ad before the SDK has finished init. initSuccess
     * reads it to send the deferred request.
     */
    private var isShowWelcome = false
    /**
     * Becomes true only in initSuccess. It gates every adRequest call and is passed to
     * MainActivity as the isInitedSdk extra.
     */
    private var checkInitSdk = false

    override fun createNavigationManager(): NavigationManager {
        return NavigationManager(this, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        layoutRoot = findViewById(R.id.layout_root)
        imgLogo = findViewById(R.id.img_logo)
        imgTitle = findViewById(R.id.img_title)
        // The config request is sent only when the network check passes. Otherwise neither config
        // callback is reached from here, so this method starts no timeout.
        if (checkNetworkAndShowDialog()) {
            mvpPresenter!!.getConfig()
        }
        isGotoMain = true
        isShowWelcome = false
        val observer = (application as MyApplication).observer
        vccAds = VccAds.getInstance()
        vccAds?.setLifeCycleObserver(observer)
        // Registered under tagName before init, so initSuccess and the ad callbacks reach
        // vccAdsListener. onDestroy and closeAd unregister it by passing null.
        vccAds?.onVccAdsListener(tagName, vccAdsListener)
        vccAds?.init(
            this,
            "vcc.mobilenewsreader.activity",
            applicationContext.resources.getString(R.string.app_name),
            "527"
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the foreground starts another lookup thread.
        getAdvertisingId(context = this)
    }


    override fun onDestroy() {
        LogUtils.e("$tagName splash onDestroy")
        // Unregistering the listener stops SDK callbacks from reaching this activity after
        // destroy. The delayed finish in gotoMainActivity uses its own Handler, so the removals
        // below do not cancel it.
        vccAds?.onVccAdsListener(tagName, null)
        handler.removeCallbacksAndMessages(null)
        handlerCheck.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createPresenter(): SplashPresenterImpl {
        return SplashPresenterImpl(retrofitConfig, this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Saves the config as JSON, then picks one branch. A version at or above 527 shows the update
     * dialog, which is forced unless is_forced_update is "0". Otherwise, or when there is no
     * version, a buy type read from the ads object decides. Example: version "530" with flag "0"
     * gives an optional dialog, "530" with "1" gives a forced one, and "500" falls through to the
     * buy type. A null update goes straight to getConfigFail.
     */
    override fun getConfigSuccess(configResponse: ConfigResponse) {
        LogUtils.e("$tagName  getConfigSuccess  $configResponse")
        PrefsUtil.getInstance(this)
            .savePref(AppConstants.KeySharePreferences.CONFIG_RESPONSE, Gson().toJson(configResponse))
        val update = configResponse.update
        if (update != null) {
            if (!CommonUtils.isNullOrEmpty(update.version)) {
                val vesrsion = update.version
                if (vesrsion != null && vesrsion.toInt() >= 527 && update.is_forced_update() == "0") {
                    showDialogUpdate(
                        false,
                        (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                            R.string.notification
                        )).toString(),
                        (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                            R.string.new_version
                        )).toString(),
                        update.update_url ?: ""
                    )
                } else if (vesrsion != null && vesrsion.toInt() >= 527 && update.is_forced_update() != "0") {
                    showDialogUpdate(
                        true,
                        (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                            R.string.notification
                        )).toString(),
                        (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                            R.string.new_version
                        )).toString(),
                        update.update_url ?: ""
                    )
                } else {
                    // The buy type comes from the ads object returned by
                    // ConfigResponse.getResponseFromJson, not from configResponse itself.
                    val buyType =
                        CommonUtils.returnTypeUpdateApp(ConfigResponse.getResponseFromJson(this)?.mObjectAds)
                    // A buy type of 0 runs the welcome ad path, 1 shows an optional update dialog
                    // and 2 a forced one. Null or any other value goes through getConfigFail,
                    // which likewise only runs the welcome ad path.
                    if (buyType == null || buyType != 0) {
                        if (buyType == null || buyType != 1) {
                            if (buyType != null && buyType == 2) {
                                showDialogUpdate(
                                    true,
                                    (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                                        R.string.notification
                                    )).toString(),
                                    (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                                        R.string.new_version
                                    )).toString(),
                                    update.update_url ?: ""
                                )
                            } else {
                                getConfigFail()
                            }
                        } else {
                            showDialogUpdate(
                                false,
                                (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                                    R.string.notification
                                )).toString(),
                                (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                                    R.string.new_version
                                )).toString(),
                                update.update_url ?: ""
                            )
                        }
                    } else {
                        LogUtils.e("$tagName vccAdsListener adRequest ___ $checkInitSdk")
                        // If the SDK is ready, the ad is requested now; if not, isShowWelcome lets
                        // initSuccess send it later. The timeout is started either way.
                        if (checkInitSdk) {
                            vccAds?.adRequest(
                                tagName,
                                "1",
                                listOf("13933")
                            )
                        } else {
                            isShowWelcome = true
                        }
                        checkTimeOutWelcome()
                    }
                }
            } else {
                // Same buy type choice as above, used when update has no version.
                val buyType =
                    CommonUtils.returnTypeUpdateApp(ConfigResponse.getResponseFromJson(this)?.mObjectAds)
                if (buyType == null || buyType != 0) {
                    if (buyType == null || buyType != 1) {
                        if (buyType != null && buyType == 2) {
                            showDialogUpdate(
                                true,
                                (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                                    R.string.notification
                                )).toString(),
                                (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                                    R.string.new_version
                                )).toString(),
                                update.update_url ?: ""
                            )
                        } else {
                            getConfigFail()
                        }
                    } else {
                        showDialogUpdate(
                            false,
                            (if (!update.titleUpdate.isNullOrEmpty()) update.titleUpdate else getString(
                                R.string.notification
                            )).toString(),
                            (if (!update.contentUpdate.isNullOrEmpty()) update.contentUpdate else getString(
                                R.string.new_version
                            )).toString(),
                            update.update_url ?: ""
                        )
                    }
                } else {
                    LogUtils.e("$tagName vccAdsListener adRequest ___ $checkInitSdk")
                    if (checkInitSdk) {
                        vccAds?.adRequest(tagName, "1", listOf("13933"))
                    } else {
                        isShowWelcome = true
                    }
                    checkTimeOutWelcome()
                }
            }
        } else {
            getConfigFail()
        }
    }


    /**
     * Also reached from success paths that have no dialog to show. It reports no error: it only
     * starts the welcome ad flow and its one-second timeout.
     */
    override fun getConfigFail() {
        if (checkInitSdk) {
            vccAds?.adRequest(tagName, "1", listOf("13933"))
        } else {
            isShowWelcome = true
        }
        checkTimeOutWelcome()
    }

    /**
     * A forced dialog offers only the update button, so the only way out is the store followed by
     * finish. The optional dialog adds a skip button that starts the welcome timeout without
     * requesting an ad.
     */
    private fun showDialogUpdate(
        isForce: Boolean,
        title: String,
        mess: String,
        url_update: String
    ) {
        if (isForce) {
            DialogUtils.showCustomDialog(
                this,
                title,
                mess,
                null,
                getString(R.string.update),
                null
            ) {
                NavigationManager.gotoGooglePlayForUpdateApp(
                    this,
                    url_update
                )
                // Finishing here leaves the user on the store page without MainActivity being
                // opened.
                this.finish()
            }
        } else {
            DialogUtils.showCustomDialog(
                this,
                title,
                mess,
                getString(R.string.skip),
                getString(R.string.update),
                {
                    // No ad is requested on this path, so the check posted here opens MainActivity
                    // after one second unless isGotoMain is already false.
                    checkTimeOutWelcome()
                }) {
                NavigationManager.gotoGooglePlayForUpdateApp(
                    this,
                    url_update
                )
                this.finish()
            }
        }
    }

    private val vccAdsListener = object : VccAdsListener() {
        override fun adStorePrepared() {
            LogUtils.e("$tagName vccAdsListener splash adStorePrepared")
        }

        // Marks the SDK ready, sets the device id and sets up the welcome layout on layoutRoot. It
        // then sends any ad request that the config flow deferred while init was pending.
        override fun initSuccess() {
            LogUtils.e("$tagName vccAdsListener splash initSuccess")
            checkInitSdk = true
            vccAds?.setDeviceId(CommonUtils.getDeviceId(this@SplashActivity))
            vccAds?.initWelcome(
                ToolkitSetting.ICON_SPLASH,
                ToolkitSetting.TITLE_SPLASH,
                ToolkitSetting.COLOR_BACKGROUND_SPLASH,
                ToolkitSetting.COLOR_TEXT_SPLASH,
                ToolkitSetting.COLOR_ICON_CLOSE_SPLASH,
                3000,
                1000,
                1000
            )
            vccAds?.adSetupView(tagName, layoutRoot, null, VccOnTouchHandler())
            if (isShowWelcome) {
                vccAds?.adRequest(tagName, "1", listOf("13933"))
                checkTimeOutWelcome()
            }

        }

        override fun adRequestSuccess(tagApp: String?, tag: String?, adsId: String?, adsType: String?) {
            LogUtils.e(
                String.format(
                    "$tagName ADSV2 AD REQUEST SPLASH - Success : tag[%s]-requestId[%s] - adId[%s] - adType[%s]",
                    tagApp,
                    tag,
                    adsId,
                    adsType
                )
            )
            // Clearing handlerCheck cancels every pending timeout, so from here navigation waits
            // for closeAd.
            isShowWelcome = false
            handlerCheck.removeCallbacksAndMessages(null)
        }

        // A failed request leaves the timeout in place, so the one-second check still opens
        // MainActivity.
        override fun adRequestFail(tagApp: String?, tag: String?, adsId: String?, message: String?) {
            LogUtils.e("$tagName vccAdsListener splash adRequestFail: message $message")
        }

        override fun closeAd(tagApp: String?, tag: String?, adsId: String?) {
            super.closeAd(tagApp, tag, adsId)
            LogUtils.e("$tagName splash closeAd")
            // Unregisters before navigating, so later callbacks for tagName no longer reach this
            // activity.
            vccAds?.onVccAdsListener(tagName, null)
            gotoMainActivity()
        }
    }


    /**
     * AdvertisingIdClient.getAdvertisingIdInfo must not run on the main thread, hence the worker
     * thread. The id is stored in AppConstants.ifads; on any exception it is only logged and ifads
     * is left as it was.
     */
    private fun getAdvertisingId(context: Context) {
        Thread(Runnable {
            try {
                val advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                val adsId = advertisingInfo.id
                LogUtils.d("$tagName getAdvertisingId  $adsId")
                AppConstants.ifads = adsId
            } catch (e: Exception) {
                LogUtils.d("$tagName getAdvertisingId Exception   ${e.message}")
            }
        }).start()
    }

    private fun gotoMainActivity() {
        isGotoMain = false
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task instead of
        // stacking another one.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("isInitedSdk", checkInitSdk)
        startActivity(intent)
        try {
            // Finish is delayed by one second and is skipped if the activity is already finishing.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing) {
                    finish()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each call posts another check and replaces runnableMain, so several checks may be pending at
     * once. isGotoMain lets only the first one to fire navigate. If posting throws, navigation
     * happens at once.
     */
    private fun checkTimeOutWelcome() {
        try {
            runnableMain = Runnable {
                if (isGotoMain) {
                    gotoMainActivity()
                }
            }
            handlerCheck.postDelayed({ runnableMain?.run() }, 1000L)
        } catch (e: Exception) {
            gotoMainActivity()
            e.printStackTrace()
        }
    }
}
