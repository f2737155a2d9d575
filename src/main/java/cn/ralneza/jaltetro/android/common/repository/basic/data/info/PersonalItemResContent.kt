/*
 * Describes a resource item by category, URL, optional size and route, and copies it into and out
 * of an Android Parcel. Fields are written and read in the same fixed order. Height and width each
 * carry a presence flag, so a missing dimension takes a single 0 instead of a value.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class PersonalItemResContent(
    val category: String?,
    val url: String?,
    val height: Int?,
    val width: Int?,
    val appRoute: String?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PersonalItemResContent> {

        override fun createFromParcel(parcel: Parcel): PersonalItemResContent {

            return PersonalItemResContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonalItemResContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(url)
        // Height must come before width to match the two flag-guarded reads in createFromParcel.
        // Swapping them here would silently exchange the dimensions.
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        parcel.writeString(appRoute)
    }
}
