/*
 * Binds a related-article row on a detail screen: title, an optional time built from
 * distributionDate, a thumbnail, and a click that passes the article's identifiers to
 * OnClickDetailNative.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemRelationNewsBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class RelationDetailNativeHolder(
    val binding: ItemRelationNewsBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(news: NewsRelation, position: Int, onClickDetailNative: OnClickDetailNative?) {
        try {
            binding.apply {
                content.text = news.title
                // Clearing first means a missing or non-numeric date, e.g. "abc" where
                // toLongOrNull gives null, leaves the time blank instead of showing a reused row's
                // value.
                time.text = ""
                news.distributionDate?.toLongOrNull()?.let {
                    time.text = TimeUtils.convertSecondToTime(it)
                }

                ImageUtils.loadGlide(context, news.avatar, imgContent)

            }

            binding.root.setOnClickListener {
                // With a null listener the click does nothing; a null id or url is sent as an
                // empty string, and the fifth and last arguments are fixed at null and false.
                onClickDetailNative?.onClickRelationNews(
                    news.newsId ?: "",
                    news.type.toString(),
                    news.url ?: "", news.box,
                    null, news.alg_id, false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
