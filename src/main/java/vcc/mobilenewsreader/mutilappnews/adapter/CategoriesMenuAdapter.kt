/*
 * Builds menu rows from a fixed, possibly null list of categories, and hands each row's category,
 * position and the menu listener to CategoriesMenuHolder to fill in. The list is taken once in the
 * constructor and cannot be replaced.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.CategoriesMenuHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCategoryMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.menu.Category
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class CategoriesMenuAdapter(
    private val context: Context,
    private val listData: List<Category>?,
    private val mListenener: OnMenuListenener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are ever bound when it is null.
        return if (listData != null) listData.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! cannot fail here, because a null list gives a count of zero and so this method is
        // never called.
        val category = listData!![position]
        if (CommonUtils.isNullOrEmpty(category)) return
        (holder as CategoriesMenuHolder).setData(category, position, mListenener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every row uses the same holder type, so the cast in onBindViewHolder always succeeds.
        return CategoriesMenuHolder(
            ItemCategoryMenuBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }
}
