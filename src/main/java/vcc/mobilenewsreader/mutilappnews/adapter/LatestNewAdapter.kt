/*
 * Shows a list of news Data items in a RecyclerView, where each item's typeData chooses between a
 * load-more footer row and a standard news row. onCreateViewHolder builds the holder for that
 * type. onBindViewHolder fills only standard rows, handing them the click listener, page id and
 * sendlog flag set on the adapter beforehand.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FooterHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.StandardNewsHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.model.Data

class LatestNewAdapter(
    private var context: Context,
    private val listData: MutableList<Data>,
    private var tagName: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pageID: String? = null
    private var onClickItemLatestNew: OnClickItemLatestNew? = null
    var sendlog: Boolean = false

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // typeData must be set on every item; a null value throws here.
        return listData[position]?.typeData!!
    }


    /**
     * Drops the trailing footer item from the caller's own list without any notify call, so the
     * caller must refresh the RecyclerView afterwards.
     */
    fun hideFooter() {
        if (listData.size > 0) {
            val _data = listData[listData.size - 1]
            // view type 1 is the load-more footer
            if (_data != null && _data.typeData == 1) {
                listData.removeAt(listData.size - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StandardNewsHolder) {
            // setOnClickItemLatestNew has to run before any standard row binds, otherwise the !!
            // throws; an unset pageID reaches the holder as the text "null".
            holder.setData(listData[position], onClickItemLatestNew!!, position, pageID.toString(), sendlog)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vgInflater = LayoutInflater.from(context)

        val holder: RecyclerView.ViewHolder

        // view type 1 is the load-more footer
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false)
            holder = FooterHolder(view, context)
        } else {
            val binding = ItemNewsBinding.inflate(vgInflater, parent, false)
            holder = StandardNewsHolder(binding, context, tagName)

        }

        return holder
    }

    fun setOnClickItemLatestNew(onClickItemLatestNew: OnClickItemLatestNew) {
        this.onClickItemLatestNew = onClickItemLatestNew
    }

    fun setPageId(pageID: String) {
        this.pageID = pageID
    }


}
