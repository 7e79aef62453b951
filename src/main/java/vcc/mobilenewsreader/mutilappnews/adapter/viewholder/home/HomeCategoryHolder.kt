/*
 * Binds the home category box to a horizontal grid with two rows. The init block sets up the grid
 * once per holder. setData then creates a new CategoriesHomeAdapter for each bind and forwards
 * item taps to the home listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import vcc.mobilenewsreader.mutilappnews.adapter.home.CategoriesHomeAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutCategoryBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem
import vcc.mobilenewsreader.mutilappnews.ui.GridSpacingItemDecoration

class HomeCategoryHolder(
    private val binding: LayoutCategoryBinding,
    val context: Context,
    val callback: OnClickHomeListener,

    ) : AdsSdkHolder(binding.root) {
    init {
        // With HORIZONTAL orientation, the span count of 2 means two rows that scroll sideways.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        itemViewHolder
        binding.rclCategory.apply {
            this.layoutManager = layoutManager

            addItemDecoration(GridSpacingItemDecoration(20))
            // Nested scrolling is off so the inner grid does not take vertical scroll from the
            // outer home list.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)


        }
    }

    /**
     * A null categoriesBox or data list goes to the adapter as null.
     */
    fun setData(homeItem: HomeItem) {
        val adapter: CategoriesHomeAdapter = CategoriesHomeAdapter(context, homeItem.categoriesBox?.data)
        binding.rclCategory.adapter = adapter
        adapter.onClickItem = (object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                // Taps on items without an id are ignored. A non-numeric id makes toInt throw
                // here.
                if (!data.id.isNullOrEmpty()) {
                    data.idZone = data.id?.toInt() ?: -1
                    // The callback gets the entry at position from homeItem's list rather than the
                    // tapped data object.
                    callback.onClickItemCategoty(homeItem.categoriesBox?.data?.get(position), position)
                }
            }

        })
    }
}
