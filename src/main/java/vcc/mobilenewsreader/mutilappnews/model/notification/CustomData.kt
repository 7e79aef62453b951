/*
 * Gson fills these optional fields, including a nested Footer. The keys mix snake_case and
 * camelCase, so each SerializedName value must match its JSON key exactly.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null. Expose
 * matters only for Gson built to exclude fields that lack it.
 */
data class CustomData(
    @Expose
    @SerializedName("displayType")
    var displayType: String? = null,

    @Expose
    @SerializedName("sub_title")
    var subTitle: String? = null,

    @Expose
    @SerializedName("page_name")
    var pageName: String? = null,

    @Expose
    @SerializedName("logo")
    var logo: String? = null,

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("newsType")
    var newsType: String? = null,

    @Expose
    @SerializedName("footer")
    var footer: Footer? = null
)
