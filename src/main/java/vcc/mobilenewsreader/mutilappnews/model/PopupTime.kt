/*
 * Carries popup timing data read from JSON; lastUpdate and version are non-null, while popup,
 * frequency and delay may be null.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class PopupTime(

    @SerializedName("last_update")
    val lastUpdate: Long,

    @SerializedName("popup")
    val popup: Int?,

    @SerializedName("version")
    val version: String,

    @SerializedName("frequency")
    val frequency: Int?,

    @SerializedName("delay_show_popup")
    val delayShowPopup: Int?
)
