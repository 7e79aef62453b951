/*
 * Groups eleven nullable values, all null by default, into one read-only data object; every field
 * is private, so outside code can set them only through the constructor.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads

data class RequestLoggingAdsClickLogo(
    private val mdl: String? = null,
    private val xtr: Int? = null,
    private val dmn: String? = null,
    private val lsn: String? = null,
    private val ma: String? = null,
    private val guid: String? = null,
    private val ifa: String? = null,
    private val appid: String? = null,
    private val appname: String? = null,
    private val req: String? = null,
    private val cpm: String? = null
)
