/*
 * Binds a horizontal-rule item by hiding framlayout; the given data is not read.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHrNativeBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

class DetailHRHolder constructor(
    private val binding: ItemHrNativeBinding,
   val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: ChildNewsDetailNative) {
        binding.framlayout.visibility=View.GONE
    }
}
