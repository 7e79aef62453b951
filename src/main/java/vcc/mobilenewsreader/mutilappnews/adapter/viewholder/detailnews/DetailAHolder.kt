/*
 * Shows one HTML text block of a news detail page in a RecyclerView row and turns taps on its
 * links into callbacks. setData stores the item, renders its value as HTML, and applies
 * background, font and size. onLinkClicked later searches that stored item to recover the href
 * behind the tapped text. handleLink then passes the decoded URL to OnClickDetailNative with a
 * flag chosen by CommonUtils.isDomainApp.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemANativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailAHolder(
    private val binding: ItemANativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?,
) : RecyclerView.ViewHolder(binding.root), TextViewClickMovement.OnTextViewClickMovementListener {
    /**
     * Kept so link taps can search the raw HTML; until setData runs it is null and onLinkClicked
     * finds nothing.
     */
    var item: ChildNewsDetailNative? = null

    init {
        // The movement method is attached once per holder, since the same holder is rebound to
        // many items; setData only replaces the text.
        val mClickMovementMethod = TextViewClickMovement(this, context)
        binding.tvA.movementMethod = mClickMovementMethod
        (binding.tvA.text as? Spannable)?.let(MyUtil::removeUnderlines)
    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        try {
            // Read the href of the last anchor before the clicked text; fall back to the first href in the whole value
            val parts = item?.value?.split(linkText.toString())?.toTypedArray()
            // Example: for the value <a href='x'>A</a> <a href='y'>B</a> with B tapped, part 0
            // ends in href='y'>. Its last href= piece is rebuilt as href='y'> and the regex
            // captures y.
            parts?.getOrNull(0)?.let {
                var s = it.split("href=").toTypedArray().last()
                s = "href=$s"
                val text = """href=['"](.*?)['"]"""
                val pattern = text.toRegex()
                val match = pattern.find(s)
                val link = match?.groups?.get(1)?.value
                if (!CommonUtils.isNullOrEmpty(link)) {
                    link?.let {
                        handleLink(it)
                    }
                } else {
                    pattern.find(item?.value ?: "")?.groups?.get(1)?.value?.let {
                        handleLink(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLink(url: String) {
        // Html.fromHtml decodes entities such as &amp; in the href before the URL is passed on.
        // The second argument is false when isDomainApp accepts the URL and true otherwise.
        if (CommonUtils.isDomainApp(url))
            callbackDetailNative?.onClickLinkInPage(
                Html.fromHtml(url).toString(),
                false
            )
        else
            callbackDetailNative?.onClickLinkInPage(
                Html.fromHtml(url).toString(),
                true
            )
    }

    override fun onLongClick(text: String?) {

    }

    fun setData(item: ChildNewsDetailNative, isContentV2 : Boolean) {
        try {
            this.item = item
            if (isContentV2) binding.tvA.setBackgroundResource(R.color.FCF8F2) else binding.tvA.setBackgroundResource(R.color.white)
            binding.tvA.text = HtmlCompat.fromHtml(item.value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            (binding.tvA.text as? Spannable)?.let(MyUtil::removeUnderlines)
            CommonUtils.changeFontTextViewNormal(
                context,
                binding.tvA,
                item.font,
                item.sizeText,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
