/*
 * One recommended item as Gson reads it: id, title, url, image, category and its name, plus the
 * integer type, boxid and the integer algid. publishDate stays the raw string the server sent and
 * is not parsed. Every field is nullable and defaults to null, so a missing JSON key simply leaves
 * a null.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

data class RelationData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("publishDate")
    var publishDate: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("boxid")
    var boxid: String? = null,
    @SerializedName("algid")
    var algid: Int? = null
)
