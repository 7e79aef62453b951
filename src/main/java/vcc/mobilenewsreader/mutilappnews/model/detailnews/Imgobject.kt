/*
 * Gson-only counterpart of Img with the same three fields and JSON keys, but it is not parcelable.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

class Imgobject(
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("original_img")
    var original_img: String? = null,
    @SerializedName("size")
    var size: Size? = null
)
