/*
 * Gson model for a full-video response: one main VideoData plus a list of videos from the same
 * zone.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are read-only and nullable. They default to null when their JSON keys are absent.
 */
data class FullVideoRespone(
        @SerializedName("Videos")
        @Expose
        val videoData: VideoData? = null,
        @SerializedName("VideoSameZone")
        @Expose
        val videoSameZone: List<VideoData>? = null
)
