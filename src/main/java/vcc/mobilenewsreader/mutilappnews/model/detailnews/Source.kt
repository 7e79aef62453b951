/*
 * A name and url pair read by Gson from "name" and "url".
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

class Source(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null
)
