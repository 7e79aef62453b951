/*
 * Holds one video record that Gson parses from JSON, mapping the capitalised payload keys onto
 * nullable properties, and lets it pass between Android components as a Parcelable. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor, and keys
 * missing from the payload keep those defaults. writeToParcel and the Parcel constructor work as a
 * pair: they must handle the same fields in the same order, using matching String or value calls.
 * Playback and ad state lives in body properties, which are left out of both data-class equality
 * and the parcel.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoData(

        @Expose
        @SerializedName("ROW")
        var rOW: String? = null,
        @Expose
        @SerializedName("Id")
        val id: Long? = null,
        @Expose
        @SerializedName("ZoneId")
        val zoneId: Int? = null,
        @Expose
        @SerializedName("Name")
        val name: String? = null,
        @Expose
        @SerializedName("Avatar")
        val avatar: String? = null,
        @Expose
        @SerializedName("KeyVideo")
        val keyVideo: String? = null,
        @Expose
        @SerializedName("Pname")
        val pName: String? = null,
        @SerializedName("Views")
        val views: Int? = null,
        @Expose
        @SerializedName("Status")
        val status: Int? = null,
        @Expose
        @SerializedName("NewsId")
        val newsId: String? = null,
        @Expose
        @SerializedName("Tags")
        val tags: String? = null,
        @Expose
        @SerializedName("DistributionDate")
        val distributionDate: String? = null,
        @Expose
        @SerializedName("PublishDate")
        val publishDate: String? = null,
        @Expose
        @SerializedName("Url")
        var url: String? = null,

        @Expose
        @SerializedName("UrlShare")
        val urlShare: String? = null,

        @Expose
        @SerializedName("Source")
        val source: String? = null,

        @Expose
        @SerializedName("VideoRelation")
        val videoRelation: String? = null,

        @Expose
        @SerializedName("AllowAd")
        val allowAd: Boolean? = null,

        @Expose
        @SerializedName("IsRemoveLogo")
        val isRemoveLogo: Boolean? = null,

        @Expose
        @SerializedName("Type")
        val type: Any? = null,

        @Expose
        @SerializedName("ZoneName")
        val zoneName: String? = null,

        @Expose
        @SerializedName("ZoneUrl")
        val zoneUrl: String? = null,

        @Expose
        @SerializedName("Description")
        val description: String? = null,

        @Expose
        @SerializedName("HtmlCode")
        val htmlCode: String? = null,

        @Expose
        @SerializedName("FileName")
        var fileName: String? = null,

        @Expose
        @SerializedName("Duration")
        val duration: String? = null,

        @Expose
        @SerializedName("Size")
        val size: Size? = null,

        @Expose
        @SerializedName("Capacity")
        val capacity: Int? = null,

        @SerializedName("CommentUrl")
        val commentUrl: String? = null,

        @Expose
        @SerializedName("TagAds")
        val tagAds: String? = null,

        @Expose
        @SerializedName("TypeVideo")
        val typeVideo: Int? = 0,

        @Expose
        @SerializedName("SourceLink")
        val sourceLink: String? = null

) : Parcelable {
    // This and the body properties after it are never parcelled, so an instance rebuilt by CREATOR
    // starts again at 0, 0, false, false and an empty string.
    var progressVideo: Long = 0
    var locationPlay: Int = 0
        private set
    var isShowAds: Boolean = false
    var isLoadFirst: Boolean = false
    var adsVideo: String = ""

    // Reads the fields in the order writeToParcel writes them; type and size are not parcelled
    constructor(parcel: Parcel) : this(
        rOW = parcel.readString(),
        id = parcel.readValue(Long::class.java.classLoader) as? Long,
        zoneId = parcel.readValue(Int::class.java.classLoader) as? Int,
        name = parcel.readString(),
        avatar = parcel.readString(),
        keyVideo = parcel.readString(),
        pName = parcel.readString(),
        views = parcel.readValue(Int::class.java.classLoader) as? Int,
        status = parcel.readValue(Int::class.java.classLoader) as? Int,
        newsId = parcel.readString(),
        tags = parcel.readString(),
        distributionDate = parcel.readString(),
        publishDate = parcel.readString(),
        url = parcel.readString(),
        urlShare = parcel.readString(),
        source = parcel.readString(),
        videoRelation = parcel.readString(),
        allowAd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        isRemoveLogo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        type = null,
        zoneName = parcel.readString(),
        zoneUrl = parcel.readString(),
        description = parcel.readString(),
        htmlCode = parcel.readString(),
        fileName = parcel.readString(),
        duration = parcel.readString(),
        size = null,
        capacity = parcel.readValue(Int::class.java.classLoader) as? Int,
        commentUrl = parcel.readString(),
        tagAds = parcel.readString(),
        typeVideo = parcel.readValue(Int::class.java.classLoader) as? Int,
        sourceLink = parcel.readString()
    )

    // Nullable boxed fields go through writeValue, which writes a type tag so that null comes back
    // as null, and strings go through writeString. type and size are skipped, so a restored copy
    // has a null size and compares unequal to an original whose size was set.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rOW)
        parcel.writeValue(id)
        parcel.writeValue(zoneId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(keyVideo)
        parcel.writeString(pName)
        parcel.writeValue(views)
        parcel.writeValue(status)
        parcel.writeString(newsId)
        parcel.writeString(tags)
        parcel.writeString(distributionDate)
        parcel.writeString(publishDate)
        parcel.writeString(url)
        parcel.writeString(urlShare)
        parcel.writeString(source)
        parcel.writeString(videoRelation)
        parcel.writeValue(allowAd)
        parcel.writeValue(isRemoveLogo)
        // zoneName follows isRemoveLogo directly because type is not written. Any new field needs
        // its read at the same position in the Parcel constructor, or every later field shifts.
        parcel.writeString(zoneName)
        parcel.writeString(zoneUrl)
        parcel.writeString(description)
        parcel.writeString(htmlCode)
        parcel.writeString(fileName)
        parcel.writeString(duration)
        parcel.writeValue(capacity)
        parcel.writeString(commentUrl)
        parcel.writeString(tagAds)
        // A null typeVideo is written as null, so the restored copy holds null, not the default 0.
        parcel.writeValue(typeVideo)
        parcel.writeString(sourceLink)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
    // up to rebuild Parcelables.
    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            return VideoData(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls, which the framework then
         * fills when unparcelling typed arrays.
         */
        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }
}
