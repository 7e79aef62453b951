/*
 * Serves exactly two ViewPager pages, each a same-zone list inflated from FragmentSameZoneBinding.
 * Page 0 shows dataList1 with key "1" and page 1 shows dataList2 with key "2", and each page's
 * title comes from the Title array at the same index. The binding root is added to the container
 * and returned as the page key, so destroyItem and isViewFromObject treat the key as a
 * RelativeLayout.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentSameZoneBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data

class DetailLatestPagerAdapter(
    var context: Context, private val dataList1: List<Data>,
    private val dataList2: List<Data>,
    private val onClickDetailNative: OnClickDetailNative?
) : PagerAdapter() {

    companion object {
        private val Title = arrayOf("CÙNG MỤC", "ĐANG HOT")
    }

    /**
     * Copied into each SameZoneAdapter2 when its page is instantiated, so changing it later does
     * not reach pages already built.
     */
    var isNative = false
    /**
     * Holds only the adapter of the most recently instantiated page.
     */
    private var zoneAdapter: SameZoneAdapter2? = null


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as RelativeLayout)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // position must be 0 or 1, matching getCount.
        return Title[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = FragmentSameZoneBinding.inflate(LayoutInflater.from(context), container, false)
        binding.rclSameZone.isNestedScrollingEnabled = false
        when (position) {
            0 -> {
                zoneAdapter = SameZoneAdapter2(context, dataList1, "1", onClickDetailNative)
                zoneAdapter!!.setNative(isNative)
                binding.rclSameZone.adapter = zoneAdapter
            }
            1 -> {
                zoneAdapter = SameZoneAdapter2(context, dataList2, "2", onClickDetailNative)
                zoneAdapter!!.setNative(isNative)
                binding.rclSameZone.adapter = zoneAdapter
            }
        }

        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as RelativeLayout
    }


}
