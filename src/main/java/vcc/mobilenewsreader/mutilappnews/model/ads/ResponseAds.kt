/*
 * Pairs a zone id, which defaults to zero, with an optional location and SrcAds list.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads

data class ResponseAds(
    var requestid: String? = null,
    var zone_id: Long = 0,
    var location: String? = null,
    var src: List<SrcAds>? = null
)
