package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class UserExtInfo(
    var commonOpenUid: String?,
    var newUser: Boolean? = false
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commonOpenUid)
        // Presence flag, then the boolean value as 1/0
        newUser?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: run { dest.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<UserExtInfo> {
        override fun createFromParcel(source: Parcel): UserExtInfo =
            with(source) {
                // Mirrors the flag layout: a flag of 0 yields null and nothing more is read.
                // Otherwise the next int is the value, so true is written as 1, 1.
                UserExtInfo(
                    readString(),
                    readInt().takeIf { it != 0 }?.let { readInt() != 0 }
                )
            }

        override fun newArray(size: Int): Array<UserExtInfo?> = arrayOfNulls(size)
    }
}
