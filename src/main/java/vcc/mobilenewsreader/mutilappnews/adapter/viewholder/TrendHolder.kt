/*
 * Sets up a horizontal trending strip inside a home list. The init block picks which header
 * decorations show, and setData either hides the whole block or builds a fresh TrendAdapter over a
 * copy of the list and attaches it with a horizontal layout manager. Clicks reach the callback
 * through that adapter.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.TrendAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemTrendLayoutBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class TrendHolder(
    private val context: Context,
    private val binding: ItemTrendLayoutBinding,
    private val callback: OnClickHomeListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Both operands are fixed literals, so this match holds on every construction: the afamily
        // trend image and bottom line show and the generic image is hidden, while the kenh14
        // branch never matches.
        if ("Afamily".equals("afamily", ignoreCase = true)) {
            binding.apply {
                imgTrendAfamily.visibility = View.VISIBLE
                imgTrend.visibility = View.GONE
                lineBottomTrend.visibility = View.VISIBLE
            }
        } else if ("Afamily".equals("kenh14", ignoreCase = true)) {
            binding.llRootTrend.visibility = View.GONE
        }
    }

    fun setData(list: List<Data>?) {
        // Since the kenh14 test is false, only a null or empty list hides the block.
        if (list.isNullOrEmpty() || "Afamily".equals("kenh14", ignoreCase = true)) {
            binding.llRootTrend.visibility = View.GONE
        } else {
            // A new adapter is made on each call, and toMutableList hands it a copy, so it never
            // edits the caller's list.
            val trendAdapter = TrendAdapter(
                context,
                R.layout.item_trend,
                list.toMutableList(),
                callback,
                false,
                false,
                true
            )
            binding.rclTrend.apply {
                layoutManager = MyUtil.getInstance().getLayoutHorirontal(context)
                adapter = trendAdapter
            }
            // Set visible explicitly because an earlier empty list may have hidden this reused
            // holder.
            binding.llRootTrend.visibility = View.VISIBLE
        }
    }
}
