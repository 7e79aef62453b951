/*
 * Binds the share bar shown under a detailed news item. setData stores the item, writes the
 * comment and share counts into their labels and registers this holder as the click listener for
 * all five share buttons. onClick then routes each tap by view id to the matching
 * OnClickDetailNative callback, passing the stored item, or its comment URL for the comment
 * button. The listeners are attached only in setData, so taps reach onClick only after a bind, and
 * each tap uses the most recently bound item.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemShareBottomBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class DetailShareBottomHolder(private val binding: ItemShareBottomBinding, val context: Context, private val callbackDetailNative: OnClickDetailNative?) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Item from the latest setData call; it is read at tap time, so a recycled holder reports the
     * item it now shows.
     */
    var news: ChildNewsDetailNative? = null
    override fun onClick(v: View?) {
        // Taps are dropped whenever ViewUtils.canClick returns false.
        if (ViewUtils.getInstance().canClick()) {
            val id: Int? = v?.id
            // Each level checks one button id and falls through to the next on a mismatch or a
            // null view; an id that matches none of the five buttons does nothing.
            if (id == null || id!! != R.id.btn_bottom_share_comment) {
                if (id == null || id!! != R.id.btn_bottom_share_fb) {
                    if (id == null || id!! != R.id.btn_bottom_share_fb_message) {
                        if (id == null || id!! != R.id.btn_bottom_share_message) {
                            if (id != null && id!! == R.id.btn_bottom_share_mail) {
                                callbackDetailNative?.onCLickShareMail(news)
                            }
                        } else {
                            callbackDetailNative?.onCLickShareSMS(news)
                        }
                    } else {
                        callbackDetailNative?.onCLickShareMessage(news)
                    }
                } else {
                    callbackDetailNative?.onCLickShareFB(news)
                }
            } else {
                // The comment callback fires only when the item has a comment URL; without one the
                // tap does nothing.
                news?.commentUrl?.let {
                    callbackDetailNative?.onCLickComment(it)
                }
            }
        }
    }

    fun setData(data: ChildNewsDetailNative) {
        try {
            news = data
            if (data.commentCount != null) {
                // Only a positive count is written; a null or zero count leaves the label's
                // current text as it is.
                if (data.commentCount!! > 0) {
                    binding.tvNewsDetailViewCmt.text = String.format("%s %s", data.commentCount, context.getString(R.string.comment))
                    // Counts above 1000 are shown in thousands using integer division, so 2500
                    // becomes "2 K" followed by the comment string; exactly 1000 stays "1000"
                    // because the test is strict.
                    if (data.commentCount!! > 1000) {
                        binding.tvNewsDetailViewCmt.text = String.format("%s %s", "${data.commentCount!! / 1000} K", context.getString(R.string.comment))
                    }
                }
            }

            if (data.shareCount != null) {
                if (data.shareCount!! > 0) {
                    // Share counts follow the same rule as comments, so 15300 shows as "15 K".
                    binding.tvNewsDetailViewShareBottom.text = String.format("%s %s", data.shareCount, context.getString(R.string.share))
                    if (data.shareCount!! > 1000) {
                        binding.tvNewsDetailViewShareBottom.text = String.format("%s %s", "${data.shareCount!! / 1000} K", context.getString(R.string.share))
                    }
                }
            }

            // One listener instance serves all five buttons; onClick tells them apart by view id.
            binding.btnBottomShareFb.setOnClickListener(this)
            binding.btnBottomShareComment.setOnClickListener(this)
            binding.btnBottomShareMail.setOnClickListener(this)
            binding.btnBottomShareMessage.setOnClickListener(this)
            binding.btnBottomShareFbMessage.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
