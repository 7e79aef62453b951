/*
 * Holds a zone's identity and images as Gson reads them from JSON, with id kept as a String here,
 * unlike the Int id of VideoZone.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZoneInfo {
    @Expose @SerializedName("Id") var id: String? = null
    @Expose @SerializedName("Name")var name: String? = null
    @Expose @SerializedName("Url") var url: String? = null
    @Expose @SerializedName("Avatar")var avatar: String? = null
    @Expose @SerializedName("AvatarCover") var avatarCover: String? = null
}
