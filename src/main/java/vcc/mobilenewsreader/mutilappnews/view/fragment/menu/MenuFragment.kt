/*
 * Builds the side menu: it shows the login header, a search box, a two-column category grid, HTML
 * footer rows and a version label. bindView starts the VietId SDK and asks the presenter for a
 * session. getVietIdSuccess then calls getInforUser, and that callback's success path saves the
 * profile, redraws the header and registers for push. Shared preferences hold the state the
 * methods share: bindView reads LOGIN_SUCCESS and ID_VIETID to draw the header, and logout resets
 * them to false and "-1". Header, logout, category and other-news taps are throttled and need
 * network, then navigate or change the session.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.menu

import android.annotation.SuppressLint
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.solvevia.vietidsdk.VietIdController
import com.solvevia.vietidsdk.entities.AccessToken
import com.solvevia.vietidsdk.entities.ResponseUserInfo

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.CategoriesMenuAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentMenuBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.RefreshNotification
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult
import vcc.mobilenewsreader.mutilappnews.model.notification.RegisterNotify
import vcc.mobilenewsreader.mutilappnews.model.notification.RequestClearNotifi
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClickMenuItem
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.FirstLogin
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LogInApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.LogOutApp
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.search.SearchFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.category.VideoCategoryFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.ZoneTabFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

/**
 * The fragment is its own MVP view, adapter listener and click listener, so the same instance goes
 * to the presenter, the CategoriesMenuAdapter and the header and logout views.
 */
