/*
 * Shows game Data items in a RecyclerView whose rows come from the box-game binding. Items start
 * empty and are replaced wholesale through setData. Each bind passes the context, the item,
 * onClickItem and the position to HomeItemGameHolder. The constructor callback is handed to every
 * holder when it is created.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home.HomeItemGameHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemListBoxGameBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeListGameAdapter(
    val context: Context?,
    val callback: OnClickHomeListener
) :
    RecyclerView.Adapter<HomeItemGameHolder>() {
    /**
     * Owned by the adapter: setData copies the caller's items in, so later changes to the caller's
     * list are not shown until setData runs again.
     */
    private val dataList = mutableListOf<Data>()
    var onClickItem: OnClickRecycleItem? = null
    override fun onBindViewHolder(holder: HomeItemGameHolder, position: Int) {
        holder.setData(context, dataList[position], onClickItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemGameHolder {
        val binding = ItemListBoxGameBinding.inflate(LayoutInflater.from(context), parent, false)

        return HomeItemGameHolder(binding, callback)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(data: List<Data>) {
        dataList.clear()
        dataList.addAll(data)
        // Redraws every row, since no finer-grained change is reported.
        notifyDataSetChanged()
    }
}
