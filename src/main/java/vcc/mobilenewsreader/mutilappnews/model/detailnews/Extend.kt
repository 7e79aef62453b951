/*
 * Holds four optional brand and thread strings, each null unless given.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

data class Extend(
    val brandId: String? = null,
    val brandName: String? = null,
    val brandUrl: String? = null,
    val threadId: String? = null
)
