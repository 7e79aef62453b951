/*
 * Shows an image album inside a detail page as a nested vertical RecyclerView with an optional
 * caption. On each bind, setData rebuilds the layout manager and a DetailAlbumAdapter over a copy
 * of the item's images, passing this holder as the adapter's click listener. onItemClick forwards
 * the tapped image list, index and TransformationLayout to OnClickDetailNative.onShowFullImage.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.DetailAlbumAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemAlbumNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class DetailAlbumHolder(
    private val binding: ItemAlbumNativeBinding,
    val context: Context,
    private val onClickDetailNative: OnClickDetailNative?,
) : RecyclerView.ViewHolder(binding.root), OnItemClickAlbumListener {

    override fun onItemClick(imgs: List<Imgarr>, position: Int, layout: TransformationLayout?) {
        onClickDetailNative?.onShowFullImage(imgs, position, layout)
    }

    fun setData(item: ChildNewsDetailNative) {
        try {
            binding.rclAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rclAlbum.setHasFixedSize(true)
            // The inner list is kept out of nested scrolling, so it does not scroll on its own
            // inside the outer detail list.
            binding.rclAlbum.isNestedScrollingEnabled = false
            if (item.caption.isNullOrEmpty().not()) {
                binding.tvCaption.visibility = View.VISIBLE
                binding.tvCaption.text = item.caption
            } else binding.tvCaption.visibility = View.GONE
            // The size follows the item's sizeText and is applied even when the caption is hidden.
            CommonUtils.changeTextSize(item.sizeText, binding.tvCaption, 12)
            val adapter = item.imgarr?.toMutableList()?.let { DetailAlbumAdapter(context, it, this@DetailAlbumHolder) }
            adapter?.let { binding.rclAlbum.adapter = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
