/*
 * Binds a related-article row that shows only a thumbnail and a title.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationBinding
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class RelationHolder(private val binding: ItemRelationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(newsRelation: NewsRelation, bg: Int, context: Context) {
        try {
            // The thumbnail is loaded with the item view's own context.
            ImageUtils.loadGlide(
                itemView.context,
                newsRelation.avatar,
                binding.imgAvatarItemRelationLatestNew
            )
            binding.tvTitleItemRelationLatestNew.text = newsRelation.title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
