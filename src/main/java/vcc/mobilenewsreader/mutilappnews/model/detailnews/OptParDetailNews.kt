/*
 * typeUI and pageId must be given; tag defaults to null and isFirstNoti to false.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class OptParDetailNews(
    val typeUI: Int,
    val pageId: String,
    val tag: String? = null,
    val isFirstNoti: Boolean = false
)
