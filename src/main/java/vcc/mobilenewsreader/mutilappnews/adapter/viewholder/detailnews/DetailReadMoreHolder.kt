/*
 * Binds one related article into a row of the shared news-list layout. setData reads only the
 * first entry of the item's relation list. It hides the comment/share bar and the summary line,
 * and fills the title, zone/time text and thumbnail. A tap then reports that article to the
 * callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

// One related article appended under the article (the "read more" list), drawn with the list row layout.
class DetailReadMoreHolder(private val binding: ItemNewsBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
    private val imgAvatar: AppCompatImageView? = itemView.findViewById(R.id.img_avatar_item_latest_new)
    private val tvTitle: AppCompatTextView? = itemView.findViewById(R.id.tv_title_item_latest_new)
    private val tvSapo: AppCompatTextView? = itemView.findViewById(R.id.tv_sapo_item_latest_new)
    private val tvTime: AppCompatTextView? = itemView.findViewById(R.id.tv_time_item_latest_new)

    fun setData(item: ChildNewsDetailNative, callback: OnClickDetailNative?, position: Int, isNativeType: Boolean) {
        // A null or empty relation list returns before any view is touched.
        val data = item.relationList?.firstOrNull() ?: return
        binding.llCmtShareItemLatestNew.visibility = View.GONE
        tvSapo?.visibility = View.GONE
        tvTitle?.text = data.title
        // A numeric distributionDate such as "3600" gives the zone name, " - " and the converted
        // time, with a null zone shown as empty text; a missing or non-numeric date shows only
        // zoneName.
        tvTime?.text = data.distributionDate?.toLongOrNull()?.let { "${data.zoneName ?: ""} - ${TimeUtils.convertSecondToTime(it)}" } ?: data.zoneName
        ImageUtils.loadGlide(context, data.avatar, imgAvatar)
        // The parent item's font and text size apply to the title only for native-type rows.
        if (isNativeType) CommonUtils.changeFontTextViewNormal(context, tvTitle, item.font, item.sizeText, true)
        itemView.setOnClickListener {
            // Null newsId and url go out as empty strings, and type is string-templated, so a null
            // type arrives as "null". position is the value captured when setData ran, not the
            // holder's current adapter position.
            callback?.onClickRelationNews(data.newsId ?: "", "${data.type}", data.url ?: "", data.box, position, data.alg_id, false)
        }
    }
}
