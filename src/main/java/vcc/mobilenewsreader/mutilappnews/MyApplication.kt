/*
 * Sets up the process-wide application object: onCreate builds the Dagger component and the
 * lifecycle observer, then starts two unordered coroutines. The main-thread one registers this
 * class and that observer with the process lifecycle. The IO one initializes the player, ads,
 * Facebook and tracking SDKs and, on Android P and later, gives WebView a per-process data
 * directory suffix. The process lifecycle callbacks then broadcast intents when the app enters or
 * leaves the foreground, and tear down the ads SDK on destroy.
 */
package vcc.mobilenewsreader.mutilappnews

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.solvevia.playerexts.PlayerConfig
import com.solvevia.playerexts.callbacks.OnConfigListener
import com.solvevia.playerexts.enums.ConfigErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vcc.mobilenewsreader.mutilappnews.inject.component.AppComponent
import vcc.mobilenewsreader.mutilappnews.inject.component.DaggerAppComponent
import vcc.mobilenewsreader.mutilappnews.inject.module.AppModule
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.getActivity
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.activity.main.LifeCycleObserver
import vcc.viv.ads.transport.VccAds
import vcc.viv.ads.transport.VccAdsListener
import vcc.viv.ads.transport.lifecycle.VccLifeCycleObserver

/**
 * Registered on ProcessLifecycleOwner, so onStart and onStop follow the whole app's foreground
 * state, not any single activity.
 */
class MyApplication : MultiDexApplication(), DefaultLifecycleObserver {
    /**
     * Null until onCreate builds it, and only this class can assign it.
     */
    var component: AppComponent? = null
        private set
    private val TAG_APPLICATION = MyApplication::class.java.simpleName
    private var vccAds: VccAds? = null
    /**
     * Of these callbacks only onInitSuccessfully changes state, so a failed player init leaves
     * isInitSuccessSdkPlayer false.
     */
    private val conConfigListener: OnConfigListener = object : OnConfigListener {
        override fun onInitFailed(errorType: ConfigErrorType?, msg: String?) {
            LogUtils.d("MyApplication => onConfigListener => onInitFailed")
        }

        override fun onInitSuccessfully() {
            LogUtils.d("MyApplication => onConfigListener => onInitSuccessfully")
            isInitSuccessSdkPlayer = true
        }

        override fun onInitializing() {
            LogUtils.d("MyApplication => onConfigListener => onInitializing")
        }

        override fun onPrepare() {
            LogUtils.d("MyApplication => onConfigListener => onPrepare")
        }

    }
    /**
     * Matches the current pid against the running app processes. Returns null for a null context,
     * a missing service, no match, or any exception thrown while querying.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return null
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo != null && processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return null
    }
    /**
     * Set once in onCreate and handed to the ads SDK. It is also added to the process lifecycle if
     * it implements LifecycleObserver.
     */
    var observer: VccLifeCycleObserver? = null
        private set

    /**
     * An inner class, so initSuccess can reach vccAds and applicationContext.
     */
    inner class VccAdsHandler : VccAdsListener() {
        override fun adRequestSuccess(
            tag: String,
            request: String,
            adId: String,
            adType: String
        ) {
            val message = String.format("VccAdsHandler AD REQUEST - Success : " +
                    "tag[%s] - requestId[%s] - adId[%s]" +
                    " - adType[%s]", tag, request, adId, adType)
        }

        override fun adRequestFail(
            tag: String?,
            request: String?,
            adId: String?,
            mes: String?
        ) {
            val msg = String.format("VccAdsHandler AD REQUEST - Fail : " +
                    "tag[%s] - requestId[%s] - adId[%s]" +
                    " - mes[%s]", tag, request, adId, mes)
        }

        override fun initPrepare() {
            LogUtils.d("$TAG_APPLICATION VccAdsHandler init prepare")
        }

        override fun initSuccess() {
            LogUtils.d("$TAG_APPLICATION VccAdsHandler init success")
            // The device id is pushed only after the ads SDK reports success. If vccAds is null at
            // that point, the safe call skips it.
            vccAds?.setDeviceId(CommonUtils.getDeviceId(applicationContext));
        }

        override fun adStorePrepared() {}
    }

