/*
 * Gson model for a response whose "Videos" key carries a list of VideoData.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list defaults to an empty ArrayList, not null, when the object is built in code.
 */
data class VideoResponse constructor(
        @SerializedName("Videos")
        @Expose
        var videos: List<VideoData> = ArrayList()
)
