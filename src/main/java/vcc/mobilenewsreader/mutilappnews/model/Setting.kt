/*
 * Maps a setting's id, timeline attachment, position and display style from PascalCase JSON keys;
 * each is nullable, defaults to null and is marked Expose.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Setting (

    @Expose
    @SerializedName("Id")
    var id: Int? = null,

    @Expose
    @SerializedName("AttachToTimeline")
    var attachToTimeline: Int? = null,

    @Expose
    @SerializedName("TimelinePosition")
    var timelinePosition: Int? = null,

    @Expose
    @SerializedName("DisplayStyle")
    var displayStyle: Int? = null
)
