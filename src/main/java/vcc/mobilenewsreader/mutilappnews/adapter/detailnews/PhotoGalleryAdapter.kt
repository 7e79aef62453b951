/*
 * Feeds gallery images into a RecyclerView, choosing one of four holder layouts for the whole list
 * from the type string given at construction. getItemViewType turns that string into a number,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands each
 * holder its image, the full list and the click listener. Because the type is fixed, every row in
 * one adapter uses the same layout.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery.ImageHolderType1
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery.ImageHolderType2
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery.ImageHolderType3
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery.ImageHolderType4
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType1Binding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType2Binding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType3Binding
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType4Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr

/**
 * Đây là Adapter để load ảnh cho cho PhotoGallery
 * **/
class PhotoGalleryAdapter(
    private val mContext: Context,
    val list: ArrayList<Imgarr>,
    val type: String,
    val onClick: OnItemClickAlbumListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // The result ignores position: for example "PhotoGallery3" gives 3 for every row, and any
        // unrecognised string gives 0.
        return when (type) {
            "PhotoGallery2" -> {
                2
            }
            "PhotoGallery3" -> {
                3
            }
            "PhotoGallery4" -> {
                4
            }
            "PhotoGallery" -> {
                1
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than by view type, and a holder of none of these
        // classes is left unbound.
        when (holder) {
            is ImageHolderType2 -> {
                holder.setData(list[position], list, onClick)
            }
            is ImageHolderType4 -> {
                holder.setData(list[position], list, onClick)
            }
            is ImageHolderType3 -> {
                holder.setData(list[position], list, onClick)
            }
            is ImageHolderType1 -> {
                holder.setData(list[position], list, onClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the adapter's context rather than the parent's, and each holder receives
        // that same context.
        val inflater = LayoutInflater.from(mContext)
        val holder: RecyclerView.ViewHolder
        // Both 1 ("PhotoGallery") and 0 (an unknown type) fall to the else branch, so unknown
        // types are drawn with the type 1 layout.
        when (viewType) {
            2 -> {
                // attachToParent is false because RecyclerView adds the row view itself.
                val type2 = LayoutGalleryPhotoType2Binding.inflate(inflater, parent, false)
                holder = ImageHolderType2(type2, mContext)
            }

            3 -> {
                val type3 = LayoutGalleryPhotoType3Binding.inflate(inflater, parent, false)
                holder = ImageHolderType3(type3, mContext)
            }

            4 -> {
                val type4 = LayoutGalleryPhotoType4Binding.inflate(inflater, parent, false)
                holder = ImageHolderType4(type4, mContext)
            }

            else -> {
                val type1 = LayoutGalleryPhotoType1Binding.inflate(inflater, parent, false)
                holder = ImageHolderType1(type1, mContext)
            }
        }
        return holder
    }
}
