/*
 * Data class holding one nullable url string, null by default.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads

data class SrcAds(
    var url: String? = null
)
