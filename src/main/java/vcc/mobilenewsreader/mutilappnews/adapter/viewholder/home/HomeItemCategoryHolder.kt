/*
 * Binds one home category tile: it shows the name and an icon, and it passes taps to the given
 * listener with the item and its position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.libs.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class HomeItemCategoryHolder(private val binding: ItemCategoryHomeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(item: Data?, position: Int, onClickItem: OnClickRecycleItem?) {
        try {
            item?.let {
                binding.tvItemCategory.text = it.name
                // Id "0" uses a bundled video icon instead of loading the item's logo.
                if (it.id.equals("0"))
                    binding.imgItemCategory.setImageDrawable(binding.root.context.resources.getDrawable(R.drawable.category_video))
                else
                   ImageUtils.loadGlideCate(binding.root.context,it.logo,binding.imgItemCategory)
                // The listener is set only for a non-null item, so a null item leaves any listener
                // from an earlier binding in place.
                binding.root.setOnClickListener {
                    onClickItem?.onClickItem(item, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
