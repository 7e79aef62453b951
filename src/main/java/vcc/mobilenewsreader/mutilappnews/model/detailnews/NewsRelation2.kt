/*
 * Pairs an optional list of news items with an optional request id, both null by default.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class NewsRelation2(
    val news: List<New>? = null,
    val request_id: String? = null
)
