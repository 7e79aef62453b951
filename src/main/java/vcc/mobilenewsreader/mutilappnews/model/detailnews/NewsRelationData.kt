/*
 * Recommendation response: a list of RelationData items plus the request_id string the server
 * returned with them.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import com.google.gson.annotations.SerializedName

data class NewsRelationData(
    @SerializedName("recommend")
    var recommend: List<RelationData>? = null,
    @SerializedName("request_id")
    var requestId: String? = null
)
