/*
 * Binds the tag row of a detailed news item. When a source URL exists, it shows the source box
 * with a copy button that opens DialogUtils' copy dialog for that URL. It also fills a horizontal
 * RecyclerView with the item's tags through a TrendAdapter, passing along the click callback and
 * the native-type flag.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTagNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.DialogUtils

class DetailTagHolder (private val binding: ItemTagNativeBinding, val context: Context, private val callbackDetailNative: OnClickDetailNative?) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: ChildNewsDetailNative,isNativeType: Boolean) {
        // The box is shown only for a non-empty source URL, and the source label is set only when
        // sourceObj is non-null.
        if (!data.sourceUrl.isNullOrEmpty()) {
            binding.boxCopy.visibility = View.VISIBLE
            data.sourceObj?.let {
                binding.tvSource.text = it
            }
            binding.btnCopySource.setOnClickListener {
                DialogUtils.showCustomDialogCopy(context, data.sourceUrl)
            }
        }
        binding.rclDetailTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tags are copied into a mutable list for the adapter; when tags is null, no adapter is
        // built and the RecyclerView keeps any adapter it already had.
        val adapter = data.tags?.toMutableList()?.let {
            TrendAdapter(context, R.layout.item_child_tags_native, it,callbackDetailNative,true,isNativeType,false)
        }
        adapter?.let {
            binding.rclDetailTag.adapter = it
        }
    }
}
