/*
 * Holds four nullable fields read by Gson through @SerializedName keys that match the property
 * names. Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.video.Size

data class ButtonNaviHome(
    @SerializedName("isShow")
    val isShow: Boolean? = null,
    @SerializedName("urlToWeb")
    val urlToWeb: String? = null,
    @SerializedName("imageButton")
    val imageButton: String? = null,
    @SerializedName("size")
    val size: Size? = null
)
