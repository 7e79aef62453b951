/*
 * Shows at most the first three Data items as rows with an avatar and a title, and sends a row tap
 * to the OnClickDetailNative callback. Every row is a NormalHolder. The isNative flag, set through
 * setNative, only decides whether the title size follows the stored text-size preference. The flag
 * is read at bind time, so it must be set before rows are bound. type picks the source label sent
 * with a click: "1" gives "SameZone", any other value gives "DetailHotNews".
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vcc.mobilenewsreader.mutilappnews.databinding.ItemNewsZoneDetailBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class SameZoneAdapter2(
    private var context: Context,
    private var listData: List<Data>,
    private var type: String,
    private val callbackDetailNative: OnClickDetailNative?
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Both branches return TYPE_ITEM, so every position has the same view type and
     * onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isNative) {
            TYPE_ITEM
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Caps the list at three rows: 5 items give 3 rows, and 2 items give 2.
     */
    override fun getItemCount() = if (listData.size < 3) listData.size else 3

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        val data = listData[position]
        if (holder is NormalHolder) {
            holder.setData(data, position, callbackDetailNative)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return NormalHolder(ItemNewsZoneDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class NormalHolder(private val binding: ItemNewsZoneDetailBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun setData(d: Data?, position: Int, callbackDetailNative: OnClickDetailNative?) {
            d ?: return
            try {
                // The preference is stored as a string with default "1". If parseInt fails, the
                // catch below skips the rest of the bind, so the avatar, title and click listener
                // are not set.
                val sizeFontText =
                    Integer.parseInt(PrefsUtil.getInstance(context).getPref(AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP, "1"))

                if (isNative) {
                    CommonUtils.changeTextSize(sizeFontText, binding.tvItemZoneSapo, 13)
                }

                ImageUtils.loadGlide(context, d.avatar, binding.imgItemZoneAvatar)
                d.title?.let { binding.tvItemZoneSapo.text = it }
                LogUtils.d(
                    "NormalHolder  position $position"
                            + " itemCount $itemCount"
                )

                // itemCount is the capped count, so with 5 items in the list row 2 hides its
                // divider and rows 0 and 1 show theirs.
                if (position == itemCount - 1) binding.viewNewsZoneDivider.visibility = View.GONE
                else binding.viewNewsZoneDivider.visibility = View.VISIBLE

                // A null newsId or url is sent as an empty string; the last three arguments are
                // always null, "-1" and false.
                itemView.rootView.setOnClickListener {
                    callbackDetailNative?.onClickRelationNews(
                        d.newsId ?: "", d.type.toString(), d.url
                            ?: "", if (type == "1") "SameZone" else "DetailHotNews", null, "-1", false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Defaults to false, so text size is left alone unless setNative(true) is called.
     */
    private var isNative = false

    fun setNative(aNative: Boolean) {
        isNative = aNative
    }

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_VIEW_PLUS = 3
    }
}
