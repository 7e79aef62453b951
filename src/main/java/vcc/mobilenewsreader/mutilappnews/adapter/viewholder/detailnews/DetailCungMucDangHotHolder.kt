/*
 * Shows pages of related articles in a ViewPager with tabs and moves a two-part indicator as the
 * page changes. The constructor gives each tab present at inflation a custom title view and limits
 * off-screen pages to one. setData builds a DetailLatestPagerAdapter from sameZone and
 * detailHotNews, links the tabs to the pager and applies colors from typeColorBackground. It then
 * registers the holder itself as the page listener, whose onPageSelected swaps the left and right
 * indicator backgrounds.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailLatestPagerAdapter
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.AdsSdkHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCungMucAndDangHotBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.viv.ads.transport.VccAds

/**
 * The lint check is suppressed because the tab title views are inflated with a null parent.
 */
@SuppressLint("InflateParams")
class DetailCungMucDangHotHolder (
        private val binding: ItemCungMucAndDangHotBinding,
        val context: Context,
        val callback: OnClickDetailNative?
) : AdsSdkHolder(binding.root), ViewPager.OnPageChangeListener {
    init {
        binding.viewPagerDetail.offscreenPageLimit = 1
        // Loops over the tabs that exist when the layout is inflated, before any adapter is set.
        for (i in 0 until binding.tabLayoutDetail.tabCount) {
            val tabView = LayoutInflater.from(context).inflate(R.layout.titlt_tab_cung_muc_dang_hot, null) as TextView
            val tab: TabLayout.Tab? = binding.tabLayoutDetail.getTabAt(i)
            tab?.customView = tabView
        }
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Page 0 highlights the left bar and any later page highlights the right one; this callback is
     * the only code that changes the indicator.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0){
            binding.viewLeft.setBackgroundResource(R.drawable.background_item_indicator)
            binding.viewRight.setBackgroundResource(R.drawable.background_item_indicator_gray)
        }else{
            binding.viewLeft.setBackgroundResource(R.drawable.background_item_indicator_gray)
            binding.viewRight.setBackgroundResource(R.drawable.background_item_indicator)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

     fun setData(data: ChildNewsDetailNative, isNativeType: Boolean){
         try {

             // vccAds is a field inherited from AdsSdkHolder, set here to the instance
             // VccAds.getInstance returns.
             vccAds = VccAds.getInstance()
             // With no sameZone list the adapter is null and the pager is left without pages.
             val adapter =  data.sameZone?.let { DetailLatestPagerAdapter(context, it, data.detailHotNews, callback) }
             adapter?.isNative = isNativeType
             binding.viewPagerDetail.adapter = adapter
             // Linking after the adapter is set lets the tab layout build its tabs from that
             // adapter's pages.
             binding.tabLayoutDetail.setupWithViewPager(binding.viewPagerDetail)
             binding.tabLayoutDetail.setTabTextColors(ContextCompat.getColor(context, R.color.gray_2), ContextCompat.getColor(context, R.color.black));

             binding.tabLayoutDetail.setTabTextColors(ContextCompat.getColor(context, R.color.gray_2), ContextCompat.getColor(context, R.color.black));
             // Types 0 to 3 share the first background, and type 4 also uses white for the
             // selected tab text. Any other value sets no background, so a recycled holder keeps
             // its previous colors.
             when(data.typeColorBackground){
                 0,1,2,3->{
                     binding.tabLayoutDetail.setBackgroundColor(context.resources.getColor(R.color.color_background1))
                     binding.viewPagerDetail.setBackgroundColor(context.resources.getColor(R.color.color_background1))
                 }
                 4->{
                     binding.tabLayoutDetail.setBackgroundColor(context.resources.getColor(R.color.color_background4))
                     binding.viewPagerDetail.setBackgroundColor(context.resources.getColor(R.color.color_background4))
                     binding.tabLayoutDetail.setTabTextColors(ContextCompat.getColor(context, R.color.gray_2), ContextCompat.getColor(context, R.color.white));

                 }
             }
             // Removing before adding keeps exactly one registration of this holder when it is
             // bound again.
             binding.viewPagerDetail.removeOnPageChangeListener(this)
             binding.viewPagerDetail.addOnPageChangeListener(this)

         }catch (e:Exception){
                e.printStackTrace()
         }

    }
}
