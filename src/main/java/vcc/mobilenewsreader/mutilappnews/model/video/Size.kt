/*
 * Gson model for a pair of nullable pixel-free dimensions.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.SerializedName

/**
 * Both values are null when their JSON keys are missing.
 */
data class Size(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("width")
    val width: Int?
)
