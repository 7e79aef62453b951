/*
 * Binds one notification row. setData builds a spannable title from the notification's title and
 * body, loads the image and shows the news type with a relative time. It marks read state through
 * isSelected and fills an optional footer from at most the first two footer entries. Row taps go
 * to the listener with the item and its position.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotiBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyNewHolder(private val binding: ItemNotiBinding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    fun setData(
        notify: DataNotification,
        position: Int,
        onClickListenener: OnClickNotifyListenener
    ) {
        try {
            val contentBuilder = SpannableStringBuilder()
            // With a body, the row reads title, a middle dot from the &middot; entity, then the
            // body; the whole body is colored #004370 and scaled to 0.9 of the text size. Without
            // a body only the title is shown.
            if (!notify.data?.extension?.notification?.body.isNullOrEmpty()) {
                val content = SpannableString(notify.data?.extension?.notification?.body)
                val author = Html.fromHtml("${notify.data?.extension?.notification?.title} &middot; ")
                content.setSpan(
                    ForegroundColorSpan(Color.parseColor("#004370")),
                    0,
                    content.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content.setSpan(
                    RelativeSizeSpan(0.9f),
                    0,
                    content.length,
                    0
                )
                contentBuilder.append(author).append(content)
            } else {
                contentBuilder.append(notify.data?.extension?.notification?.title)
            }
            binding.tvTitleNotifyTypeOne.text = contentBuilder
            ImageUtils.loadGlide(
                context,
                notify.data?.extension?.notification?.image,
                binding.imgContentNotifyTypeOne
            )
            // Html.fromHtml turns &middot; into a middle dot between the news type and the time
            // from TimeUtils.getNotifyTimePostNews.
            binding.tvTimeNotifyTypeOne.text =
                Html.fromHtml("${notify.data?.customData?.newsType} &middot; ${
                    TimeUtils.getNotifyTimePostNews(notify.updateTime, context)}")

            // isSelected is false only when isRead equals 0; a null or any other value selects the
            // layout.
            binding.layoutParent.isSelected = notify.isRead == null || notify.isRead != 0
            binding.root.setOnClickListener {
             onClickListenener.onClickItemNotify(notify, position)
            }

            // The footer card is hidden when the footer list is null or empty, and shown
            // otherwise.
            if (notify.data?.customData?.footer?.data.isNullOrEmpty()) {
                binding.cardBottom.visibility = View.GONE
            } else {
                binding.cardBottom.visibility = View.VISIBLE
            }
            notify.data?.customData?.footer?.data?.let{
                it.getOrNull(0)?.let {firstFooter ->
                    ImageUtils.loadGlide(
                        context,
                        firstFooter.icon,
                        binding.imgReason
                    )
                    // Only the first entry drives the reason line: bold == 1 gives a bold typeface
                    // in the body's color, and any other value gives the default typeface in grey.
                    when {
                        firstFooter.bold == 1 -> {
                            binding.tvReason.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            binding.tvReason.setTextColor(Color.parseColor("#004370"))
                        }
                        else -> {
                            binding.tvReason.typeface = Typeface.DEFAULT
                            binding.tvReason.setTextColor(Color.parseColor("#8E8E8E"))
                        }
                    }
                    binding.tvReason.text = firstFooter.title
                    when {
                        // A second entry, when present, fills the index icon and text; entries
                        // after index 1 are ignored, and with one entry both index views are
                        // hidden.
                        it.size >= 2 -> {
                            binding.tvIndex.visibility = View.VISIBLE
                            binding.imgIndex.visibility = View.VISIBLE
                            binding.tvIndex.text = it[1]?.title
                            ImageUtils.loadGlide(
                                context,
                                it[1]?.icon,
                                binding.imgIndex
                            )
                        }
                        else -> {
                            binding.tvIndex.visibility = View.GONE
                            binding.imgIndex.visibility = View.GONE
                        }
                    }
                }
            }

        }catch (e: Exception){
            // Any exception ends binding at that step and is only printed.
            e.printStackTrace()
        }
    }
}
