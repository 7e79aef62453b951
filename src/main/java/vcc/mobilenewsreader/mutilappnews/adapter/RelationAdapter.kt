/*
 * Shows related news items in a RecyclerView and reports row taps through the nested
 * OnClickRelationLatestNew interface. onBindViewHolder fills each RelationHolder, passing typeBG
 * only when isNativeType is true. It also attaches a click handler that calls the registered
 * listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.RelationHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBinding
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

class RelationAdapter(
    private var context: Context?,
    private var listRelation: List<NewsRelation>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClickRelationLatestNew: OnClickRelationLatestNew? = null
    var isNativeType = false
    var typeBG = 0
    var newId = ""
    var parentUrl= ""
    override fun getItemCount(): Int {
        return listRelation.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val relationHolder = holder as RelationHolder
        // Native mode forwards typeBG and other rows get 0; with a null context the row is not
        // filled but still gets its click handler.
        if (isNativeType) context?.let { relationHolder.setData(listRelation[position], typeBG, it) } else context?.let {
            relationHolder.setData(
                listRelation[position], 0, it
            )
        }
        relationHolder.itemView.setOnClickListener {
            // The listener must be registered with setOnClickRelationLatestNew before a row is
            // tapped, otherwise the !! throws; the reported position is the one captured at bind
            // time.
            onClickRelationLatestNew!!.onClickRelationLatestNew(
                listRelation[position],
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRelationBinding.inflate(LayoutInflater.from(context), parent, false)
        return RelationHolder(binding)
    }

    fun setListData(list: List<NewsRelation>) {
        // Only swaps the reference; the caller has to notify the adapter for rows to refresh.
        listRelation = list
    }

    fun setOnClickRelationLatestNew(onClickRelationLatestNew: OnClickRelationLatestNew) {
        this.onClickRelationLatestNew = onClickRelationLatestNew
    }

    interface OnClickRelationLatestNew {
        fun onClickRelationLatestNew(newsRelation: NewsRelation, positionRelation: Int)
    }
}
