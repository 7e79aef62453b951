/*
 * Lists VideoZone menu entries, each shown by a MenuVideoHolder that receives its entry and the
 * shared click listener at bind time.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.MenuVideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoInZoneMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone

class VideoInZoneMenuAdapter(
    val context: Context?,
    private var listMenuVideo: MutableList<VideoZone>?,
    private val onClickMenuVideoListener: OnClickMenuVideoListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are created or bound.
        return if (listMenuVideo != null) listMenuVideo!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only MenuVideoHolder instances.
        val menuVideoHolder = holder as MenuVideoHolder
        menuVideoHolder.setData(listMenuVideo?.get(position), onClickMenuVideoListener)
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val videoInZoneMenuBinding =
            ItemVideoInZoneMenuBinding.inflate(LayoutInflater.from(context), parent, false)
        return MenuVideoHolder(videoInZoneMenuBinding)
    }


}
