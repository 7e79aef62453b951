/*
 * Renders a news detail body block as HTML and reports taps on its links through
 * OnClickDetailNative. setData first tries to read item.values as a JSON array of strings and join
 * them. It then shows the result and attaches a fresh TextViewClickMovement whose listener
 * searches that same joined string for the tapped link's href. handleLink decodes the URL and
 * forwards it with a flag chosen by CommonUtils.isDomainApp.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.Html
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemContentNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.ui.TextViewClickMovement
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class DetailContentHolder(
    private val binding: ItemContentNativeBinding,
    private val context: Context,
    private val callbackDetailNative: OnClickDetailNative?,
) : RecyclerView.ViewHolder(binding.root) {
    fun handleLink(url: String) {
        // The second argument is false for URLs that isDomainApp accepts and true for all others.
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

    fun setData(item: ChildNewsDetailNative) {
        try {
            var content = item.values
            try {
                // Values may be a JSON array of paragraphs
                val gson = GsonBuilder().create()
                // Example: values ["a","b"] becomes a<br>b. If values is not such an array, the
                // exception is swallowed and the raw string is kept.
                content =
                    gson.fromJson(item.values, Array<String>::class.java).toList().joinToString(separator = "<br>")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.tvContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A new movement method is made on each bind, so the listener captures this item's
            // content rather than an earlier one's.
            binding.tvContent.movementMethod = TextViewClickMovement(object : TextViewClickMovement.OnTextViewClickMovementListener {
                override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
                    try {
                        // Same lookup as in DetailAHolder: the text before the first match of the
                        // tapped text is cut at its last href= and the regex captures the quoted
                        // URL. If that finds nothing, the first href in the whole content is used.
                        content?.split(linkText.toString())?.toTypedArray()?.let {
                            if (it.isNotEmpty()) {
                                it.getOrNull(0)?.let {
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
                                        pattern.find(content ?: "")?.groups?.get(1)?.value?.let {
                                            handleLink(it)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onLongClick(text: String?) {

                }
            }, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
