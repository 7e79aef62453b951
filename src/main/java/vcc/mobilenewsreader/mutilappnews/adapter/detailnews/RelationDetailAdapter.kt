/*
 * Binds a list of NewsRelation items into a RecyclerView, one RelationDetailNativeHolder per row.
 * onCreateViewHolder inflates each row with the adapter's context. onBindViewHolder passes the
 * item, its position and the optional click callback to that holder, which fills the row and
 * handles taps.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.RelationDetailNativeHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

class RelationDetailAdapter(private val context: Context, val listData: List<NewsRelation>, private val onClickDetailNative: OnClickDetailNative?) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * The count is read from listData on each call, so it is the size of whatever list object the
     * adapter was given.
     */
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as RelationDetailNativeHolder).setData(listData[position], position, onClickDetailNative)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return RelationDetailNativeHolder(
            ItemRelationNewsBinding.inflate(LayoutInflater.from(context), parent, false), context
        )
    }
}
