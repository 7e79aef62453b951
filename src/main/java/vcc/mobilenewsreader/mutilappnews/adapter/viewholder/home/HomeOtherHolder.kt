/*
 * Binds one home-feed section as a horizontal pager of news cards with an indicator, where
 * neighbouring cards peek in at the edges. setData picks one of three adapter builders by
 * switching on a lowercased fixed string. Each builder styles the section's icon, title colour and
 * background by the section index i, and hides the section when its list is empty. One page-change
 * listener is kept in pageChangeListener and replaced on each bind. On every page selection it
 * moves the pager's padding, so the current card is offset toward the side that still has
 * neighbours.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.ViewPageInHome
import vcc.mobilenewsreader.mutilappnews.adapter.home.ViewPagerItemInHomeAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsViewpagerBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil

class HomeOtherHolder(
    private val binding: LayoutNewsViewpagerBinding,
    val context: Context,
    val callback: OnClickHomeListener
) : AdsSdkHolder(binding.root), View.OnClickListener {

    /**
     * Held so that the next setData can remove the previous listener before adding its own.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        // With clipToPadding off, pages are drawn into the padding, which lets the next card show.
        // The starting right-only padding matches the layout setPadding uses for page 0.
        binding.layoutViewPager.clipToPadding = false
        binding.layoutViewPager.setPadding(0, 0, getGetPaddingItem(), 0)

    }

    // Half of the screen width left over when a page takes 45% of it
    private fun getGetPaddingItem(): Int {
        // On a 1080-pixel-wide screen, width is 486 and the result is (1080 - 486) / 2 = 297. If
        // display metrics are unavailable the padding is 0, so pages fill the pager.
        val metrics = DeviceUtil.getDisplayMetrics(context)
        val width = (metrics?.widthPixels)?.times(0.45)?.toInt()
        return if (metrics != null && width != null) {
            ((metrics.widthPixels) - (width)) / 2
        } else {
            0
        }
    }

    /**
     * Collapses the section's container, pager, indicator, read-more link and spacers. The
     * builders still return an adapter, which setData attaches to the hidden pager.
     */
    private fun hideIfNotData() {
        binding.layoutLlRootChild.visibility = View.GONE
        binding.layoutViewPager.visibility = View.GONE
        binding.tvReadMore.visibility = View.GONE
        binding.viewSpace.visibility = View.GONE
        binding.viewDivider.visibility = View.GONE
        binding.layoutIndicator.visibility = View.GONE
    }

    private fun viewPagerAutoPro(
        data: List<Data>?,
        i: Int
    ): PagerAdapter {

        // Index 1 uses the car-review card layout. Index 2 uses the generic layout on a black
        // background. Any other index returns the adapter with no layout setter called and the
        // header left unstyled.
        val adapter =
            ViewPageInHome(i, context, data, object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    callback.onClickItemNativeOther(data, position)
                }
            })
        when (i) {
            1 -> {
                if (data.isNullOrEmpty()) {
                    hideIfNotData()
                }
                adapter.setLayoutDonForget(R.layout.item_review_car)
                binding.imgIconTitle.setImageResource(R.drawable.ic_home_review_car)
            }

            2 -> {
                adapter.setLayoutCaring(R.layout.item_other)
                if (data.isNullOrEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.layoutRelRootViewpager.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                // Set last, so the title ends up white against the black background set just
                // above.
                binding.tvTitle.setTextColor(Color.WHITE)


            }
        }
        return adapter
    }


    /**
     * Same shape as viewPagerAutoPro. Index 1 uses the cafe-biz caring card with the coloured
     * trend icon. Index 2 uses the generic layout with a pin icon and a black title on white.
     */
    private fun viewPagerCafeBiz(data: List<Data>?, i: Int): PagerAdapter {
        val adapter = ViewPageInHome(i, context, data, object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                callback.onClickItemNativeOther(data, position)
            }
        })
        when (i) {
            1 -> {
                if (data.isNullOrEmpty()) {
                    hideIfNotData()
                }
                adapter.setLayoutDonForget(R.layout.item_caring_cafe_biz)
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
            }

            2 -> {
                adapter.setLayoutCaring(R.layout.item_other)
                if (data.isNullOrEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_pin)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.layoutRelRootViewpager.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }
        return adapter
    }


    private fun viewPagerDefault(
        data: List<Data>,
        i: Int
    ): PagerAdapter {
        // This adapter takes the index directly and needs no layout setter. Here the list is
        // non-null, so emptiness is checked with isEmpty. Index 2 makes the title white on the
        // section colour.
        val adapter = ViewPagerItemInHomeAdapter(context,
            data,
            object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    callback.onClickItemNativeOther(data, position)
                }
            }, i)
        when (i) {
            1 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
            }

            2 -> {
                if (data.isEmpty()) {
                    hideIfNotData()
                }
                binding.imgIconTitle.setImageResource(R.drawable.ic_trend_color)
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.layoutRelRootViewpager.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_other_new_icon
                    )
                )
            }
        }
        return adapter
    }


    /**
     * A null list returns before any view is touched, so the views keep whatever the previous bind
     * left. Any exception while binding is printed and swallowed.
     */
    fun setData(
        b: List<Data>?,
        titleParam: String?,
        i: Int
    ) {
        if (b == null) {
            return
        }
        try {
            // The subject is a fixed literal, so the branch taken is set by that string. Only
            // cafebiz and autopro have their own builders.
            when ("Afamily".lowercase()) {
                "cafebiz" -> {
                    binding.layoutViewPager.adapter =
                        viewPagerCafeBiz(b, i)
                }
                "autopro" -> {
                    binding.layoutViewPager.adapter =
                        viewPagerAutoPro(b, i)
                }
                else -> {
                    binding.layoutViewPager.adapter =
                        viewPagerDefault(b, i)
                }
            }

            // Linking after the adapter is set lets the indicator read the new adapter's pages.
            binding.layoutIndicator.setupWithViewPager(binding.layoutViewPager)
            binding.tvTitle.text = titleParam
            // Removing the old listener first keeps rebinds from stacking listeners that would
            // each adjust padding using an outdated list.
            pageChangeListener?.let { binding.layoutViewPager.removeOnPageChangeListener(it) }
            binding.layoutViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // b is the list from this bind, so the last-page check in setPadding uses its
                    // size.
                    setPadding(position, b)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            }.also { pageChangeListener = it })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Branches are checked in order, so with a single item, position 0 takes the first branch. On
     * a 1080-pixel screen, the first page gets 297 pixels on the right and the last page 297 on
     * the left. Middle pages get 148 on each side, which centres them with a neighbour visible on
     * both sides.
     */
    fun setPadding(position: Int, data: List<Data>) {

        when (position) {
            0 -> {
                binding.layoutViewPager.setPadding(0, 0, getGetPaddingItem(), 0)
            }
            data.size - 1 -> {
                binding.layoutViewPager.setPadding(getGetPaddingItem(), 0, 0, 0)
            }
            else -> {
                binding.layoutViewPager.setPadding(
                    (getGetPaddingItem() / 2),
                    0,
                    (getGetPaddingItem() / 2),
                    0
                )
            }
        }
    }

    override fun onClick(view: View?) {

    }

}
