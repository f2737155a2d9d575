/*
 * Holds auth and refresh tokens, a version and an optional expiry, and writes and reads them
 * through an Android Parcel so they can be passed between components.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class UserAuthInfo(
    var authToken: String?,
    var refreshToken: String?,
    var authVersion: String?,
    var authTokenExpireIn: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authToken)
        parcel.writeString(refreshToken)
        parcel.writeString(authVersion)
        // A leading int flag marks whether the expiry value follows
        if (authTokenExpireIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(authTokenExpireIn!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserAuthInfo> {
        /**
         * Reads fields in the same order writeToParcel writes them; an int of 0 means no expiry
         * was written, otherwise the following long is read.
         */
        override fun createFromParcel(parcel: Parcel): UserAuthInfo = UserAuthInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<UserAuthInfo?> = arrayOfNulls(size)
    }
}
