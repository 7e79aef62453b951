/*
 * Holds one category entry read by Gson. The capitalised keys Name, Id, ShortURL and Logo are set
 * by SerializedName, while the other fields use their own property names as JSON keys.
 */
package vcc.mobilenewsreader.mutilappnews.model.menu

import com.google.gson.annotations.SerializedName

import vcc.mobilenewsreader.mutilappnews.model.Extension
import vcc.mobilenewsreader.mutilappnews.model.User

data class Category(
    var extension: Extension? = null,
    var parent_id: Int? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Id") var id: Int? = null,
    var userID: String? = null,
    var user: User? = null,
    @SerializedName("ShortURL") var shortURL: String? = null,
    @SerializedName("Logo") var logo: String? = null
)
