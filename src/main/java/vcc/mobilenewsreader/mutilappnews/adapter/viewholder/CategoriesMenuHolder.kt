/*
 * Binds one Category to a menu row. The name goes into the text view, and the icon is loaded from
 * the category logo unless the id converts to 0, in which case a bundled video drawable is shown
 * instead. A click on the row reports the category and its position to the OnMenuListenener, if
 * one was given.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class CategoriesMenuHolder(private val binding: ItemCategoryMenuBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(category: Category?, position: Int, mListenener: OnMenuListenener?) {
        // A null category binds nothing, so a recycled row keeps its previous text, icon and click
        // listener.
        if (category != null) {
            try {
                binding.tvItemCategory.text = category.name
                // The null check comes first, so id!! cannot throw here, and a null id is handled
                // like any non-zero id by loading the logo.
                if (category.id == null || category.id!!.toInt() != 0) {
                    ImageUtils.loadGlideCate(itemView.context, category.logo, binding.imgItemCategory)
                } else {
                    binding.imgItemCategory.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.category_video))
                }
                binding.root.setOnClickListener(View.OnClickListener { v: View? ->
                    mListenener?.onClickItemCategoty(category, position)
                })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
