/*
 * Parcels a single nullable auth token string; being a var, the token can be replaced on an
 * existing instance.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.user

import android.os.Parcel
import android.os.Parcelable

data class UserAuthInfo(
    var authToken : String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAuthInfo> {
        override fun createFromParcel(parcel: Parcel): UserAuthInfo {
            // authToken is nullable, so a null token written by writeString reads back as null
            // without failing.
            return UserAuthInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<UserAuthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
