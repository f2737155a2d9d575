/*
 * Parcels three phone-number strings in declaration order: mobile, pureMobile, countryCode.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.user

import android.os.Parcel
import android.os.Parcelable

data class MobileInfo(
    val mobile : String,
    val pureMobile : String,
    val countryCode : String
) : Parcelable {
    /**
     * The write order must match the constructor argument order in createFromParcel, since the
     * strings carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(pureMobile)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MobileInfo> {
        override fun createFromParcel(parcel: Parcel): MobileInfo {
            // All three properties are non-null, so a null string read from the parcel throws
            // NullPointerException here.
            return MobileInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MobileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
