/*
 * Drives all screen navigation for one activity by swapping fragments inside a single container
 * view and keeping the status bar in step with whichever screen ends up on top. Public calls to
 * openFragment and openDialogFragment build one back-stack transaction each, with goBack as the
 * pop path. Both paths post a 300 ms delayed runnable on a main-thread handler to recolor the
 * status bar after the change settles. The back-stack listener registered at construction fires
 * after every push or pop and runs per-screen hooks for ads and audio. Call release when the
 * activity goes away so pending status bar updates are dropped.
 */
package vcc.mobilenewsreader.mutilappnews.navigationmanager

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.internal.EdgeToEdgeUtils
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.base.BaseActivity
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.eventbus.ShowRelationEvent
import vcc.mobilenewsreader.mutilappnews.utils.ColorUtil
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.openBrowser
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child.ChildDetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.notify.detail.NotiDetailFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_screen_video.FullScreenVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment
import java.util.Locale

/**
 * Bound to one activity and one container id; every transaction and lookup here targets that
 * container only.
 */
class NavigationManager(
    private val mActivity: BaseActivity<*, *>,
    @param:IdRes private val mContentId: Int
) : FragmentManager.OnBackStackChangedListener {
    private val mFragmentManager = mActivity.supportFragmentManager
    /**
     * Main-looper handler shared by both delayed status bar updates, so release can cancel them
     * together.
     */
    private val handlerNavigate = Handler(Looper.getMainLooper())

    init {
        // Registering in init means onBackStackChanged runs from the first transaction on, with no
        // separate setup call.
        mFragmentManager.addOnBackStackChangedListener(this)
    }

    /**
     * The default uses horizontal slides; with animations off, four zero ids reach the private
     * overload, which then skips setCustomAnimations.
     */
    @JvmOverloads
    fun openFragment(
        fragment: Fragment,
        backToCurrentFragment: Boolean,
        layoutType: LayoutType,
        enableAnimation: Boolean = true
    ) {
        try {
            if (enableAnimation) {
                openFragment(
                    fragment,
                    backToCurrentFragment,
                    layoutType,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            } else {
                openFragment(fragment, backToCurrentFragment, layoutType, 0, 0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the bottom sheet is dismissed and an optional pop is queued before the new
     * entry is committed, so the pop removes the old top, not the new fragment.
     */
    @SuppressLint("ResourceType")
    private fun openFragment(
        fragment: Fragment,
        backToCurrentFragment: Boolean,
        layoutType: LayoutType,
        @AnimRes enter: Int,
        @AnimRes exit: Int,
        @AnimRes popEnter: Int,
        @AnimRes popExit: Int
    ) {
        try {
            val transaction = mFragmentManager.beginTransaction()
            // Animation ids of zero mean "none"; animations are set only if at least one id is
            // positive.
            if (enter > 0 || exit > 0 || popEnter > 0 || popExit > 0)
                transaction.setCustomAnimations(enter, exit, popEnter, popExit)
            // ADD keeps the previous fragment alive underneath in the same container, while
            // REPLACE removes it.
            if (layoutType == LayoutType.ADD) {
                transaction.add(mContentId, fragment)
            } else {
                transaction.replace(mContentId, fragment)
            }
            dismissBottomSheetDialog()
            // With backToCurrentFragment false, the current top entry is popped first, so pressing
            // back from the new screen skips the one it replaced.
            if (!backToCurrentFragment) {
                popBackStack()
            }

            // Posted after any runnable that popBackStack queued with the same delay, so this
            // color choice runs last. The new fragment's own type is checked first, and the
            // container's top fragment is used only for the MainFragment case.
            handlerNavigate.postDelayed({
                if (fragment is DragImageFragment || fragment is ChildDetailNewsFragment || fragment is DetailNewsFragment
                    || fragment is FullVideoFragment || fragment is FullScreenVideoFragment
                ) {
                    changeStatusBar(R.color.black)
                } else if (getCurrentFragment() is MainFragment) {
                    if ("Afamily".lowercase(Locale.ROOT) == "genk" || "Afamily".lowercase(Locale.ROOT) == "gamek") {
                        changeStatusBar(R.color.color_header_home)
                    } else {
                        changeStatusBar(R.color.white)
                    }
                } else {
                    changeStatusBar(R.color.color_app)
                }
            }, 300L)
            // Each entry gets a random numeric name; nothing here pops by name, since pops always
            // take the top entry.
            transaction.addToBackStack(((Math.random() * (Int.MAX_VALUE - 1)).toInt()).toString())
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun dismissBottomSheetDialog() {
        if (bottomSheetDialogFragment?.isVisible == true) {
            bottomSheetDialogFragment?.dismiss()
        }
    }

    private fun popBackStack() {
        // Nothing is popped if the container holds no BaseFragment.
        getCurrentFragment() ?: return
        mFragmentManager.popBackStack()//chuyen ve man hinh doc
        if (mActivity is MainActivity) {
            // Returning from a landscape screen on MainActivity restores orientation through the
            // activity's own setOrientation.
            if (mActivity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                mActivity.setOrientation()
            }
        }
        // The check is delayed so that the queued pop has finished and getCurrentFragment reports
        // the screen underneath.
        handlerNavigate.postDelayed({
            try {
                if (getCurrentFragment() is DragImageFragment || getCurrentFragment() is ChildDetailNewsFragment || getCurrentFragment() is DetailNewsFragment
                    || getCurrentFragment() is FullVideoFragment || getCurrentFragment() is FullScreenVideoFragment
                ) {
                    changeStatusBar(R.color.black)
                } else if (getCurrentFragment() is MainFragment
                    && (getCurrentFragment() as? MainFragment)?.getCurrentViewPager() == 0
                ) {
                    if ("Afamily".lowercase(Locale.ROOT) == "genk" || "Afamily".lowercase(Locale.ROOT) == "gamek") {
                        changeStatusBar(R.color.color_header_home)
                    } else {
                        changeStatusBar(R.color.white)
                    }
                } else {
                    changeStatusBar(R.color.color_app)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 300L)
    }

    /**
     * Resolves the color resource, paints the status bar, then picks dark or light icons from
     * ColorUtil.isColorLight on that same color.
     */
    @SuppressLint("RestrictedApi")
    fun changeStatusBar(@ColorRes colorRes: Int) {
        try {
            mActivity?.window?.let { // dark icons on light status bar
                val color = ContextCompat.getColor(mActivity, colorRes)
                it.statusBarColor = color
                EdgeToEdgeUtils.setLightStatusBar(it, ColorUtil.isColorLight(color))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with the getCurrentFragment function below.
     */
    @get:JvmName("currentFragmentProp") val currentFragment: BaseFragment<*, *, *>? get() = getCurrentFragment()

    /**
     * Returns null when the container is empty, holds a fragment that is not a BaseFragment, or
     * the lookup throws.
     */
    fun getCurrentFragment(): BaseFragment<*, *, *>? {
        var fragment: BaseFragment<*, *, *>? = null
        try {
            val found = mFragmentManager.findFragmentById(mContentId)
            if (found is BaseFragment<*, *, *>) fragment = found
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return fragment
    }

    /**
     * Returns true only when more than one entry exists and a pop was started. With one entry left
     * it returns false and pops nothing, leaving the back press to the caller.
     */
    fun goBack(): Boolean {
        if (mFragmentManager.backStackEntryCount != 0) {
            val currentFragment = getCurrentFragment()
            // ShowRelationEvent is posted whenever a detail or notification detail screen is on
            // top of a non-empty stack, even when the count is one and no pop follows.
            if (currentFragment != null && (currentFragment is DetailNewsFragment || currentFragment is ChildDetailNewsFragment || currentFragment is NotiDetailFragment)) {
                EventBus.getDefault().post(ShowRelationEvent())
            }
        }

        return if (mFragmentManager.backStackEntryCount > 1) {
            popBackStack()
            true
        } else false
    }

    /**
     * Simple class name of the top fragment from the previous callback; it is empty before the
     * first change.
     */
    private var lastFragment: String = ""
    /**
     * Returns early when the top is not a BaseFragment, and in that case lastFragment is not
     * updated either.
     */
    override fun onBackStackChanged() {
        val currentFragment = getCurrentFragment() ?: return
        if (currentFragment is MainFragment) {
            currentFragment.reloadAdsHomeFm()
        }
        if (currentFragment is ZoneFragment) {
            currentFragment.resumeAdsVideo()
        }
        if (currentFragment is NotiDetailFragment) {
            currentFragment.reloadAdsNoti()
            currentFragment.resetAudio()
        }
        if (currentFragment is DetailNewsFragment) {
            LogUtils.d("NavigationManager => backstack")
            currentFragment.setAudio()
        }
        if (currentFragment is ChildDetailNewsFragment) {
            currentFragment.setAudio()
        }
        // The match uses simple class names. For example, popping ChildDetailNewsFragment back to
        // DetailNewsFragment gives "ChildDetailNewsFragment" then "DetailNewsFragment", which
        // resumes video ads; renaming either class breaks the match.
        if (lastFragment == "ChildDetailNewsFragment" && currentFragment.javaClass.simpleName == "DetailNewsFragment") {
            val fragment = currentFragment as? DetailNewsFragment
            fragment?.resumeVideoAds()
        }
        lastFragment = currentFragment.javaClass.simpleName

    }


    /**
     * Same transaction path as openFragment but with vertical slides, and it cannot be opened
     * without animation.
     */
    fun openDialogFragment(
        fragment: Fragment,
        backToCurrentFragment: Boolean,
        layoutType: LayoutType
    ) {
        openFragment(
            fragment,
            backToCurrentFragment,
            layoutType,
            R.anim.slide_in_bottom,
            R.anim.slide_out_top,
            R.anim.slide_in_top,
            R.anim.slide_out_bottom
        )
    }

    enum class LayoutType {
        REPLACE,
        ADD
    }

    companion object {
        /**
         * Shared across all instances through the companion; any openFragment call dismisses it if
         * it is visible.
         */
        var bottomSheetDialogFragment: BottomSheetDialogFragment? = null

        /**
         * Tries the market scheme first and falls back to the web listing through openBrowser when
         * no app handles it. A null context returns silently.
         */
        @JvmOverloads
        fun gotoGooglePlay(context: Context?, packageApp: String, flagStartNewActivity: Boolean = false) {
            if (context == null) {
                return
            }
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageApp")
                )
                // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, since
                // Android rejects such starts without it.
                if (flagStartNewActivity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                openBrowser("http://play.google.com/store/apps/details?id=$packageApp", context)
                anfe.printStackTrace()
            }
        }

        /**
         * A non-empty url opens in the browser as given, while a null or empty url falls back to
         * the store listing for the fixed package name.
         */
        fun gotoGooglePlayForUpdateApp(context: Context?, url: String?) {
            if (context == null) {
                return
            }
            if (!url.isNullOrEmpty()) {
                try {
                    openBrowser(url, context)
                } catch (anfe: Exception) {
                    anfe.printStackTrace()
                }
            } else {
                gotoGooglePlay(context, "vcc.mobilenewsreader.activity")
            }
        }
    }

    /**
     * Drops every queued status bar runnable so none runs after the activity is torn down.
     */
    fun release() {
        handlerNavigate.removeCallbacksAndMessages(null)
    }
}
