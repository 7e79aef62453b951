/*
 * Holds one related-news entry parsed from JSON by Gson, plus two local fields (typeItem,
 * firstLog) that no JSON key maps to.
 */
package vcc.mobilenewsreader.mutilappnews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsRelation (
        @SerializedName("NewsId")
        @Expose
        var newsId: String? = null,
        @SerializedName("EncryptId")
        @Expose
        var encryptId: String? = null,
        @SerializedName("ZoneId")
        @Expose
        var zoneId: Int? = null,
        @SerializedName("Type")
        @Expose
        var type: Int? = null,
        @SerializedName("Title")
        @Expose
        var title: String? = null,
        @SerializedName("Url")
        @Expose
        var url: String? = null,
        @SerializedName("Avatar")
        @Expose
        var avatar: String? = null,
        @SerializedName("Avatar1")
        @Expose
        var avatar1: String? = null,
        @SerializedName("Avatar2")
        @Expose
        var avatar2: String? = null,
        @SerializedName("Avatar3")
        @Expose
        var avatar3: String? = null,
        @SerializedName("Avatar4")
        @Expose
        var avatar4: String? = null,
        @SerializedName("Avatar5")
        @Expose
        var avatar5: String? = null,
        @SerializedName("DistributionDate")
        @Expose
        var distributionDate: String? = null,
        @SerializedName("DisplayStyle")
        @Expose
        var displayStyle: Int? = null,
        @SerializedName("NewsRelationType")
        @Expose
        var newsRelationType: Int? = null,
        @SerializedName("ObjectType")
        @Expose
        var objectType: Int? = null,
        @SerializedName("AvatarPreload")
        @Expose
        var avatarPreload: String? = null,
        @SerializedName("ZoneName")
        @Expose
        var zoneName: String? = null,
        @SerializedName("Source")
        @Expose
        var sourceNews: String? = null,
        @SerializedName("alg_id")
        @Expose
        var alg_id: String? = null,
        @SerializedName("box")
        @Expose
        var box: String? = null,
        var typeItem: String = "Relation_Tag_List",
        var firstLog: Boolean = false
)
