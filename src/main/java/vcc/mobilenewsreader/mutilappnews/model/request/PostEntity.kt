/*
 * Holds the parameters of a request body as nullable fields that Gson maps to JSON keys, with
 * @SerializedName overriding the key where it differs from the property name and other fields
 * keeping their own names.
 */
package vcc.mobilenewsreader.mutilappnews.model.request

import com.google.gson.annotations.SerializedName

/**
 * zoneID and zoneId are separate fields written under "zone_id" and "zoneID", and pageSize and
 * itemPerPage go out as "page_size" and "pageSize", so callers must set the one matching the
 * expected key.
 */
data class PostEntity(
    @SerializedName("app_id") var appID: String? = null,
    @SerializedName("secret_key") var sercetKey: String? = "YOUR_SECRET_KEY",
    var company: String? = null,
    @SerializedName("page_index") var pageIndex: Int? = null,
    @SerializedName("page_size") var pageSize: Int? = null,
    @SerializedName("keywords") var keyword: String? = null,
    @SerializedName("zone_id") var zoneID: String? = null,
    var id: String? = null,
    var news_id: String? = null,
    var user_id: String? = null,
    var device_id: String? = null,
    var v_id: String? = null,
    var skipNewsId: String? = null,
    var video_id: String? = null,
    var name: String? = null,
    var notifyId: Array<String>? = null,
    var positionClick: String? = null,
    @SerializedName("tag_url") var url: String? = null,
    @SerializedName("zoneID") var zoneId: String? = null,
    var page: Int? = null,
    @SerializedName("pageSize") var itemPerPage: Int? = null,
    @SerializedName("date_type") var dateType: String? = null,
    @SerializedName("profile_id") var profileId: String? = null
)
