/*
 * Binds a photo-gallery block of an article: an optional caption above a vertical RecyclerView
 * filled by PhotoGalleryAdapter. The holder passes itself to the adapter as the album click
 * listener. Image taps go straight on to OnClickDetailNative.onShowFullImage.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.PhotoGalleryAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGalleryNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailPhotoGalleryHolder(
    private val binding: ItemGalleryNativeBinding,
    val context: Context,
    private val onClickDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), OnItemClickAlbumListener {
    init {
        // Nested scrolling is off, so the inner list does not scroll on its own; scrolling is left
        // to the enclosing list.
        binding.rclAlbum.setHasFixedSize(true)
        binding.rclAlbum.isNestedScrollingEnabled = false
        binding.rclAlbum.layoutManager = MyUtil.getInstance().getLayoutVertical(context)
    }

    /**
     * The image list, tapped index and transformation layout are passed on unchanged, for the
     * full-screen viewer to use.
     */
    override fun onItemClick(imgs: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        onClickDetailNative?.onShowFullImage(imgs, position, layout)
    }

    fun setData(data: ChildNewsDetailNative) {
        try {
            // The caption is shown only when it is non-null and non-empty; otherwise it is hidden.
            if (data.caption != null) {
                if (data.caption!!.isNotEmpty()) {
                    binding.tvCaption.visibility = View.VISIBLE
                    binding.tvCaption.text = data.caption
                } else binding.tvCaption.visibility = View.GONE
            } else binding.tvCaption.visibility = View.GONE

            // A null type leaves this null, which clears any adapter left on a recycled holder.
            var albumAdapter: PhotoGalleryAdapter? = null
            val type = data.type
            // The cast throws if imgarr is null or not an ArrayList. The catch below prints the
            // error, and the previous adapter stays in place.
            if (type != null) albumAdapter = PhotoGalleryAdapter(
                context, data.imgarr as ArrayList<Imgarr>, type, this
            )
            binding.rclAlbum.adapter = albumAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
