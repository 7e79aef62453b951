/*
 * Gson model with two string lists read from ListForceUpdate and ListSuggetUpdate; each is null if
 * its key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class UpdateApp(
    @SerializedName("ListForceUpdate")
    val listForceUpdate: List<String>? = null,
    @SerializedName("ListSuggetUpdate")
    val listSuggetUpdate: List<String>? = null
)
