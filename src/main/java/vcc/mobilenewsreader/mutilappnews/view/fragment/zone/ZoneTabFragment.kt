/*
 * Shows a zone and its subzones as swipeable tabs, one ZoneFragment per tab. newInstance stores
 * the zone id and title as arguments, and initArguments reads them back and tracks an OpenPage
 * event. initView wires the back button, title and pager adapter over listCategoryData. If
 * checkNetwork passes, it asks ZoneTabPresenterImpl for page 1 with size 10 for zoneID. The
 * presenter calls back through showLoading and hideLoading, then either returnListNewZone, which
 * rebuilds the tab list and attaches the tabs, or getListNewZoneFail. onDestroy tracks the
 * matching ClosePage event.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.zone

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentListTabZoneBinding
import vcc.mobilenewsreader.mutilappnews.model.NewRespone
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.OpenPage
import vcc.mobilenewsreader.mutilappnews.ui.CustomTabZone
import vcc.mobilenewsreader.mutilappnews.ui.MyViewPagerAdapter
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.SubZone
import vcc.mobilenewsreader.mutilappnews.view.fragment.zone.itemzone.ZoneFragment

class ZoneTabFragment :
    BaseFragment<FragmentListTabZoneBinding, ZoneTabManager.View, ZoneTabPresenterImpl>(
        FragmentListTabZoneBinding::inflate
    ), ZoneTabManager.View {

    /**
     * Created in init, where it receives listCategoryData and a factory that builds one
     * ZoneFragment per SubZone. It stays null until init runs.
     */
    private var pagerAdapter: MyViewPagerAdapter<SubZone, ZoneFragment>? = null
    private var zoneTitle: String? = null
    private var zoneID: String? = null
    /**
     * Tab data: the parent zone sits at index 0, followed by the returned subzones.
     * returnListNewZone clears and refills it in place each time it runs.
     */
    private val listCategoryData =
        arrayListOf<SubZone>()

    companion object {
        private const val ZONE_ID = "ZoneFragment_zoneId"
        private const val ZONE_TITLE = "ZoneFragmentzone_Title"

        // Stores the id and title under the same keys that initArguments reads back.
        @JvmStatic
        fun newInstance(
            zoneId: String,
            zoneTitle: String
        ): ZoneTabFragment {
            val fragment = ZoneTabFragment()
            val bundle = Bundle()
            bundle.putString(ZONE_ID, zoneId)
            bundle.putString(ZONE_TITLE, zoneTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getCustomViewTab(categoryBox: SubZone): View {
        val zone = CustomTabZone(requireContext())
        zone.text.text = categoryBox.name
        return zone
    }

    private fun init() {
        viewBinding?.rlTitle?.imgBack?.setOnClickListener {
            // Taps that ViewUtils.canClick rejects are ignored, so they do not trigger goBack.
            if (!ViewUtils.getInstance().canClick()) return@setOnClickListener
            navigationManager?.goBack()
        }
        zoneTitle?.let {
            viewBinding?.rlTitle?.tvTitleToolbarZone?.text = it
        }
        // Each page gets the item's id as a string and its name, with a null name passed as an
        // empty string.
        pagerAdapter = MyViewPagerAdapter(this, listCategoryData) { item: SubZone, _ ->
            ZoneFragment.newInstance(item.id.toString(), item.name ?: "", false, true)
        }
        viewBinding?.tabCategoryViewPager?.adapter = pagerAdapter
        // Without network no request is sent, so listCategoryData stays empty and no tabs are
        // built.
        if (checkNetwork()) {
            mvpPresenter?.getListZone(
                PostEntity(
                    page = 1,
                    pageSize = 10,
                    zoneId = zoneID
                )
            )
        }
    }

    override fun createPresenter(): ZoneTabPresenterImpl {
        return ZoneTabPresenterImpl(retrofitNew, this)
    }

    override fun getListNewZoneFail() {
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun initArguments() {
        val bundle = arguments
        if (bundle != null) {
            zoneTitle = bundle.getString(ZONE_TITLE).toString()
            zoneID = bundle.getString(ZONE_ID).toString()
        }
        // The OpenPage event uses the same arguments as the ClosePage in onDestroy. The user id
        // preference falls back to "-1" when it is not set.
        Module.getInstance(baseActivity).track(
            OpenPage(
                "10004",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    override fun initView() {
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10004",
                AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnListNewZone(newRespone: NewRespone) {
        listCategoryData.clear()
        // The parent zone itself is shown as the first tab
        zoneID?.let {
            listCategoryData.add(SubZone(id = it.toInt(), name = zoneTitle))
        }
        // Subzones missing either an id or a name are dropped, and a null subZones list adds
        // nothing after the parent tab.
        val list = newRespone.subZones?.filter {
            it.id != null && it.name != null
        } ?: listOf()
        listCategoryData.addAll(list)
        pagerAdapter?.notifyDataSetChanged()
        // The mediator gives each tab a CustomTabZone view labelled with the name at the same
        // position in listCategoryData. The tab is attached only when both views are bound.
        viewBinding?.tabLayoutCategory?.let { tabLayout ->
            viewBinding?.tabCategoryViewPager?.let { viewPager ->
                TabLayoutMediator(
                    tabLayout,
                    viewPager
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.customView = getCustomViewTab(listCategoryData[position])
                }.attach()
            }
        }
        // For example, the parent plus two valid subzones gives three tabs and a visible tab
        // strip. With no valid subzones only the parent tab remains, so the strip is hidden.
        viewBinding?.tabLayoutCategory?.visibility =
            if (listCategoryData.size > 1) View.VISIBLE else View.GONE
        viewBinding?.progressBar?.visibility = View.GONE
    }

    override fun showLoading() {
        viewBinding?.progressBar?.visibility = View.VISIBLE
    }
}
