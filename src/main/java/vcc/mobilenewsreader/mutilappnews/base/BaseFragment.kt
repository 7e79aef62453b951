/*
 * Base class for MVP fragments that use view binding. onCreate reads arguments before creating the
 * presenter, and onCreateView inflates the binding with a clickable, focusable root. onViewCreated
 * injects through the application component and then calls initView. onDestroyView releases the
 * presenter and drops the binding, while onDestroy clears the presenter. Helpers reach the host
 * BaseActivity, MainActivity, navigation manager and Retrofit clients. They route taps on news
 * items to latest-news lists, detail screens or full-screen video, all opened through the
 * navigation manager with LayoutType.ADD.
 */
package vcc.mobilenewsreader.mutilappnews.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import vcc.mobilenewsreader.mutilappnews.MyApplication
import vcc.mobilenewsreader.mutilappnews.eventbus.CheckInternetEvent
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.service.ApiClient
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.NetworkUtils
import vcc.mobilenewsreader.mutilappnews.utils.ObjectTypeNews
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.activity.main.MainActivity
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.lastestnew.LastestNewFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.full_video.FullVideoFragment

abstract class BaseFragment<T : ViewBinding, I : BaseView, P : BasePresenter<in I>>(
    private val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> T
) : Fragment() {

    private  var _binding: T? = null
    val binding: T? get() = _binding
    val bindingOrNull: T? get() = _binding
    @JvmName("bindingOrNullFun") fun getBindingOrNull(): T? = _binding
    val viewBinding: T? get() = _binding
    @JvmName("viewBindingFun") fun getViewBinding(): T? {
        return _binding
    }
    var mvpPresenter: P? = null
        private set
    @JvmName("mvpPresenterFun") fun getMvpPresenter(): P? = mvpPresenter

    abstract fun initView()

    abstract fun initArguments()

    /**
     * Returns false only when the host is a BaseActivity, the device is offline and posting
     * CheckInternetEvent(false) succeeded. With no BaseActivity host, or when the post throws, it
     * returns true.
     */
    fun checkNetwork(): Boolean {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            if (!NetworkUtils.isNetworkConnected(baseActivity)) {
                try {
                    EventBus.getDefault().post(CheckInternetEvent(false))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
                return false
            }
        }
        return true
    }

    abstract fun createPresenter(): P
    /**
     * Null when the host is not a BaseActivity or its application is not MyApplication.
     */
    val application: MyApplication?
        get() {
            val baseActivity = baseActivity
            return (baseActivity?.application as? MyApplication)
        }
    val baseActivity: BaseActivity<*, *>?
        get() {
            val activity = activity
            return if (activity is BaseActivity<*, *>) {
                activity
            } else null
        }
    @JvmName("baseActivityFun") fun getBaseActivity(): BaseActivity<*, *>? = baseActivity
    val mainActivity: MainActivity?
        get() {
            val activity = activity
            return if (activity is MainActivity) {
                activity
            } else null
        }
    val navigationManager: NavigationManager?
        get() {
            // Null whenever the fragment is detached or hosted by an activity that is not a
            // BaseActivity.
            val baseActivity = baseActivity ?: return null
            return baseActivity.navigationManager
        }
    @JvmName("navigationManagerFun") fun getNavigationManager(): NavigationManager? = navigationManager
    /**
     * Each Retrofit getter asks ApiClient on every read, passing baseActivity, which is null while
     * the fragment is detached.
     */
    val retrofitBase: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientBase
    val retrofitRelation: Retrofit
        get() = ApiClient.getInstance(baseActivity).relationNews
    val retrofitFormatLink: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientFormatLink
    val retrofitCar: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientVietID

    val retrofitNotify: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientNotify
    val retrofitAds: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientAds
    val retrofitNew: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientNew
    val retrofitAnalysis: Retrofit
        get() = ApiClient.getInstance(baseActivity).clientAnalysis

    /**
     * click trend data
     */
    fun onClickTrendData(data: Data, pageId: String) {
        val objectId = data.objectId
        val objectType = data.objectType
        val title = data.title
        LogUtils.d("BaseFragment onClickTrendData: objectId $objectId--- objectType $objectType--- title $title")
        // A missing objectType is replaced by 3 and written back onto the caller's Data object
        // before the enum lookup.
        data.objectType = data.objectType ?: 3
        val target = ObjectTypeNews.getEnumFromValue(data.objectType)
        // When the lookup yields null, nothing is opened.
        if (target != null) {
            when (target) {
                ObjectTypeNews.TAG, ObjectTypeNews.TOPIC, ObjectTypeNews.THREAD -> {
                    LogUtils.d("BaseFragment onClickTrendData:" + target.type)
                    val navigationManager = navigationManager
                    if (navigationManager != null) {
                        // objectId prefers data.id and falls back to objectId when id is null or
                        // empty; for example, id "" with objectId 42 passes "42".
                        navigationManager.openFragment(
                            fragment = LastestNewFragment.newInstance(
                                objectType = target.type,
                                title = data.name ?: "",
                                objectId = if (data.id.isNullOrEmpty()) data.objectId.toString() else data.id.toString()
                            ),
                            backToCurrentFragment = true,
                            layoutType = NavigationManager.LayoutType.ADD
                        )
                    }
                }
                ObjectTypeNews.DETAIL -> {
                    LogUtils.d("BaseFragment onClickTrendData DETAIL_NEWS")
                    val navigationManager = navigationManager
                    if (navigationManager != null) {
                        // Shadows the parameter: the whole Data object is serialized to JSON and
                        // handed to the detail screen.
                        val data = Gson().toJson(data)
                        navigationManager.openFragment(
                            fragment = DetailNewsFragment.newInstance(
                                dataDetail = data,
                                keyShowUI = AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN
                            ),
                            backToCurrentFragment = true,
                            layoutType = NavigationManager.LayoutType.ADD
                        )
                    }
                }
                ObjectTypeNews.VIDEO -> {
                    LogUtils.d("BaseFragment onClickTrendData VIDEO")
                    // Returns without opening anything when CommonUtils.isNullOrEmpty reports
                    // newsId. Otherwise the video opens as a dialog fragment with start value 0,
                    // positionLog2 and the caller's pageId.
                    if (CommonUtils.isNullOrEmpty(data.newsId)) return
                    if (navigationManager != null) {
                        navigationManager?.openDialogFragment(
                            fragment = FullVideoFragment.newInstance(
                                data.newsId ?: "",
                                0,
                                data.positionLog2, pageId
                            ),
                            backToCurrentFragment = true,
                            layoutType = NavigationManager.LayoutType.ADD
                        )
                    }
                }
                else -> {
                    // Same as the tag, topic and thread case, except the list title comes from
                    // data.url instead of data.name.
                    val navigationManager = navigationManager
                    if (navigationManager != null) {
                        navigationManager.openFragment(
                            fragment = LastestNewFragment.newInstance(
                                objectType = target.type,
                                title = data.url ?: "",
                                objectId = if (data.id.isNullOrEmpty()) data.objectId.toString() else data.id.toString()
                            ),
                            backToCurrentFragment = true,
                            layoutType = NavigationManager.LayoutType.ADD
                        )
                    }
                }
            }
        }
    }

    /**
     * Compares data.type with the integer stored under TYPE_DETAIL_VIDEO. When the preference is
     * unset, the default "-999999" parses to -999999, so any other type, including null, opens the
     * detail screen. Only an equal type opens full-screen video, with "1" as the last argument. A
     * stored value that is not an integer makes toInt throw NumberFormatException.
     */
    fun onClickNews(data: Data, optParDetailNews: OptParDetailNews?, isSendLog2: Boolean) {
        LogUtils.d("BaseFragment onClickNews type " + data.type)
        val type = data?.type
        if (type != PrefsUtil.getInstance(context)
                .getPref("TYPE_DETAIL_VIDEO", "-999999").toInt()
        ) {
            // optParDetailNews!! throws if the caller passed null on this branch.
            navigationManager?.openDialogFragment(
                DetailNewsFragment.newInstance(
                    Gson().toJson(data), optParDetailNews!!,
                    isSendLogEventDetailNews = isSendLog2
                ),
                true, layoutType = NavigationManager.LayoutType.ADD
            )
        } else {
            navigationManager?.openDialogFragment(
                FullVideoFragment.newInstance(
                    data.newsId ?: "", data.typeOpenVideo, data.positionLog2,
                    "1"
                ), backToCurrentFragment = true,
                layoutType = NavigationManager.LayoutType.ADD
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed before createPresenter, so presenter creation can use them.
        initArguments()
        mvpPresenter = createPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d("BaseFragment onCreateView " + inflater + "=== " + container + "=== " + savedInstanceState)
        _binding = bindingInflater.invoke(inflater, container, false)
        // A clickable root consumes touches, so they do not fall through to screens underneath
        // that stay visible when fragments are added with LayoutType.ADD.
        binding!!.root.isClickable = true
        _binding?.root?.isFocusable = true

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter = null
    }

    /**
     * The presenter is released with the view but kept until onDestroy, so a recreated view reuses
     * the same presenter instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mvpPresenter?.release()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseActivity = baseActivity
        val application = (baseActivity?.application as? MyApplication)
        val component = application?.component
        // Same type-erasing cast as in BaseActivity. Injection runs after the view exists but
        // before initView, so initView can use injected fields; it is skipped when there is no
        // host BaseActivity, no MyApplication or no component.
        component?.inject(this as BaseFragment<ViewBinding, BaseView, BasePresenter<BaseView>>)
        initView()
    }

    /**
     * Companion fields are shared by every fragment instance in the process; nothing in this class
     * reads or writes them.
     */
    companion object {
        var viewVideoTab = 0
        var viewVideoCurrent = 0
    }
}
