/*
 * Binds one notification row of the second display type, showing image, title, body, a subtitle
 * taken from custom data, and the relative update time. The same null-safe payload lookup decides
 * between filling the row and clearing it. Unlike the first type, the image view is always loaded
 * rather than hidden when there is no image.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemNotifyDisplaytypeTwoBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickNotifyListenener
import vcc.mobilenewsreader.mutilappnews.model.notification.DataNotification
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.TimeUtils

class NotifyTypeTwoHolder(
    private val binding: ItemNotifyDisplaytypeTwoBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(
        data: DataNotification,
        position: Int,
        onClickListenener: OnClickNotifyListenener
    ) {
        try {
            val typeTwo = data.data?.extension?.notification

            if (typeTwo != null) {
                // The image is loaded whatever the URL holds; this row has no visibility toggle
                // for it.
                ImageUtils.loadGlide(context, typeTwo.image, binding.imgContentNotifyTypeTwo)
                // Read state is set on the root here, not on an inner layout; any nonzero isRead
                // selects it.
                binding.root.isSelected = data.isRead != 0

                // A null title or body becomes an empty string, so text from a reused row is
                // replaced.
                binding.tvTitleNotifyTypeTwo.text = typeTwo.title ?: ""
                binding.tvContentNotifyTypeTwo.text = typeTwo.body ?: ""
                // The subtitle comes from customData, a sibling of extension, so it can be null
                // even when the notification exists.
                binding.tvSubLinkNotifyTypeTwo.text = CommonUtils.checkNullString(
                    data.data?.customData?.subTitle
                )
                binding.tvTimeNotifyTypeTwo.text =
                    TimeUtils.getNotifyTimePostNews(data.updateTime, context)

                binding.root.setOnClickListener {
                    onClickListenener.onClickItemNotify(data, position)
                }

            } else {
                // Dropping the drawable stops a recycled view from showing the old image.
                binding.imgContentNotifyTypeTwo.setImageDrawable(null)
                binding.tvTitleNotifyTypeTwo.text = ""
                binding.tvContentNotifyTypeTwo.text = ""
                binding.tvSubLinkNotifyTypeTwo.text = ""
                binding.tvTimeNotifyTypeTwo.text = ""
                binding.root.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
