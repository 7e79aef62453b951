/*
 * Holds one video zone that Gson fills from the JSON keys named in @SerializedName, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the nine fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. Android rebuilds instances through CREATOR, which hands the Parcel
 * to that constructor.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// data class in Kotlin to generate the default equals(), hashCode(), toString()
// Int? values are parcelled with writeValue()/readValue() so that null survives
data class VideoZone(
        @Expose @SerializedName("Id") var id: Int? = null,
        @Expose @SerializedName("Name") val name: String? = null,
        @Expose @SerializedName("Url") val url: String? = null,
        @Expose @SerializedName("Order") var order: Int? = null,
        @Expose @SerializedName("ParentId") var parentId: Int? = null,
        @Expose @SerializedName("Status") var status: Int? = null,
        @Expose @SerializedName("CountVideo") var countVideo: Int? = null,
        @Expose @SerializedName("Avatar") val avatar: String? = null,
        @Expose @SerializedName("AvatarCover") val avatarCover: String? = null) : Parcelable {

    /**
     * Each read must mirror the matching write in writeToParcel; as? turns a value that is not an
     * Int into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString())

    // parcelable interface methode
    override fun describeContents() = 0

    /**
     * This write order is the parcel layout: adding, dropping or moving a write without the same
     * change in the constructor shifts every later field, so values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeValue(order)
        parcel.writeValue(parentId)
        parcel.writeValue(status)
        parcel.writeValue(countVideo)
        parcel.writeString(avatar)
        parcel.writeString(avatarCover)
    }

    companion object CREATOR : Parcelable.Creator<VideoZone> {
        override fun createFromParcel(parcel: Parcel): VideoZone {
            return VideoZone(parcel)
        }

        /**
         * Android fills the slots of this all-null array of the requested size itself.
         */
        override fun newArray(size: Int): Array<VideoZone?> {
            return arrayOfNulls(size)
        }
    }
}
