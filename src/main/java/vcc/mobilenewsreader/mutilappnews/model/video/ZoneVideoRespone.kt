/*
 * Top-level response wrapper: Gson parses the JSON key Videos into zoneVideo, which callers can
 * only read.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZoneVideoRespone {
    @Expose @SerializedName("Videos")var zoneVideo: ZoneVideo? = null
        private set
}
