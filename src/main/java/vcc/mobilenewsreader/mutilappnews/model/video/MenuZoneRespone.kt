/*
 * Response listing video zones that Gson fills from "Data" and that Android can pass between
 * components through a Parcel.
 */
package vcc.mobilenewsreader.mutilappnews.model.video

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vcc.mobilenewsreader.mutilappnews.base.BaseResponse

data class MenuZoneRespone(
        @SerializedName("Data")
        @Expose
        var data: List<VideoZone>? = null
): BaseResponse(), Parcelable {
        /**
         * Reads back exactly what writeToParcel wrote: one typed list built with VideoZone's
         * creator.
         */
        constructor(parcel: Parcel) : this(parcel.createTypedArrayList(VideoZone))

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Only data is written, so state held by BaseResponse does not survive parcelling. A null
         * list is written as a marker that reads back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeTypedList(data)
        }

        /**
         * Android finds this creator through the static CREATOR field when it rebuilds the object
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<MenuZoneRespone> {
                override fun createFromParcel(parcel: Parcel): MenuZoneRespone {
                        return MenuZoneRespone(parcel)
                }

                /**
                 * Returns an array of the given size with every slot null.
                 */
                override fun newArray(size: Int): Array<MenuZoneRespone?> {
                        return arrayOfNulls(size)
                }
        }
}
