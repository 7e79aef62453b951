/*
 * Holds four nullable strings read from the JSON keys name, icon, detailTitle and package_name;
 * each is null when its key is absent.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class Childs(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("detailTitle")
    var detailTitle: String? = null,
    @SerializedName("package_name")
    var package_name: String? = null
)
