/*
 * Gson model for one tagged news item read from capitalised JSON keys. convertToData copies it
 * into the larger Data model, so the item can be used wherever Data is expected.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class DataTag(
    @SerializedName("NewsId")
    var newsId: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Sapo")
    var sapo: String? = null,
    @SerializedName("Avatar")
    var avatar: String? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("Type")
    var type: Int? = null,
    @SerializedName("ZoneId")
    var zoneId: Int? = null,
    @SerializedName("ZoneName")
    var zoneName: String? = null,
    @SerializedName("DistributionDate")
    var distributionDate: String? = null,
    @SerializedName("Source")
    var source: String? = null
) {
    /**
     * Builds a fresh Data and copies the ten fields one by one. Every other Data field keeps its
     * default: videoZoneType stays an empty string and the flags stay false. A null value here
     * stays null there.
     */
    fun convertToData(): Data {
        val data = Data()
        data.newsId = newsId
        data.title = title
        data.sapo = sapo
        data.avatar = avatar
        data.url = url
        data.type = type
        data.zoneId = zoneId
        data.zoneName = zoneName
        data.distributionDate = distributionDate
        data.source = source
        return data
    }
}
