/*
 * Base class for MVP activities. onCreate builds the presenter and navigation manager from the
 * subclass factory methods, then injects the activity through the application component when one
 * exists. onDestroy releases the navigation manager, detaches the presenter's view and clears both
 * fields. A back press first goes to a full-screen video in landscape or undefined orientation,
 * through an event. Otherwise it goes to the navigation manager's back stack, and asks before
 * exiting when nothing is left to pop. Each Retrofit getter calls ApiClient.getInstance on every
 * read.
 */
package vcc.mobilenewsreader.mutilappnews.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeViewScreen
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment

abstract class BaseActivity<I : BaseView, P : BasePresenter<in I>> :
    AppCompatActivity() {
    /**
     * Null before onCreate and after onDestroy, and only this class can assign it.
     */
    var mvpPresenter: P? = null
        private set
    var navigationManager: NavigationManager? = null
        private set

    abstract fun createPresenter(): P

    abstract fun createNavigationManager(): NavigationManager?
    val retrofitAds: Retrofit
        get() = ApiClient.getInstance(this).clientAds
    val retrofitConfig: Retrofit
        get() = ApiClient.getInstance(this).clientConfig
    val retrofitNew: Retrofit
        get() = ApiClient.getInstance(this).clientNew
    /**
     * Returns true when connected. When offline it shows a one-button dialog whose button finishes
     * the activity, and returns false right away without waiting for the user.
     */
    fun checkNetworkAndShowDialog(): Boolean {
        return if (!NetworkUtils.isNetworkConnected(this)) {
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.notification),
                getString(R.string.connect_server_fail),
                null,
                getString(R.string.str_ok_),
                null
            ) { v: View? ->
                finish()
            }
            false
        } else {
            true
        }
    }

    /**
     * super is never called, so the default back handling never finishes the activity; it closes
     * only through the confirm dialog's finish().
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentFragment = navigationManager?.currentFragment
        LogUtils.e("BaseActivity " + " $currentFragment   " + resources.configuration.orientation)
        // In this case the back stack is left untouched and only the current orientation is posted
        // on the default EventBus as ChangeViewScreen.
        if (navigationManager != null && navigationManager!!.currentFragment is FullScreenVideoFragment
            && (resources.configuration.orientation == Configuration.ORIENTATION_UNDEFINED || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        ) {
            EventBus.getDefault()
                .post(ChangeViewScreen(resources.configuration.orientation))
        } else {
            if (navigationManager != null) {
                // goBack returning false means nothing was popped, so the user confirms the exit;
                // the OK button finishes the activity. If navigationManager is null, a back press
                // does nothing.
                if (!navigationManager!!.goBack()) {
                    LogUtils.d("********* finish activity **********")
                    DialogUtils.showCustomDialog(
                        this,
                        getString(R.string.notification),
                        getString(R.string.exit_confirm),
                        getString(R.string.cancel),
                        getString(R.string.str_ok_),
                        null
                    ) { v: View? -> finish() }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are created right after super.onCreate, so subclasses can use them once their own
        // onCreate has called super.
        mvpPresenter = createPresenter()
        navigationManager = createNavigationManager()
        if (application is MyApplication) {
            val app = (application as MyApplication)
            if (app.component != null) {
                // The cast erases the type arguments so the component's inject signature accepts
                // any subclass; it is skipped when the application is not MyApplication or has no
                // component.
                app.component!!.inject(this as BaseActivity<BaseView, BasePresenter<BaseView>>)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The navigation manager is released and the presenter detached before both references are
        // dropped, so the presenter no longer holds the destroyed view.
        if (navigationManager != null) {
            navigationManager!!.release()
        }
        if (mvpPresenter != null) {
            mvpPresenter!!.detachView()
        }
        navigationManager = null
        mvpPresenter = null
    }
}
