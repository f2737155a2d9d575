/*
 * Carries a styled group of personal services and copies it into and out of an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in
 * that same order, so the two must change together. Each nullable Int and the service list is
 * preceded by a presence flag: 0 for null, 1 otherwise.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class PersonalFunction(
    val bgColor: String?,
    val bgImage: String?,
    val groupName: String?,
    val order: Int?,
    val serviceList: List<PersonalServiceInfo>?,
    val styleType: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PersonalFunction> {
        override fun createFromParcel(parcel: Parcel): PersonalFunction {
            return PersonalFunction(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // This is the element count written ahead of the entries. A two-item list
                    // arrives as 1, 2 and then two entries, each rebuilt through
                    // PersonalServiceInfo.CREATOR.
                    val size = parcel.readInt()
                    ArrayList<PersonalServiceInfo>(size).apply {
                        repeat(size) {
                            add(PersonalServiceInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PersonalFunction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColor)
        parcel.writeString(bgImage)
        parcel.writeString(groupName)
        // A null order writes only 0, while an order of 5 writes 1 and then 5, which keeps the
        // later fields aligned for the reader.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (serviceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceList.size)
            serviceList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (styleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleType)
        }

    }
}
