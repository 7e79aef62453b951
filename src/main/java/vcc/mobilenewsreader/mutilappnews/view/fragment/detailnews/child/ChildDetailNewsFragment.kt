/*
 * Hosts a swipeable stack of article detail pages inside one fragment. The arguments carry the
 * first article as JSON plus a logging flag. initArguments parses them, and bindView, run from
 * onViewCreated, seeds the pager with one DetailNewsFragment; bindView reads the lateinit
 * jsonData, so initArguments must have set it first. While started, the fragment takes
 * AddFragmentNews events from EventBus and either jumps to an already open page or tracks the
 * open, appends a page and selects it. Page changes go to the presenter, and the top buttons close
 * the screen or forward to the visible page.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.child

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.ChildDetailNewsPagerAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentChildDetailNewsBinding
import vcc.mobilenewsreader.mutilappnews.eventbus.AddFragmentNews
import vcc.mobilenewsreader.mutilappnews.eventbus.ResumePlayVideo
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenNew
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews.DetailNewsFragment

class ChildDetailNewsFragment :
    BaseFragment<FragmentChildDetailNewsBinding, ChildDetailNewsManager.ChildDetailNewsView, ChildDetailNewsPresenterImpl>(
        FragmentChildDetailNewsBinding::inflate
    ), ChildDetailNewsManager.ChildDetailNewsView,
    View.OnClickListener {
    /**
     * Assigned only in bindView; onClick, setAudio and onEvent all read it, so they need bindView
     * to have run.
     */
    lateinit var pagerAdapter: ChildDetailNewsPagerAdapter
    var isSendLog2 = false
    /**
     * Holds news ids in page order, so index i names pager page i; the first id comes from
     * initArguments and later ids from onEvent.
     */
    var listNewsId: MutableList<String> = ArrayList()
    var dataIntent: Data? = null
    /**
     * Set only when an arguments bundle exists; without one, bindView fails on first read.
     */
    lateinit var jsonData: String

    companion object {
        /**
         * Packs the article JSON and the logging flag into arguments, where initArguments reads
         * them back.
         */
        fun newInstance(jData: String, isSenlog2: Boolean): ChildDetailNewsFragment {
            val fragment = ChildDetailNewsFragment()
            val bundle = Bundle()
            bundle.putString(AppConstants.KeyTypeDetailNative.KEY_DATA, jData)
            bundle.putBoolean(AppConstants.KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, isSenlog2)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindView() {
        pagerAdapter = ChildDetailNewsPagerAdapter(childFragmentManager)
        // The first page gets the tag suffix 1; onEvent numbers later pages from the adapter
        // count.
        pagerAdapter.addFrag(
            DetailNewsFragment.newInstance(
                jsonData,
                AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD,
                "Child_DetailFragment_1",
                "10010",
                isSendLog2
            )
        )
        bindingOrNull?.vpChildDetailNews?.adapter = pagerAdapter
        bindingOrNull?.btnX?.setOnClickListener(this)
        bindingOrNull?.btnDot?.setOnClickListener(this)
        bindingOrNull?.vpChildDetailNews?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Runs in lifecycleScope, so the launched call is cancelled once the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    mvpPresenter?.childDetailNewsOnPageSelected(this@ChildDetailNewsFragment, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun createPresenter(): ChildDetailNewsPresenterImpl {
        return ChildDetailNewsPresenterImpl(retrofitNew, this)
    }

    /**
     * Gives other classes the binding, or null while no view exists.
     */
    val viewFromOtherClass: FragmentChildDetailNewsBinding?
        get() = bindingOrNull

    /**
     * Hiding removes the title row and also locks swiping, so the user stays on the current page
     * until it is shown again.
     */
    fun hideUI(isHide: Boolean) {
        if (isHide) {
            bindingOrNull?.lnTitle?.visibility = View.GONE
            bindingOrNull?.vpChildDetailNews?.setPagingEnabled(false)
        } else {
            bindingOrNull?.lnTitle?.visibility = View.VISIBLE
            bindingOrNull?.vpChildDetailNews?.setPagingEnabled(true)
        }
    }

    override fun initArguments() {
        val mBundle = arguments
        if (mBundle != null) {
            // The string template turns a missing key into the text "null"; dataIntent can then be
            // null, and the id added below becomes the text "null" as well.
            jsonData = "${mBundle.getString(AppConstants.KeyTypeDetailNative.KEY_DATA)}"
            dataIntent = Gson().fromJson(jsonData, Data::class.java)
            isSendLog2 = mBundle.getBoolean(AppConstants.KeyTypeDetailNative.IS_SEND_LOG2_DETAIL, false)
            listNewsId.add("${dataIntent?.newsId}")
        }
    }

    override fun initView() {
        // Back key released: navigate back; other keys are passed on
        bindingOrNull?.root?.setOnKeyListener { _, key, event ->
            if (key == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                navigationManager?.goBack()
                return@setOnKeyListener true
            }
            // The back key's down event is consumed too, so navigation happens once, on release;
            // other keys return false and pass on.
            key == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Linear scan that reports whether the type appears in AppConstants.nativeType.
     */
    private fun isNativeNews(type: Int): Boolean {
        for (nativeType in AppConstants.nativeType) {
            if (type == nativeType) {
                return true
            }
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnX -> {
                navigationManager?.goBack()
            }
            R.id.btnDot -> {
                // Falls back to page 0 when the view is gone.
                val currentFragment = pagerAdapter.getItem(bindingOrNull?.vpChildDetailNews?.currentItem ?: 0)
                if (currentFragment is DetailNewsFragment) {
                    currentFragment.clickDotInTop()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends ResumePlayVideo with -1 once this screen is destroyed.
        EventBus.getDefault().post(ResumePlayVideo(-1))
    }

    @Subscribe
    fun onEvent(addFragmentNews: AddFragmentNews) {
        // Events are ignored unless this fragment is the one currently shown by navigation.
        if (navigationManager?.currentFragment is ChildDetailNewsFragment) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Checked inside the 200 ms delay because the view may be destroyed before it
                // runs.
                if (bindingOrNull?.vpChildDetailNews == null) return@postDelayed

                // Already opened: just switch to its page
                for (i in listNewsId.indices) {
                    // With ids ["a","b"] and an incoming "a", page 0 is selected and nothing is
                    // tracked or added.
                    if (listNewsId[i] == addFragmentNews.data.newsId) {
                        bindingOrNull?.vpChildDetailNews?.currentItem = i
                        return@postDelayed
                    }
                }

                // The event is logged with the host article's id and url as its source, before the
                // page is added.
                Module.getInstance(baseActivity).track(
                    OpenNew(
                        addFragmentNews.data.newsId, "${addFragmentNews.data.type}",
                        "", addFragmentNews.data.box, "10010",
                        -1, addFragmentNews.data.alg_id, PrefsUtil.getInstance(context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID, "-1"
                        ), isNativeNews(addFragmentNews.data.type ?: -1),
                        "${dataIntent?.newsId}", "${dataIntent?.url}", addFragmentNews.position
                    )
                )


                // A null id is stored as "" so the list stays the same length as the pager.
                listNewsId.add(addFragmentNews.data.newsId ?: "")
                pagerAdapter.addFrag(
                    DetailNewsFragment.newInstance(
                        Gson().toJson(addFragmentNews.data),
                        AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_CHILD,
                        "Child_DetailFragment_${pagerAdapter.count + 1}",
                        "10010",
                        isSendLog2
                    )
                )

                pagerAdapter.notifyDataSetChanged()
                // The limit equals the page count, so every page stays alive; with three pages the
                // limit is 3 and page 2 is selected.
                bindingOrNull?.vpChildDetailNews?.offscreenPageLimit = pagerAdapter.count
                bindingOrNull?.vpChildDetailNews?.currentItem = pagerAdapter.count - 1
                bindingOrNull?.indicator?.visibility =  View.VISIBLE
                // The indicator appears once a second page has been added.
                bindingOrNull?.indicator?.setupWithViewPager(bindingOrNull?.vpChildDetailNews)
            },200)
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded so a second start doesn't register twice; onStop unregisters, so events sent
        // while stopped are missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    fun setAudio(){
        // Does nothing when the view is gone.
        val pos = bindingOrNull?.vpChildDetailNews?.currentItem ?: return
        val fragment = pagerAdapter.getItem(pos)
        if (fragment is DetailNewsFragment) {
            fragment.delaySetInfoAudio()
        }
    }
}
