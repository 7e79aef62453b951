/*
 * Holds one news item as Gson reads it from JSON, with each property bound to a capitalised JSON
 * key through SerializedName, so Kotlin names like date can differ from keys like
 * DistributionDate. Every property is a mutable var with a default, so absent keys leave null,
 * zero or an empty list in place.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, which Gson
 * can call so these defaults apply to absent keys. Expose marks only some properties and changes
 * nothing unless the Gson instance is built to require it.
 */
data class News(
    @SerializedName("Data")
    var `data`: MutableList<DataTag>? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("Tags")
    var tags: MutableList<Data> = mutableListOf(),
    @SerializedName("CommentUrl")
    var commentUrl: String? = null,
    @SerializedName("SameZone")
    var sameZone: MutableList<Data> = mutableListOf(),
    @SerializedName("Type")
    var type: Int? = 0,
    @SerializedName("Avatar")
    var avatar: String? = null,
    @SerializedName("ZoneUrl")
    var zoneUrl: String? = null,
    @SerializedName("ZoneName")
    var zoneName: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Sapo")
    var sapo: String? = null,
    @SerializedName("Author")
    var author: String? = null,
    @SerializedName("DistributionDate")
    var date: String? = null,
    @SerializedName("CommentCount")
    var commentCount: Int? = 0,
    @SerializedName("ShareCount")
    var shareCount: Int? = 0,
    @SerializedName("Source")
    var source: String? = null,

    @Expose
    @SerializedName("ZoneId")
    var zoneId: String? = null,
    @Expose
    @SerializedName("ZoneShortURL")
    var zoneShortURL: String? = null,
    @Expose
    @SerializedName("NewsId")
    var newsId: String? = null,
    @Expose
    @SerializedName("SubTitle")
    var subTitle: String? = null,
    @Expose
    @SerializedName("InitSapo")
    var initSapo: String? = null,
    @Expose
    @SerializedName("NewsType")
    var newsType: Int? = null,
    @Expose
    @SerializedName("NewsRelation")
    var newsRelation : List<Any>? = null,
    @Expose
    @SerializedName("WebviewType")
    var webviewType: Int? = null,
    @SerializedName("AudioUrl")
    var audioUrl: String? = null,
    @Expose
    @SerializedName("UrlShare")
    var urlShare: String? = null,
    @Expose
    @SerializedName("UrlWebView")
    var urlWebView: String? = null,
    @SerializedName("SourceUrl")
    var sourceUrl: String? = null
)
