/*
 * Maps a JSON object with keys "0" to "4" onto five nullable strings.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields are private, so other code cannot read them directly. Expose only matters when Gson
 * skips fields that lack it.
 */
data class Checkpoints (

    @Expose
    @SerializedName("0")
    private var _0: String? = null,

    @Expose
    @SerializedName("1")
    private var _1: String? = null,

    @Expose
    @SerializedName("2")
    private var _2: String? = null,

    @Expose
    @SerializedName("3")
    private var _3: String? = null,

    @Expose
    @SerializedName("4")
    private var _4: String? = null
)