    /**
     * Attaches the observer and this handler under TAG_APPLICATION before calling init, so init's
     * callbacks already have a listener. Any Throwable is logged and swallowed, so the IO
     * coroutine still goes on to Facebook and tracking setup.
     */
    private fun initSdk() {
        try {
            LogUtils.d("$TAG_APPLICATION initSdk")
            vccAds = VccAds.getInstance()
            vccAds?.setLifeCycleObserver(observer)
            vccAds?.onVccAdsListener(TAG_APPLICATION, VccAdsHandler())
            vccAds?.init(
                applicationContext.getActivity(), "vcc.mobilenewsreader.activity",
                applicationContext.resources.getString(R.string.app_name), "527"
            )
        } catch (e: Throwable) {
            LogUtils.d("$TAG_APPLICATION initSdk onFailure $e")
        }
    }

    /**
     * Installs MultiDex before onCreate runs, so classes in secondary dex files can load during
     * startup.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    /**
     * Starts false and is set to true only by the player listener's success callback. Nothing here
     * resets it.
     */
    var isInitSuccessSdkPlayer = false

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()
        // Assigned first, so code started below can already reach the application through the
        // companion.
        instance = this
        MultiDex.install(this)
        component = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .build()

        PrefsUtil.getInstance(applicationContext)
        // made before both coroutines start, because initSdk on the IO one hands it to the ads SDK
        observer = LifeCycleObserver()
        // Observers are added on the main thread because Lifecycle.addObserver requires it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@MyApplication)
                // The safe cast skips registration instead of throwing when the observer is not a
                // LifecycleObserver.
                val lifecycleObserver = observer as? LifecycleObserver
                if (lifecycleObserver != null) {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // All steps share one try. For example, if PlayerConfig.initialized throws, initSdk,
        // Facebook, tracking and the WebView suffix are all skipped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                PlayerConfig.initialized(
                    baseContext,
                    "YOUR_PLAYER_API_KEY",
                    "YOUR_PLAYER_PRIVATE_KEY",
                    "YOUR_PLAYER_APP_ID",
                    conConfigListener
                )
                initSdk()
                FacebookSdk.sdkInitialize(applicationContext)
                Module.getInstance(this@MyApplication).build()

                // WebView data directories must differ per process
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName = getProcessName(baseContext)
                    val packageName = packageName
                    // Only secondary processes get a suffix. The main process, whose name equals
                    // the package name, keeps WebView's default directory.
                    if (processName != null && packageName != processName) {
                        try {
                            // Setting the suffix throws if WebView is already in use in this
                            // process. The local catch only prints that.
                            WebView.setDataDirectorySuffix(processName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Broadcasts the kill action, then clears the listener under the same tag it was registered
     * with before destroying the ads SDK.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.d("MyApplication  onDestroy")
        try {
            val data = Intent("ACTION.KILL.APP")
            baseContext.sendBroadcast(data)
            vccAds?.onVccAdsListener(TAG_APPLICATION, null)
            vccAds?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On entering the foreground, clears the reload flag and broadcasts the resume action.
     */
    override fun onStart(owner: LifecycleOwner) {
        LogUtils.d("MyApplication onStart")
        CommonUtils.setIsReload(false)
        try {
            val data = Intent("ACTION.RESUME.ALLAPP")
            baseContext.sendBroadcast(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On leaving the foreground, does the reverse of onStart: sets the reload flag and broadcasts
     * the reload action.
     */
    override fun onStop(owner: LifecycleOwner) {
        LogUtils.d("MyApplication onStop")
        CommonUtils.setIsReload(true)
        try {
            // Receivers must register this exact action string, spelled as written here.
            val data = Intent("ACTION.REALOAD.ALLAPP")
            baseContext.sendBroadcast(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Null until onCreate runs, then holds the application created in this process.
         */
        var instance: MyApplication? = null
    }
}
