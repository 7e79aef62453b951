/*
 * Binds the "hot news" block of an article detail list: a horizontally paged ViewPager driven by a
 * DetailHotNewPagerAdapter, with a tab indicator linked to it. The holder registers itself as the
 * pager's page-change listener and changes the padding when a page is selected. Taps on a page
 * item go to OnClickDetailNative.onClickRelationNews, with the fixed source tag
 * "DetailNewsPosition". The adapter only exists once setData has run.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailHotNewPagerAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class DetailHotNewsHolder(private val binding: LayoutNewsViewpagerBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root),
    ViewPager.OnPageChangeListener {
    /**
     * Assigned only in setData, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DetailHotNewPagerAdapter

    init {
        // With clipToPadding off, pages draw into the padding area, so the right padding shows
        // part of the next page.
        binding.layoutViewPager.clipToPadding = false
        binding.layoutViewPager.setPadding(0, 0, AppConstants.PADDING_RIGHT_VIEWPAGER, 0)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Page 0 gets right padding only, so it sits flush left. Every later page gets equal left and
     * right padding, so neighbours show on both sides.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0)
            binding.layoutViewPager.setPadding(0, 0, AppConstants.PADDING_RIGHT_VIEWPAGER, 0)
        else binding.layoutViewPager.setPadding(
            AppConstants.PADDING_LEFT_RIGHT_VIEWPAGER,
            0,
            AppConstants.PADDING_LEFT_RIGHT_VIEWPAGER,
            0
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun setData(
        data: ChildNewsDetailNative,
        onClickDetailNative: OnClickDetailNative?,
        isNative: Boolean
    ) {
        try {
            binding.tvTitle.text = context.getString(R.string.hot_news)
            binding.tvReadMore.visibility = View.VISIBLE
            binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
            // A fresh adapter is built on every bind, so a recycled holder never keeps the
            // previous item's pages.
            adapter = DetailHotNewPagerAdapter(
                context,
                listData = data.detailNewsPosition,
                mCallback = object : OnClickRecycleItem {
                    override fun onClickItem(data: Data, position: Int) {
                        // A null newsId or url is sent as an empty string, and the type is
                        // string-interpolated; the remaining arguments are constants.
                        onClickDetailNative?.onClickRelationNews(
                            data.newsId ?: "",
                            "${data.type}",
                            data.url ?: "",
                            "DetailNewsPosition",
                            null,
                            "-1",
                            false
                        )
                    }
                }
            )
            adapter.isNative = isNative
            adapter.textSize = data.sizeText
            adapter.type = data.typeColorBackground
            binding.layoutViewPager.adapter = adapter
            binding.layoutIndicator.setupWithViewPager(binding.layoutViewPager)
            // Removing the listener before adding it keeps a single registration when setData runs
            // again on a recycled holder.
            binding.layoutViewPager.removeOnPageChangeListener(this)
            binding.layoutViewPager.addOnPageChangeListener(this)
            // Title and read-more sizes are rescaled from sizeText only in native mode, each with
            // its own base size.
            if (isNative) {
                CommonUtils.changeTextSize(data.sizeText, binding.tvTitle, 18)
                CommonUtils.changeTextSize(data.sizeText, binding.tvReadMore, 15)
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, which can leave the views partly
            // bound.
            e.printStackTrace()
        }
    }
}
