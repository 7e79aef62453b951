/*
 * A label and a text string, read by Gson from "label" and "text".
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

class Item(
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("text")
    var text: String? = null
)