class MenuFragment : BaseFragment<FragmentMenuBinding, MenuManager.View, MenuPresenterImpl>(MenuFragmentClosure),
    MenuManager.View, OnMenuListenener, View.OnClickListener {

    /**
     * Created in bindView, so it stays null until then; getListCategories reaches it through a
     * safe call, and a result that arrives earlier only fills the list.
     */
    private var categoriesMenuAdapter: CategoriesMenuAdapter? = null
    /**
     * Passed by reference to the adapter, so appending here and then notifying is enough to show
     * new rows.
     */
    private val listDataCatagory = ArrayList<Category>()

    /**
     * Parsed in bindView; only its footer strings are used in this fragment.
     */
    private var configResponse: ConfigResponse? = null

    /**
     * All setup runs in bindView, so initView is the only entry point for building the menu.
     */
    override fun initView() {
        bindView()
    }


    override fun initArguments() {

    }

    /**
     * Key events other than ACTION_DOWN are dropped first, so a hardware Enter press runs the
     * search once instead of on both key down and key up.
     */
    private fun checkForTextSearch() {
        viewBinding?.edInputSearchNav?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null && event.action != KeyEvent.ACTION_DOWN) return@OnEditorActionListener false
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event == null || event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Non-blank text adds a SearchFragment on top, tracks the page view and clears the
                // box for the next query; blank text still returns true and consumes the action.
                if (!CommonUtils.isNullOrEmpty(viewBinding?.edInputSearchNav?.text.toString())) {
                    navigationManager?.openFragment(
                        SearchFragment.newInstance(viewBinding?.edInputSearchNav?.text.toString()),
                        true,
                        NavigationManager.LayoutType.ADD,
                        true
                    )
                    // The tracked user id falls back to "-1", the same value logout writes to
                    // ID_VIETID.
                    Module.getInstance(baseActivity).track(OpenPage("10023", AppConstants.ifads, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
                    viewBinding?.edInputSearchNav?.setText(null)
                }
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun createPresenter(): MenuPresenterImpl {
        // The presenter gets two Retrofit clients from the base class and this fragment as its
        // view.
        return MenuPresenterImpl(retrofitNotify, retrofitNew, this)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getListCategories(list: List<Category>?) {
        if (list != null){
            listDataCatagory.addAll(list)
            categoriesMenuAdapter?.notifyDataSetChanged()
        }

    }

    override fun getListCategoriesFail() {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getInforUserSuccess(userInfo: ResponseUserInfo, accessTokenRp: AccessToken) {
        // Any exception is printed and swallowed, so prefs written before the failing step stay
        // saved and the later steps are skipped.
        try {
            val prefsUtil = PrefsUtil.getInstance(baseActivity)
            // USER_FIRST_LOGIN defaults to true, so FirstLogin is tracked once per install; the
            // flag is cleared even when dataVietId is null and nothing was tracked.
            if (prefsUtil.getPref(AppConstants.KeySharePreferences.USER_FIRST_LOGIN, true)){
                userInfo.dataVietId?.let { Module.getInstance(baseActivity).track(FirstLogin(it.id, "10003")) }
                prefsUtil.savePref(AppConstants.KeySharePreferences.USER_FIRST_LOGIN, false)
            }
            prefsUtil.savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, true)
            prefsUtil.savePref(AppConstants.KeySharePreferences.TOKEN_VIETID, accessTokenRp.accessToken)
            prefsUtil.savePref(AppConstants.KeySharePreferences.ID_VIETID, userInfo.dataVietId?.id)
            prefsUtil.savePref(AppConstants.KeySharePreferences.AVATAR_VIETID, userInfo.dataVietId?.avatar)
            prefsUtil.savePref(AppConstants.KeySharePreferences.USERNAME_VIETID, userInfo.dataVietId?.name)
            prefsUtil.savePref(AppConstants.KeySharePreferences.EMAIL_VIETID, userInfo.dataVietId?.email)
            prefsUtil.savePref(AppConstants.KeySharePreferences.FULL_NAME_VIETID,  userInfo.dataVietId?.fullname)
            // The header views are updated only through mainActivity; if it is null, the prefs are
            // still saved but the header keeps its old content.
            mainActivity?.runOnUiThread {
                viewBinding?.imgNavLogout?.visibility = View.VISIBLE
                // An empty avatar, or one whose URL contains "default.png", shows the bundled
                // placeholder; any other value is loaded by Glide with the same placeholder as its
                // error image.
                if (userInfo.dataVietId?.avatar?.isEmpty() == true || userInfo.dataVietId?.avatar?.contains("default.png") == true){
                    viewBinding?.imgNavAvatar?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.user_default))
                }else{
                    viewBinding?.imgNavAvatar?.let {
                        Glide.with(baseActivity!!).load(userInfo.dataVietId?.avatar).error(R.drawable.user_default).into(
                            it
                        )
                    }
                }
                // Full name wins, and the user name is shown only when the full name is null or
                // empty.
                viewBinding?.tvNavHeaderName?.text = if (CommonUtils.isNullOrEmpty(userInfo.dataVietId?.fullname)) userInfo.dataVietId?.name else userInfo.dataVietId?.fullname
                viewBinding?.tvNavHeaderEmail?.text = userInfo.dataVietId?.email
            }
            Module.getInstance(baseActivity).track(LogInApp(userInfo.dataVietId?.id, AppConstants.ifads))
            // Posted so any subscriber can reload notifications for the new account.
            EventBus.getDefault().post(RefreshNotification(true))
            val tokenFireBase = PrefsUtil.getInstance(baseActivity).getPref(AppConstants.KeySharePreferences.TOKEN_FIREBASE, "")
            // Push registration needs a stored Firebase token. The device id fills both of the
            // first two fields, and notifyState is 1 when the app may post notifications,
            // otherwise 0.
            if (tokenFireBase!=null && tokenFireBase.isNotEmpty()){
                val register = RegisterNotify(CommonUtils.getDeviceId(requireContext()), CommonUtils.getDeviceId(requireContext()), tokenFireBase,
                    notifyState = if(NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) 1 else 0,
                    notifyMask = 527)
                mvpPresenter?.registerNotify(register)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Clearing LOGIN_SUCCESS means the next bindView skips restoring the header from prefs.
     */
    override fun getInforUserFail() {
        PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
    }

    /**
     * isLoginAndOut is set by the header tap before login starts and is cleared here; the login
     * chain goes on in getInforUserSuccess once the profile arrives.
     */
    override fun getVietIdSuccess(accessTokenRp: AccessToken) {
        CommonUtils.isLoginAndOut = false
        PrefsUtil.getInstance(baseActivity).savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, true)
        mvpPresenter?.getInforUser(accessTokenRp)
    }

    /**
     * A failed session lookup only clears the flag; stored prefs are left as they were.
     */
    override fun getVietIdFail() {
        CommonUtils.isLoginAndOut = false
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindView() {
        configResponse = ConfigResponse.getResponseFromJson(requireContext())
        // Each footer string becomes a row in llFooter; no Footer entry means no rows.
        configResponse?.mObjectAds?.Footer?.let { createFooter(it) }
        val prefsUtil = PrefsUtil.getInstance(baseActivity)
        // The result comes back through getVietIdSuccess or getVietIdFail;
        // VietIdController.shared() in onClick depends on this setup having run.
        mvpPresenter?.getVietId(VietIdController.initialized(baseActivity!!,
            "YOUR_VIETID_CLIENT_ID",
            "YOUR_VIETID_CLIENT_SECRET")
            .setLanguageDisplay("vi")
            .setDisableExitLogin(false))
        // When LOGIN_SUCCESS is false, nothing here changes the header and it keeps its layout
        // defaults.
        if (prefsUtil.getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)){
            val avatar = prefsUtil.getPref(AppConstants.KeySharePreferences.AVATAR_VIETID, "")
            val fullName = prefsUtil.getPref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, "")
            val email = prefsUtil.getPref(AppConstants.KeySharePreferences.EMAIL_VIETID, "")
            val username = prefsUtil.getPref(AppConstants.KeySharePreferences.USERNAME_VIETID, "")
            viewBinding?.tvNavHeaderName?.text = if (CommonUtils.isNullOrEmpty(fullName)) username else fullName
            viewBinding?.tvNavHeaderEmail?.text = email
            // Only "-1" counts as logged out; a missing ID_VIETID reads as "" and counts as logged
            // in. For example, after logout ID_VIETID is "-1", so the logout button is hidden and
            // the login icon is shown.
            val isLogin = prefsUtil.getPref(AppConstants.KeySharePreferences.ID_VIETID, "") != "-1"
            viewBinding?.imgNavLogout?.visibility = if (isLogin) View.VISIBLE else View.GONE
            if (isLogin){
                viewBinding?.imgNavLogout?.visibility = View.VISIBLE
                // Same avatar rule as getInforUserSuccess: the URL is loaded only when it is
                // non-empty and does not contain "default.png".
                if (avatar!=null && avatar.isNotEmpty() && !avatar.contains("default.png")){
                    viewBinding?.imgNavAvatar?.let { Glide.with(baseActivity!!).load(avatar).error(R.drawable.user_default).into(it) }
                }else{
                    viewBinding?.imgNavAvatar?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.user_default))
                }
            }else{
                viewBinding?.imgNavAvatar?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.login_menu))
            }

        }
        checkForTextSearch()
        viewBinding?.tvVersionApp?.text = getString(R.string.versionApp) + " 5.6.3"
        // The grid has two columns and scrolls vertically; the adapter reads listDataCatagory
        // directly.
        categoriesMenuAdapter = CategoriesMenuAdapter(requireContext(), listDataCatagory, this)
        viewBinding?.rclCategory?.layoutManager = GridLayoutManager(baseActivity, 2, GridLayoutManager.VERTICAL, false)
        viewBinding?.rclCategory?.adapter = categoriesMenuAdapter
        mvpPresenter?.getCategories(PostEntity())
        viewBinding?.llRootNavHeader?.setOnClickListener(this)
        viewBinding?.imgNavLogout?.setOnClickListener(this)
        // Counts taps on the version label, starting over after ten
        viewBinding?.tvVersionApp?.setOnClickListener {
            if (count == 10){
                count = 0
            }
            count += 1
        }
    }

    override fun onClick(v: View?) {
        // Both guards also run for category and other-news taps: canClick throttles repeated taps,
        // and checkNetwork stops offline actions.
        if (!ViewUtils.getInstance().canClick())
            return
        if (!checkNetwork())
            return
        when(v?.id){
            R.id.ll_root_nav_header ->{
                val prefsUtil = PrefsUtil.getInstance(baseActivity)
                // Login starts only when not logged in, so tapping the header of a signed-in user
                // does nothing. Both flags are set before login() so they are in place when the
                // session callbacks run.
                if (!prefsUtil.getPref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)){
                    CommonUtils.isLoginAndOut = true
                    CommonUtils.pageIdLogin = "10003"
                    VietIdController.shared().setDisableAuthViaPhone(false).login()
                }
            }

            R.id.img_nav_logout -> {
                val prefsUtil = PrefsUtil.getInstance(baseActivity)
                // Order matters: LogOutApp reads ID_VIETID before the prefs are reset below, so
                // the real id is tracked and not "-1".
                VietIdController.shared().logout()
                val notifi = RequestClearNotifi(CommonUtils.getDeviceId(baseActivity))
                mvpPresenter?.requestNotiLogOut(notifi)
                EventBus.getDefault().post(RefreshNotification(true))
                Module.getInstance(baseActivity).track(LogOutApp(prefsUtil.getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), AppConstants.ifads))
                // These resets match what bindView checks: LOGIN_SUCCESS false skips restoring the
                // header, and ID_VIETID "-1" reads as logged out.
                prefsUtil.savePref(AppConstants.KeySharePreferences.LOGIN_SUCCESS, false)
                prefsUtil.savePref(AppConstants.KeySharePreferences.TOKEN_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
                prefsUtil.savePref(AppConstants.KeySharePreferences.AVATAR_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.USERNAME_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.EMAIL_VIETID, "")
                prefsUtil.savePref(AppConstants.KeySharePreferences.FULL_NAME_VIETID, "")
                // The header is redrawn by hand because bindView does not run again after logout.
                viewBinding?.imgNavAvatar?.setImageResource(R.mipmap.login_menu)
                viewBinding?.tvNavHeaderName?.setText(getText(R.string.account_vietid))
                viewBinding?.tvNavHeaderEmail?.text = getText(R.string.click_to_login)
                viewBinding?.imgNavLogout?.visibility = View.GONE
            }
        }
    }

    /**
     * After the tap guards, the category's short URL is tracked before navigating.
     */
    override fun onClickItemCategoty(category: Category, position: Int) {
        if (!ViewUtils.getInstance().canClick())
            return
        if (!checkNetwork())
            return
        Module.getInstance(baseActivity).track(ClickMenuItem(category.shortURL, PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
        // Category id 0 opens the video category screen instead of a zone list.
        if (category.id == 0){
            navigationManager?.openFragment(VideoCategoryFragment.newInstance(4), true, NavigationManager.LayoutType.ADD, true)
            return
        }
        if ("Afamily".lowercase() == "cafebiz"){
            navigationManager?.openFragment(
                ZoneTabFragment.newInstance(category.id.toString(), category.name ?: ""),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )
        }else{
            // The third argument is true only when the category name equals "bảng giá xe",
            // ignoring case; a null name passes an empty title and false.
            navigationManager?.openFragment(
                ZoneFragment.newInstance(category.id.toString(), category.name ?: "", category.name?.lowercase().equals("bảng giá xe", true)),
                true,
                NavigationManager.LayoutType.ADD,
                true
            )
        }

    }

    /**
     * The tap is tracked under the other-news label, then the app's Play Store page opens; a null
     * package name is passed as "".
     */
    override fun onClickItemOtherNew(childs: Childs, position: Int) {
        if (!ViewUtils.getInstance().canClick())
            return
        if (!checkNetwork())
            return
        Module.getInstance(baseActivity).track(ClickMenuItem(getString(R.string.other_news), PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")))
        NavigationManager.gotoGooglePlay(baseActivity, childs.package_name ?: "")
    }

    /**
     * Each HTML string becomes a full-width TextView with the size_12 dimen as top and bottom
     * padding, followed by a one-line divider; an empty list adds nothing.
     */
    private fun createFooter(stringsData: List<String>){
        for (item in stringsData){
            val tv = TextView(context)
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            tv.setPadding(0, resources.getDimensionPixelSize(R.dimen.size_12), 0, resources.getDimensionPixelSize(R.dimen.size_12))
            // Inline HTML tags in the config string are turned into styled spans.
            tv.setText(Html.fromHtml(item), TextView.BufferType.SPANNABLE)
            tv.layoutParams = params
            this.viewBinding?.llFooter?.addView(tv)
            val borderView = View(context)
            borderView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.size_1))
            borderView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_E5))
            this.viewBinding?.llFooter?.addView(borderView)
        }

    }

    /**
     * Only the version label's tap listener in bindView uses this counter, which cycles from 1 to
     * 10.
     */
    private var count = 0
    /**
     * Registration results are ignored, so a failed push registration leaves the session and UI
     * unchanged.
     */
    override fun registerNotifySuccess(responseRegister: BaseResult<ResponseRegister>) {

    }

    override fun registerNotifyFail() {

    }
}
