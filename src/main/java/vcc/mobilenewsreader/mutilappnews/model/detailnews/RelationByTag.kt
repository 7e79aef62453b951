/*
 * Gson wrapper that reads a list of NewsRelation items from the key "News".
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

data class RelationByTag(
    @SerializedName("News")
    var news: List<NewsRelation>? = null
)
