/*
 * Binds one article row inside a news zone, with a category header strip that is shown only in the
 * style-3 layout. The row's views have their visibility set in both branches, so a recycled row
 * does not keep that state from an earlier item. The title and sapo views switch roles depending
 * on the item's isShowTitleNews flag. Taps go to the optional OnClickHomeListener, and a null
 * listener turns them into no-ops.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.newzone

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class NewZoneItemHolder(private val binding: ItemNewsZoneBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
    fun setData(
            data: Data?,
            isStyle3: Boolean,
            isItemEnd: Boolean,
            position: Int,
            onClickHomeListener: OnClickHomeListener?
    ) {
        // A null item leaves the row as it was last bound, including its click listeners.
        if (data != null) {
            try {
                // INVISIBLE keeps the divider's space in the layout, unlike GONE. The last item
                // therefore still reserves that space without drawing a line.
                binding.viewNewsZoneDivider.visibility = if (isItemEnd) View.INVISIBLE else View.VISIBLE
                // Only style 3 shows the category strip, spacer and top divider. The category name
                // is written only in that branch.
                if (isStyle3) {
                    binding.lnTitle.visibility = View.VISIBLE
                    binding.viewSpace.visibility = View.VISIBLE
                    binding.dividerTop.visibility = View.VISIBLE
                    binding.tvZoneCategory.text = data.name
                } else {
                    binding.lnTitle.visibility = View.GONE
                    binding.viewSpace.visibility = View.GONE
                    binding.dividerTop.visibility = View.GONE
                }
                ImageUtils.loadGlide(context, data.avatar, binding.imgItemZoneAvatar)
                // With isShowTitleNews, the title sits above the sapo, which is drawn in
                // text_color. Without it, the title view is removed and the title text goes into
                // the sapo view in black, so the sapo text itself is not shown.
                if (data.isShowTitleNews) {
                    binding.tvItemZoneTitle.visibility = View.VISIBLE
                    binding.tvItemZoneTitle.text = data.title
                    binding.tvItemZoneSapo.text = data.sapo
                    binding.tvItemZoneSapo.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.text_color
                            )
                    )
                } else {
                    binding.tvItemZoneTitle.visibility = View.GONE
                    binding.tvItemZoneSapo.text = data.title
                    binding.tvItemZoneSapo.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.black
                            )
                    )
                }
                // Both listeners capture this bind's data and position. A rebind replaces them.
                binding.lnTitle.setOnClickListener {
                    onClickHomeListener?.onClickItemCategoty(data, position)
                }
                binding.root.setOnClickListener {
                    onClickHomeListener?.onCLickLatestNew(data, position, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
