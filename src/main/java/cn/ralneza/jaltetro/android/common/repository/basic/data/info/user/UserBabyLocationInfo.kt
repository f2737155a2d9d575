/*
 * Carries a nation, province and city across Android Parcels. It writes the three strings in
 * declaration order, and the CREATOR companion reads them back in that same order.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.user

import android.os.Parcel
import android.os.Parcelable

data class UserBabyLocationInfo(
    val nation: String,
    val province: String,
    val city: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(nation)
            writeString(province)
            writeString(city)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserBabyLocationInfo> {
        override fun createFromParcel(source: Parcel): UserBabyLocationInfo =
            with(source) {
                // Reads must stay in the order the strings were written. Each string is asserted
                // non-null to fit the non-null constructor parameters.
                UserBabyLocationInfo(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<UserBabyLocationInfo?> = arrayOfNulls(size)
    }

}
