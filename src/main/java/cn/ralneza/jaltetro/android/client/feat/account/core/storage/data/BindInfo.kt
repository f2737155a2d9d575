package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class BindInfo(
    val followDefaultWechatMp : Boolean
) : Parcelable {
    /**
     * Stored as an int, 1 or 0. On read, any nonzero value counts as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(followDefaultWechatMp) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BindInfo> {
        override fun createFromParcel(parcel: Parcel): BindInfo {
            return BindInfo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BindInfo?> {
            return arrayOfNulls(size)
        }
    }
}
