/*
 * Binds one game entry in a home list box. It shows the game's name and avatar and passes taps on
 * the game row to the given listener with the data and its position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemListBoxGameBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class HomeItemGameHolder(private val binding: ItemListBoxGameBinding, val callback: OnClickHomeListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(
        context: Context?,
        data: Data,
        onClickItem: OnClickRecycleItem?,
        position: Int
    ) {
        try {
            // A null name leaves whatever text the view already had.
            data.name?.let {
                binding.tvNameGame.text=it
            }
            // The context may be null, and it is passed to the image loader as it is.
            ImageUtils.loadGlide(context, data.avatarGame, binding.imgAvatarGame)

            binding.llGame.setOnClickListener {
                onClickItem?.onClickItem(data, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
