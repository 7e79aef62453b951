/*
 * Gson model for one search hit with eight nullable fields mapped from capitalised keys such as
 * NewsId and ZoneName. type is a boxed Int, so an absent Type key leaves null, not 0.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.SerializedName

data class DataSearch(
    @SerializedName("NewsId")
    var newsId: String? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("Avatar")
    var avatar: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Sapo")
    var sapo: String? = null,
    @SerializedName("ZoneName")
    var zoneName: String? = null,
    @SerializedName("Type")
    var type: Int? = null,
    @SerializedName("DistributionDate")
    var distributionDate: String? = null
)
