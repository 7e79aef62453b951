/*
 * Width and height of an image. Gson reads them from JSON, and they are parcelable so that Img can
 * nest a Size inside its own parcel.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Size(
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null
) : Parcelable {
    /**
     * Both dimensions go through readValue and writeValue, so a null width or height stays null
     * rather than becoming 0. The read order must match the write order: width first, then height.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel) = Size(parcel)

        override fun newArray(size: Int): Array<Size?> = arrayOfNulls(size)
    }
}
