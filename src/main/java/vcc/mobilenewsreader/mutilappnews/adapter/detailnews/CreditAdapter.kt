/*
 * Shows a fixed list of credit items in a RecyclerView, one row per Item, with its label and its
 * text in the two TextViews of an inflated credit layout. The adapter never changes the list, so
 * the row count is always the list's size.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutItemCreditBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Item

class CreditAdapter (private val mContext: Context, private val itemList: List<Item>):
    RecyclerView.Adapter<CreditAdapter.CreditTextHolder>(){

    override fun onBindViewHolder(holder: CreditTextHolder, position: Int) {
        val currentItem = itemList[position]
        // Label and text are trimmed of surrounding whitespace before display, with the first view
        // holding the label and the second the text.
        holder.tvCredit.text = currentItem.label?.trim()?.toString() ?: ""
        holder.tvCredit1.text = currentItem.text?.trim()?.toString() ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditTextHolder {
        val binding = LayoutItemCreditBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CreditTextHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class CreditTextHolder(private val binding: LayoutItemCreditBinding) : RecyclerView.ViewHolder(binding.root) {
        var tvCredit: TextView = binding.tvCredit
        var tvCredit1: TextView = binding.tvCredit1
    }
}
