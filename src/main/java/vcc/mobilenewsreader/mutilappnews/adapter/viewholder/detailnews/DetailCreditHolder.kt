/*
 * Binds a credit block: it picks the background by whether the block sits inside a content-v2
 * block, then shows data.item in a vertical nested list.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.CreditAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCreditNativeBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

class DetailCreditHolder(private val binding:ItemCreditNativeBinding, val context: Context):RecyclerView.ViewHolder(binding.root) {

    fun setData(data : ChildNewsDetailNative,isContentV2:Boolean){
        if (isContentV2){
            binding.llcredit.setBackgroundResource(R.color.FCF8F2)
        }else{
            binding.llcredit.setBackgroundResource(R.color.white)
        }
        binding.rclCredit.setLayoutManager(LinearLayoutManager(context))
        binding.rclCredit.setHasFixedSize(true)
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // on its own.
        binding.rclCredit.setNestedScrollingEnabled(false)
        // When data.item is null the adapter is null, which clears any adapter left over from a
        // previous bind.
        val adapter = data.item?.let { CreditAdapter(context, it) }
        binding.rclCredit.setAdapter(adapter)
    }
}
