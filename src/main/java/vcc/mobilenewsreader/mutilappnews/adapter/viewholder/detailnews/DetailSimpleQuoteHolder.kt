/*
 * Binds a quote block of a detailed news item: it picks the background colour from the
 * content-version flag, fills in the quote text and shows the star name caption between dashes;
 * any exception during binding is only printed.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemQuoteBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative

class DetailSimpleQuoteHolder(private val binding: ItemQuoteBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            if (isContentV2) {
                binding.rltQuote.setBackgroundResource(R.color.FCF8F2)
            } else {
                binding.rltQuote.setBackgroundResource(R.color.white)

            }

            // A null quote leaves whatever text the view already holds, which on a recycled holder
            // is the previous item's quote.
            if (data.quote != null) {
                binding.tvQuote.text = data.quote
            }
            binding.starNameCaption.text = "- " + data.starNameCaption + " -"

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
