/*
 * Carries a named string value, an optional list of strings and a mutable checked flag between
 * Android components by writing the four fields into a Parcel and rebuilding them in the same
 * order.
 */
package cn.ralneza.jaltetro.android.common.environment.bean

import android.os.Parcel
import android.os.Parcelable

data class GrayInfo(
    val name: String?,
    val value: String?,
    val serviceList: List<String>?,
    var checked: Boolean = false
): Parcelable {

    /**
     * Write order must match the read order in createFromParcel, since a Parcel stores no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeStringList(serviceList)
        // The flag is written as an int; any nonzero value reads back as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrayInfo> {
        override fun createFromParcel(parcel: Parcel): GrayInfo {
            return GrayInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GrayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
