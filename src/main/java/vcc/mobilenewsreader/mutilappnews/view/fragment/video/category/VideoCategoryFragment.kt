/*
 * Hosts a two-page video screen: a ViewPager whose pages are both ListVideoFragment lists (hot
 * first, latest second), an optional drawer of video zones loaded through the presenter, and back
 * navigation. initView wires the back key and then calls bindView, which builds the pager, links
 * the tab layout, installs a page listener and finally applies the per-app layout in
 * setUpUIMultiApp. The page listener stores the selected index in viewVideoTab or
 * viewVideoCurrent, depending on which fragment the navigation manager reports as current, and may
 * send open/close page tracking. Leaving the screen posts ResumePlayVideo carrying typeOpen, and
 * stopping it pauses the shared PlayerController.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.video.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.VideoInZoneMenuAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentVideoRootBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.ChangeLoadVideo
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.model.video.MenuZoneRespone
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone
import vcc.mobilenewsreader.mutilappnews.navigationmanager.NavigationManager
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.main.MainFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.video_list.ListVideoFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.video.zone.ListZoneVideoFragment

class VideoCategoryFragment :
    BaseFragment<FragmentVideoRootBinding, VideoCategoryManager.View, VideoCategoryPresenterImpl>(
        VideoCategoryFragmentClosure
    ),
    VideoCategoryManager.View, OnClickMenuVideoListener, View.OnClickListener {

    /**
     * Holds the two list pages in insertion order; the tap and logging methods cast its items
     * straight to ListVideoFragment.
     */
    private var adapter: ViewPagerAdapter? = null

    private var menuVideoAdapter: VideoInZoneMenuAdapter? = null
    /**
     * Backing list shared with menuVideoAdapter; a successful zone load appends to it in place, so
     * a second load adds entries rather than replacing them.
     */
    private var listMenuVideo: MutableList<VideoZone>? = ArrayList()
    /**
     * Defaults to 2, which hides the back button; initArguments overwrites it with the argument,
     * or 0 when a bundle lacks the key, so only a fragment built without arguments keeps 2.
     */
    private var typeOpen = 2
    /**
     * One-shot flags: each lets its setSendLog22 call happen at most once for the life of this
     * fragment.
     */
    private var firstClick = true
    private var firstClickNews = true

    private fun bindView() {

        // Resets the stored page index to the first page, choosing the field by which fragment is
        // currently on top.
        if ((navigationManager?.getCurrentFragment() is MainFragment)) {
            viewVideoCurrent = 0
        } else if (navigationManager?.getCurrentFragment() is VideoCategoryFragment) {
            viewVideoTab = 0
        }

        // The back arrow shows for any typeOpen other than 2.
        binding?.layoutVideoRoot?.imgBack?.visibility = if (typeOpen == 2) View.GONE else View.VISIBLE
        binding?.layoutVideoRoot?.imgBack?.setOnClickListener(this)

        binding?.layoutVideoRoot?.viewPagerVideo?.let {
            createViewPager(it)
        }
        // Runs after createViewPager has set the adapter, so the tabs take their titles from
        // getPageTitle.
        binding?.layoutVideoRoot?.tabLayoutVideo?.setupWithViewPager(binding?.layoutVideoRoot?.viewPagerVideo)

        binding?.layoutVideoRoot?.viewPagerVideo?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The first time page 1 is selected in the Soha variant, that page is told to send
                // its log; the cast assumes page 1 is a ListVideoFragment.
                if (position == 1 && firstClickNews && checkIsSoha()) {
                    firstClickNews = false
                    (adapter?.getItem(1) as ListVideoFragment).setSendLog22()
                }
                if (checkIsSoha()) {
                    openAndClosePage(position == 0)
                }
                // The index goes to viewVideoTab when this fragment is on top and to
                // viewVideoCurrent otherwise, mirroring the reset in bindView.
                if ((navigationManager?.getCurrentFragment() ?: null) is VideoCategoryFragment) {
                    viewVideoTab = position
                } else {
                    viewVideoCurrent = position
                }
                LogUtils.d("onPageSelected hot&last $viewVideoCurrent")
                if ("Afamily".lowercase(Locale.ROOT) == "soha") {
                    EventBus.getDefault().post(ChangeLoadVideo())
                }
            }

        })
        setUpUIMultiApp()
    }

    private fun createViewPager(viewPager: ViewPager) {
        // Uses childFragmentManager so the page fragments are owned by this fragment rather than
        // the activity.
        adapter = ViewPagerAdapter(childFragmentManager)
        adapter?.addFrag(
            ListVideoFragment.newInstance(
                "hot",
                if (navigationManager?.getCurrentFragment() is MainFragment) 0 else 1,
                "Afamily".lowercase(Locale.ROOT) == "soha"
            ), "\u0110ANG HOT"
        )
        adapter?.addFrag(
            ListVideoFragment.newInstance(
                "lastest",
                if (navigationManager?.getCurrentFragment() ?: null is MainFragment) 0 else 1
            ), "M\u1edaI NH\u1ea4T"
        )
        viewPager.adapter = adapter
    }

    private fun getListMenuVideo() {
        // Requests zones only when the network check passes; nothing here retries later.
        if (checkNetwork()) {
            mvpPresenter?.getListVideoZoneChannel(PostEntity())
        }
    }

    @SuppressLint("WrongConstant")
    private fun initMenu() {
        // The adapter receives listMenuVideo itself, which is why the success callback only needs
        // notifyDataSetChanged.
        menuVideoAdapter = VideoInZoneMenuAdapter(context, listMenuVideo, this)
        binding?.rclAllChanel?.layoutManager = LinearLayoutManager(context)
        binding?.rclAllChanel?.adapter = menuVideoAdapter
        binding?.layoutVideoRoot?.tvDrawerMenuVideo?.setOnClickListener(this)
        getListMenuVideo()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpUIMultiApp() {
        // Soha variant: swipeable pager, zone drawer loaded and visible. Otherwise the pager is
        // locked on page 1 (latest), with tabs and the drawer button hidden.
        if ("Afamily".lowercase(Locale.ROOT) == "soha") {
            initMenu()
            binding?.layoutVideoRoot?.viewPagerVideo?.setSwipeEnabled(true)
            binding?.navView?.visibility = View.VISIBLE
        } else {
            binding?.layoutVideoRoot?.viewPagerVideo?.setSwipeEnabled(false)
            binding?.layoutVideoRoot?.tvDrawerMenuVideo?.visibility = View.GONE
            binding?.layoutVideoRoot?.tabLayoutVideo?.visibility = View.GONE
            // Set before the touch listener, so the page is chosen in code while users cannot drag
            // to page 0.
            binding?.layoutVideoRoot?.viewPagerVideo?.currentItem = 1
            // Swallow touches so the pager cannot be dragged
            binding?.layoutVideoRoot?.viewPagerVideo?.setOnTouchListener { v, event -> true }
            binding?.navView?.visibility = View.GONE

        }
    }

    fun checkIsSoha(): Boolean {
        return "Afamily".lowercase(Locale.ROOT) == "soha"
    }

    override fun createPresenter(): VideoCategoryPresenterImpl {
        // Builds the presenter with retrofitNew and this view, so presenter callbacks arrive in
        // the methods below.
        return VideoCategoryPresenterImpl(retrofitNew, this)
    }

    override fun getListVideoZoneChannelFail() {

    }

    override fun getListVideoZoneChannelSuccess(videoZoneRespone: MenuZoneRespone) {
        // A response without data returns early and leaves the menu untouched.
        if (videoZoneRespone.data == null) {
            return
        }
        // Appends the zones and redraws the whole list.
        videoZoneRespone.data?.let { listMenuVideo?.addAll(it) }
        menuVideoAdapter?.notifyDataSetChanged()
    }

    override fun hideLoading() {

    }

    override fun initArguments() {
        // Keeps the screen on while this fragment's window is shown, before arguments are read.
        baseActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        arguments?.let {
            typeOpen = it.getInt(KEY_TYPE_OPEN, 0)
        }
    }


    override fun initView() {
        // Handles the back key on release only: posts a resume event when this fragment is on top,
        // then always goes back and consumes the event; every other key event returns false.
        binding?.root?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (navigationManager?.getCurrentFragment() is VideoCategoryFragment) {
                    EventBus.getDefault().post(ResumePlayVideo(typeOpen))
                }

                navigationManager?.goBack()
                return@OnKeyListener true
            }
            false
        })
        bindView()
    }

    override fun showLoading() {
    }

    @SuppressLint("WrongConstant")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> {
                // Same sequence as the back key: resume is posted only when this fragment is on
                // top, while goBack runs in either case.
                if ((navigationManager?.getCurrentFragment() ?: null) is VideoCategoryFragment) {
                    EventBus.getDefault().post(ResumePlayVideo(typeOpen))
                }

                navigationManager?.goBack()
            }
            R.id.tv_drawer_menu_video -> {
                // The zone drawer slides in from the end edge.
                binding?.drawerLayout?.openDrawer(Gravity.END)
            }
        }
    }

    override fun onClickItemMenuVideo(zoneId: Int?, name: String?) {
        // Ignores throttled repeat taps and taps while offline.
        if (!ViewUtils.getInstance().canClick() || !checkNetwork()) {
            return
        }
        // Pauses playback and closes the drawer before adding the zone list on top; a null zoneId
        // is passed as the text "null" by toString.
        PlayerController.getInstance(baseActivity).pause()
        binding?.drawerLayout?.closeDrawer(Gravity.END)
        navigationManager?.openFragment(
            ListZoneVideoFragment.newInstance(
                zoneId.toString(),
                name ?: "",
                typeOpen
            ), true, NavigationManager.LayoutType.ADD, true
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the shared player whenever the fragment stops.
        PlayerController.getInstance(baseActivity).pause()
    }

    override fun onDestroy() {
        // Posts the resume event before super.onDestroy, whatever typeOpen holds.
        EventBus.getDefault().post(ResumePlayVideo(typeOpen))
        super.onDestroy()
    }


    class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        /**
         * Adds fragment and title together so both lists stay aligned by index.
         */
        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

    }

    companion object {
        private const val KEY_TYPE_OPEN = "VideoCategoryFragment_type_open"

        @JvmStatic
        fun newInstance(): VideoCategoryFragment {
            val fragment = VideoCategoryFragment()
            return fragment
        }

        @JvmStatic
        fun newInstance(typeOpen: Int): VideoCategoryFragment {
            val fragment = VideoCategoryFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE_OPEN, typeOpen)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Tracks opening of the selected tab page and closing of the other one ("10030" hot, "10028" latest)
    fun openAndClosePage(isHot: Boolean) {
        Module.getInstance(baseActivity).track(
            OpenPage(
                if (!isHot) "10028" else "10030",
                AppConstants.ifads,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
        Module.getInstance(baseActivity).track(
            ClosePage(
                if (!isHot) "10030" else "10028",
                AppConstants.ifads,
                PrefsUtil.getInstance(context)
                    .getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    /**
     * Returns "10030" when the pager is on index 0 or when CommonUtils.isNullOrEmpty accepts the
     * current item, otherwise "10028"; for example index 1 gives "10028".
     */
    fun returnPageId(): String {
        if (CommonUtils.isNullOrEmpty(binding?.layoutVideoRoot?.viewPagerVideo?.currentItem) || binding?.layoutVideoRoot?.viewPagerVideo?.currentItem == 0) {
            return "10030"
        } else {
            return "10028"
        }
    }

    /**
     * Only the first call does anything. It logs only when the pager already shows the default
     * page for the variant: index 1 for non-Soha, index 0 for Soha.
     */
    fun firstClick() {
        if (firstClick) {
            firstClick = false
            if (binding?.layoutVideoRoot?.viewPagerVideo?.currentItem == if (!checkIsSoha()) 1 else 0) {
                (adapter?.getItem(
                    if (!checkIsSoha()) 1 else 0
                ) as? ListVideoFragment)?.setSendLog22()
            }
        }
    }

    /**
     * Forwards the tap to the page currently shown, after the shared click throttle; index 0 goes
     * to the hot list and any other index to page 1.
     */
    fun tapIconVideo() {
        if (!ViewUtils.getInstance().canClick()) return
        try {
            if (binding?.layoutVideoRoot?.viewPagerVideo?.currentItem == 0) {
                (adapter?.getItem(0) as ListVideoFragment).tapIconVideo()
            } else {
                (adapter?.getItem(1) as ListVideoFragment).tapIconVideo()
            }
        } catch (e: Exception) {
            // A failed cast or missing adapter is printed and otherwise ignored.
            e.printStackTrace()
        }

    }
}
