/*
 * Gson-mapped response that carries one article under the JSON key "News", alongside the fields it
 * inherits from BaseResponse.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.base.BaseResponse
import vcc.mobilenewsreader.mutilappnews.model.News

data class DetailNews(
    @SerializedName("News")
    var news: News? = null
) : BaseResponse()
