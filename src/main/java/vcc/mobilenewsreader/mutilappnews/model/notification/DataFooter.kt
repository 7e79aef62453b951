/*
 * Holds one footer entry that Gson fills from the JSON keys of the same names; every field is
 * nullable and stays null when its key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataFooter(
    @Expose
    @SerializedName("icon")
    val icon: String? = null,

    @Expose
    @SerializedName("id")
    val id: Int? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("color")
    val color: String? = null,

    @Expose
    @SerializedName("bold")
    val bold: Int? = null
)
