/*
 * A key string and an integer play value read by Gson.
 */
package vcc.mobilenewsreader.mutilappnews.model.video_analysis

import com.google.gson.annotations.SerializedName

data class VideoAnalysis(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("play")
    var play: Int? = null
)
