/*
 * An image entry holding a display source, an original image and its dimensions. Gson reads it
 * from JSON, and Android components pass it to each other as a Parcelable.
 */
package vcc.mobilenewsreader.mutilappnews.model.detailnews

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Img(
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("original_img")
    var original_img: String? = null,
    @SerializedName("size")
    var size: Size? = null
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: src, original_img, then the
     * nested Size. If one side changes and the other does not, every later field is read wrong.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Size::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeString(original_img)
        parcel.writeParcelable(size, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Img> {
        override fun createFromParcel(parcel: Parcel) = Img(parcel)

        override fun newArray(size: Int): Array<Img?> = arrayOfNulls(size)
    }
}
