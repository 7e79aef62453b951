/*
 * Renders a heading from an HTML string in a TextView and routes taps on its links to the
 * OnClickDetailNative callback. init installs a TextViewClickMovement with this holder as
 * listener. setData stores the item, sets the parsed HTML without underlines and applies the
 * background and bold font. onLinkClicked then searches the stored raw HTML for the href of the
 * tapped text, so it depends on setData having run first.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import android.text.Spannable
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemH2NativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

class DetailH2Holder constructor(
    private val binding: ItemH2NativeBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root), TextViewClickMovement.OnTextViewClickMovementListener {
    var item: ChildNewsDetailNative? = null

    /**
     * Runs once per holder; the underline removal here only affects text already in the view from
     * the layout.
     */
    init {
        var textViewClickMovement = TextViewClickMovement(this, context);
        binding.tvH2.setMovementMethod(textViewClickMovement);
        val text = binding.tvH2.text
        if (text is Spannable) {
            MyUtil.removeUnderlines(text)
        }
    }

    override fun onLongClick(text: String?) {

    }

    override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
        try {
            // Splitting on the literal link text keeps only the markup before its first
            // occurrence. The last href= piece of that markup is the anchor that wraps the tapped
            // text. A null linkText is searched for as the string "null".
            val list = item?.value?.split("$linkText")?.toTypedArray()
            val s = list?.getOrNull(0)?.split("href=")?.toTypedArray()
            if (s != null) {
                val link = "href=" + s[s.size - 1]
                // Example: for value <a href="/a?b=1&amp;c=2">Read</a> and tap text Read, the
                // prefix is <a href="/a?b=1&amp;c=2">, and the group captures /a?b=1&amp;c=2.
                val pattern = Pattern.compile("href=['\"](.*?)['\"]")
                val matcher = pattern.matcher(link)
                val result = if (matcher.find()) matcher.group(1) else null
                if (!CommonUtils.isNullOrEmpty(result)) {
                    if (result != null) {
                        handleLink(result)
                    }
                } else {
                    // If no quoted href is found before the link text, the first href anywhere in
                    // the value is used instead.
                    val matcher1 = item?.value?.let { pattern.matcher(it) }
                    val result1 = if (matcher1 != null && matcher1.find()) matcher1.group(1) else null
                    if (result1 != null) {
                        handleLink(result1)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Html.fromHtml decodes entities, turning &amp; in the example into &. The second argument is
     * false for links that CommonUtils.isDomainApp accepts and true for all others.
     */
    private fun handleLink(link: String) {
        if (CommonUtils.isDomainApp(link)) {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(link).toString(), false)
        } else {
            callbackDetailNative?.onClickLinkInPage(Html.fromHtml(link).toString(), true)
        }
    }

    fun setData(data: ChildNewsDetailNative, isContentV2: Boolean) {
        try {
            this.item = data
            // The string template turns a null value into the text "null".
            binding.tvH2.setText(HtmlCompat.fromHtml("${data.value}", HtmlCompat.FROM_HTML_MODE_LEGACY));
            val text = binding.tvH2.text
            if (text is Spannable) {
                MyUtil.removeUnderlines(text)
            }
            // The background is reset on every bind, so a recycled holder never keeps the colour
            // of its previous item.
            if (isContentV2) {
                binding.tvH2.setBackgroundResource(R.color.FCF8F2)
            } else binding.tvH2.setBackgroundResource(R.color.white)
            CommonUtils.changeFontTextViewBold(context, binding.tvH2, data.font, 100, 18)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
