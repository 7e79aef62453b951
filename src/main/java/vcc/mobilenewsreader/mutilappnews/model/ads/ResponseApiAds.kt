/*
 * Wraps a status, message, code and ResponseAds list, all private and null by default.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads

data class ResponseApiAds(
    private var status: Int? = null,
    private val message: String? = null,
    private val code: Int? = null,
    private val data: List<ResponseAds>? = null
)
