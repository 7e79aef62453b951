/*
 * A typed group of Img entries plus a firstLog flag. Gson reads the group from JSON, and Android
 * components pass it to each other as a Parcelable. firstLog has no @SerializedName, so Gson
 * matches it by its own name.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Imgarr(
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("img")
    var img: List<Img>? = null,
    var firstLog: Boolean = false
) : Parcelable {
    /**
     * type goes through writeValue and readValue, so a null type comes back as null instead of 0.
     * The safe cast also yields null for that entry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(Img),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeTypedList(img)
        // The boolean travels as one byte, 1 or 0. The reader treats any non-zero byte as true.
        parcel.writeByte(if (firstLog) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Imgarr> {
        override fun createFromParcel(parcel: Parcel) = Imgarr(parcel)

        override fun newArray(size: Int): Array<Imgarr?> = arrayOfNulls(size)
    }
}
