package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class UserPointsInfo(
    var balance: Long,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPointsInfo> {
        override fun createFromParcel(parcel: Parcel): UserPointsInfo {
            // Reads back the single Long written by writeToParcel; both sides must change together
            // if fields are added.
            return UserPointsInfo(parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserPointsInfo?> {
            return arrayOfNulls(size)
        }
    }

}
