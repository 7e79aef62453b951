/*
 * Shows one HTML paragraph of an article in a TextView, with underlines stripped from its spans.
 * Link taps arrive through TextViewClickMovement as the tapped text, not the URL. The holder
 * recovers the URL by searching the raw HTML kept in item, then passes it to the callback with a
 * flag that says whether it is an external link.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import android.text.Spannable

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailPHolder(private val binding: ItemPNativeBinding,
                    val context: Context,
                    private val callbackDetailNative: OnClickDetailNative?)
    : RecyclerView.ViewHolder(binding.root), TextViewClickMovement.OnTextViewClickMovementListener {
    /**
     * Holds the raw HTML of the last bound paragraph and stays null until setData runs.
     * onLinkClicked reads it to find URLs.
     */
    var item: ChildNewsDetailNative? = null

    init {
        val textViewClickMovement = TextViewClickMovement(this, context)
        binding.tvP.movementMethod = textViewClickMovement
        (binding.tvP.text as? Spannable)?.let { MyUtil.removeUnderlines(it) }

    }

    /**
     * The second argument is true only for URLs outside the app's domain. Html.fromHtml decodes
     * entities such as &amp; in the URL first.
     */
    private fun handleLink(url: String) {
        if (CommonUtils.isDomainApp(url)) {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(url).toString(), false)
        } else {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(url).toString(), true)
        }
    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        try {
            // Part 0 is the HTML before the first occurrence of the tapped text. For example, with
            // `x <a href="u">go</a>` and "go", part 0 is `x <a href="u">`. Its last "href=" chunk
            // is re-prefixed to give `href="u">`, and the regex then captures u.
            val listSlit = item?.value?.split(linkText.toString())?.toTypedArray()
            listSlit?.getOrNull(0)?.let {
                val list = it.split("href=").toTypedArray()
                val string = "href=" + list[list.size - 1]
                val regex = "href=['\"](.*?)['\"]".toRegex()
                val matchResult = regex.find(string)
                val link = matchResult?.groups?.get(1)?.value
                // An empty or missing capture, for example when the tapped text occurs before any
                // link, takes the fallback branch.
                if (!CommonUtils.isNullOrEmpty(link)) {
                    link?.let { s ->
                        handleLink(s)
                    }
                } else {
                    // Fall back to the first link found in the whole paragraph
                    val matchResult = item?.value?.let { it1 -> regex.find(it1) }
                    val link = matchResult?.groups?.get(1)?.value
                    link?.let { it1 -> handleLink(it1) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Long presses on the paragraph are ignored.
     */
    override fun onLongClick(text: String?) {}

    fun setData(item: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            this.item = item
            // The content-v2 layout uses a tinted background; every other case uses white.
            if (isContentV2) {
                binding.tvP.setBackgroundResource(R.color.FCF8F2)
            } else binding.tvP.setBackgroundResource(R.color.white)
            // Setting the text creates new spans, so underline removal has to run again after
            // every bind.
            binding.tvP.text = HtmlCompat.fromHtml("" + item.value, HtmlCompat.FROM_HTML_MODE_LEGACY)
            (binding.tvP.text as? Spannable)?.let { MyUtil.removeUnderlines(it) }
            CommonUtils.changeFontTextViewNormal(context, binding.tvP, item.font, item.sizeText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
