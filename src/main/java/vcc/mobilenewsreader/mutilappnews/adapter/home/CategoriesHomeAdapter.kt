/*
 * Shows a nullable list of Data items in a RecyclerView. Each row is inflated from the
 * category-item binding and filled by HomeItemCategoryHolder. A caller may assign onClickItem at
 * any time, and each bind passes its current value to the holder.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeItemCategoryHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class CategoriesHomeAdapter(
    private val context: Context,
    private val listData: List<Data>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClickItem: OnClickRecycleItem? = null
    /**
     * A null list reports zero rows, so RecyclerView never calls onBindViewHolder and the !! there
     * is not reached.
     */
    override fun getItemCount(): Int = if (null != listData) listData.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = listData!![position]
        (holder as HomeItemCategoryHolder).setData(data,position,onClickItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemCategoryHomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeItemCategoryHolder(binding)
    }
}
