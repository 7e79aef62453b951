/*
 * Gson model for a trend response that combines a News object with the DetailNewsPosition block.
 */
package vcc.mobilenewsreader.mutilappnews.model.trend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vcc.mobilenewsreader.mutilappnews.model.News

/**
 * The JSON key "DetailNewsPosition" fills detailNewsPosition, and missing keys leave the fields
 * null.
 */
data class TrendResponse(
    @SerializedName("News")
    @Expose
    var news: News? = null,

    @SerializedName("DetailNewsPosition")
    var detailNewsPosition: DetailNewsPosition? = null
)
