/*
 * Parcels one account as just its UserInfo, with no null flag of its own, so a caller such as
 * AccountAssociationInfo writes the flag around it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class AccountInfo(
    val userSummaryInfo : UserInfo
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userSummaryInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            // The !! throws if UserInfo's creator returns null.
            return AccountInfo(UserInfo.CREATOR.createFromParcel(parcel)!!)
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
