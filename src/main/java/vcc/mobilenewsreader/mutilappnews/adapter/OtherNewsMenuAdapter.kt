/*
 * Binds a possibly null list of Childs menu entries to OtherNewsMenuHolder rows, giving each row
 * its item, the context, its position and the menu listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.OtherNewsMenuHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemOtherNewsMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs

class OtherNewsMenuAdapter(private val context: Context, private val listData: List<Childs>?, private val mListenner: OnMenuListenener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        // A null list counts as empty, so the !! in onBindViewHolder is only reached when the list
        // exists.
        return listData?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val child = listData!![position]

        (holder as OtherNewsMenuHolder).setData(child, context, position, mListenner)
    }

    /**
     * Every view type gets the same holder class, which is what the cast in onBindViewHolder
     * relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOtherNewsMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        return OtherNewsMenuHolder(binding)
    }

}
