/*
 * Binds one entry of a menu of other news items: Glide loads the icon, the name and detail title
 * fill the text views, a divider shows above every entry but the first, and a click reports the
 * entry and its position to the menu listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vcc.mobilenewsreader.mutilappnews.databinding.ItemOtherNewsMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnMenuListenener
import vcc.mobilenewsreader.mutilappnews.model.Childs

class OtherNewsMenuHolder(private val binding: ItemOtherNewsMenuBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(
        mChilds: Childs,
        context: Context?,
        position: Int,
        mListenner: OnMenuListenener
    ) {
        try {
            // A null context makes the !! throw; the catch absorbs it and nothing else in the row
            // is bound.
            Glide.with(context!!).load(mChilds.icon).into(binding.imgNavAvatar1)
            // Only the first row hides its divider, e.g. position 0 gives GONE and position 3
            // gives VISIBLE.
            if (position == 0) {
                binding.viewLine.visibility = View.GONE
            } else {
                binding.viewLine.visibility = View.VISIBLE
            }
            binding.tvNavTitle.text = mChilds.name
            binding.tvNavSubTitle.text = mChilds.detailTitle
            itemView.setOnClickListener {
                mListenner.onClickItemOtherNew(mChilds, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
