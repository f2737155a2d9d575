/*
 * Carries a nullable list of route strings through an Android Parcel: writeToParcel writes the
 * list, and CREATOR rebuilds the object through the private constructor.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

import android.os.Parcel
import android.os.Parcelable

data class DegradeContent(val degradeRouteList: MutableList<String>?) : Parcelable {
    /**
     * Reads back the single string list that writeToParcel writes, so the two must change
     * together.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(degradeRouteList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DegradeContent> {
        override fun createFromParcel(parcel: Parcel): DegradeContent {
            return DegradeContent(parcel)
        }

        override fun newArray(size: Int): Array<DegradeContent?> {
            return arrayOfNulls(size)
        }
    }
}
