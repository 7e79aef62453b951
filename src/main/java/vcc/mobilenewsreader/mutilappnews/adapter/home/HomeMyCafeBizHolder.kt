/*
 * Holds a home-screen block made of a nested vertical list of latest news plus a bottom bar.
 * setData builds a fresh HomeLastestAdapter for the given items and forwards a tap on any row to
 * the listener's onClickItemNativeOther. A tap on the bottom bar calls onClickItemMyCafeBiz with
 * the newest string resource as its tag.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemMyCafeBizBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeMyCafeBizHolder(private val binding: ItemMyCafeBizBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only in setData; reading it before the first setData call throws.
     */
    lateinit var adapter: HomeLastestAdapter

    init {
        binding.rclNewsLatest.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so the inner list does not scroll on its own inside the
        // enclosing list.
        binding.rclNewsLatest.isNestedScrollingEnabled = false
    }

    fun setData(data: List<Data>?,callback: OnClickHomeListener) {
        adapter = HomeLastestAdapter(context, data, object : OnClickRecycleItem {
            override fun onClickItem(data: Data, position: Int) {
                callback.onClickItemNativeOther(data, position)
            }
        })
        binding.rclNewsLatest.adapter = adapter
        binding.rlBottomMyCafeBiz.setOnClickListener {
            val tag = context.resources.getString(R.string.newest)
            callback.onClickItemMyCafeBiz(tag)
        }
    }
}
