/*
 * Pairs a zone's ZoneInfo with its VideoData entries; zoneInfo has a private setter, so only Gson
 * assigns it, through the field.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZoneVideo {
    @Expose @SerializedName("ZoneInfo")var zoneInfo: ZoneInfo? = null
        private set
    @Expose @SerializedName("Data")val lstVideoData: List<VideoData> = ArrayList<VideoData> ()
}
