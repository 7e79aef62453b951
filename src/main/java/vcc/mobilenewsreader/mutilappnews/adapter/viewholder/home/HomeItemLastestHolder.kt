/*
 * Binds one row of the latest-news box. The first time a news item is bound, it logs a scroll
 * tracking event. It then sets the title and click handling, and shows the title followed by its
 * distribution time. Views are looked up once when the holder is built, and setData does the rest
 * on each bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class HomeItemLastestHolder(private val itemViewHolder: View,val context: Context) : RecyclerView.ViewHolder(itemViewHolder) {
    private val imgPlus = itemViewHolder?.findViewById<AppCompatImageView>(R.id.img_plus)
    private val tvItemMyCafeBizTitle = itemViewHolder?.findViewById<AppCompatTextView>(R.id.tv_item_my_cafe_biz_title)
    private val tvStt = itemViewHolder?.findViewById<AppCompatTextView>(R.id.tv_stt)
    private val tvItemNewsLastestTitle =
        itemViewHolder?.findViewById<AppCompatTextView>(R.id.tv_item_news_lastest_title)

    /**
     * Builds an HTML span with the title in dark grey, followed by the time in a smaller, lighter
     * style, each preceded by a space.
     */
    private fun formatText(title: String, time: String): Spanned {
        return Html.fromHtml(
            "<font color=#222222> $title</font>" +
                    "<font color=#999999><small> $time</small></font>"
        )
    }

    fun setData(data: Data, position: Int, mCallback: OnClickRecycleItem) {
        try {
            // The box name is written onto the data before the tracking call, which sends it as
            // its last argument.
            data.box = itemViewHolder?.context?.resources?.getString(R.string.box_lastest)
            try {
                // The flag lives on the data object, so rebinding the same item does not log
                // again. The inner try keeps a tracking failure from stopping the rest of the
                // binding.
                if (!data.isFirstLog) {
                    vcc.mobilenewsreader.mutilappnews.tracking.Module.getInstance(itemViewHolder.context).scrollRelation(
                        "" + data.newsId,
                        "" + data.zoneId,
                        position,
                        AppConstants.ifads, -1, "-1", PrefsUtil.getInstance(itemViewHolder.context).getPref(
                            AppConstants.KeySharePreferences.ID_VIETID, "-1"), 10001.toString(), data.box)
                    data.isFirstLog = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            data.title?.let {
                tvItemMyCafeBizTitle?.text = it
            }
            itemViewHolder.rootView.setOnClickListener {
                mCallback.onClickItem(data, position)
            }

            if ("Afamily".equals("autopro", true)) {
                tvStt?.visibility = itemViewHolder.visibility
                tvStt?.text = "0${position + 1}"
                tvItemNewsLastestTitle?.maxLines = 2
                data.title?.let {
                    tvItemNewsLastestTitle?.text = it
                }
            } else {
                // A null title becomes an empty string, and the time is converted from the
                // distribution date.
                tvItemNewsLastestTitle?.text =
                    formatText(data.title ?: "", TimeUtils.convertStringToTime(data.distributionDate))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
