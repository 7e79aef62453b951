/*
 * Registration response: a badge string and an optional extension object whose only field is
 * secretId.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.SerializedName

data class ResponseRegister(
    @SerializedName("badge")
    var badge: String? = null,
    @SerializedName("extension")
    var extension: Extension? = null
) {
    data class Extension(
        @SerializedName("secretId")
        var secretId: String? = null
    )
}
