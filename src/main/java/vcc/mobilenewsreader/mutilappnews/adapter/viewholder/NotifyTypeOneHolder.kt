/*
 * Binds one notification row of the first display type: it digs the notification payload out of
 * the nested data, then fills the title, an optional image card, the relative update time and the
 * read state, and wires the click to the listener. Rows with no payload are blanked instead. Each
 * call rewrites every view it touches, because RecyclerView reuses holders for different rows.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeOneBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyTypeOneHolder(
    private val binding: ItemNotifyDisplaytypeOneBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(
        notify: DataNotification,
        position: Int,
        onClickListenener: OnClickNotifyListenener
    ) {
        try {
            // The null-safe chain yields null if any level is missing, which sends the row to the
            // blanking branch.
            val data = notify.data?.extension?.notification

            if (data != null) {

                binding.apply {

                    tvTitleNotifyTypeOne.text = data.title

                    // A null or empty URL collapses the card with GONE so it takes no space; the
                    // VISIBLE branch undoes that when a reused view had hidden it.
                    if (data.image.isNullOrEmpty()) {
                        cardView.visibility = View.GONE
                    } else {
                        cardView.visibility = View.VISIBLE
                        ImageUtils.loadGlide(
                            context,
                            data.image,
                            imgContentNotifyTypeOne
                        )
                    }

                    tvTimeNotifyTypeOne.text =
                        TimeUtils.getNotifyTimePostNews(notify.updateTime, context)
                    // Any nonzero isRead selects the layout, e.g. 1 gives true and 0 gives false.
                    layoutParent.isSelected = notify.isRead != 0

                    this.root.setOnClickListener {
                        onClickListenener.onClickItemNotify(notify, position)
                    }
                }
            } else {
                // Clearing text and the listener keeps a reused view from showing the previous row
                // or firing its click.
                binding.apply {
                    tvTitleNotifyTypeOne.text = ""
                    cardView.visibility = View.GONE
                    tvTimeNotifyTypeOne.text = ""
                    this.root.setOnClickListener(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
