/*
 * Gson wrapper holding a list of VideoAnalysis entries under the key "data".
 */
package vcc.mobilenewsreader.mutilappnews.model.video_analysis

import com.google.gson.annotations.SerializedName

data class VideoAnalysisResponse(
    @SerializedName("data")
    var data: ArrayList<VideoAnalysis>? = null
)
