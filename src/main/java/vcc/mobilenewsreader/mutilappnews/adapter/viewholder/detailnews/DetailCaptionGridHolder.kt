/*
 * Shows the caption of a grid album in a detail page; setData copies the item's caption into the
 * text view and makes the view visible on every bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemCaptionGridAlbumBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

class DetailCaptionGridHolder(
    private val binding: ItemCaptionGridAlbumBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun setData(data: ChildNewsDetailNative) {
        try {
            binding.txtSourceCaption.text = data.caption
            binding.txtSourceCaption.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
