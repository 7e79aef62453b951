/*
 * Wraps a nullable list of Childs read from the JSON key childs.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("childs")
    var childses: ArrayList<Childs>? = null
)
