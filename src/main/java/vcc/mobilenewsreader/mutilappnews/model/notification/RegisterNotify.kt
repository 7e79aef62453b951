package vcc.mobilenewsreader.mutilappnews.model.notification

/** Registers a device token; the enable flag and app id are sent under each name the callers use. */
data class RegisterNotify(
    var uuid: String? = null,
    var countryCode: String? = null,
    var token: String? = null,
    var listNewsType: List<Int>? = null,
    var isEnable: Int? = null,
    var appId: Int? = null,
    var enabled: Int? = null,
    var notifyState: Int? = null,
    var notifyMask: Int? = null
)
