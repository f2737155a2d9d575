/*
 * Carries a master account, its sub-accounts and the sub-account mode across a Parcel. Writing and
 * reading must keep the same order: list, master, mode. Each sits behind an int flag where 0 means
 * null and 1 means present, with the list size after its flag and a flag before every item.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class AccountAssociationInfo(
    val subAccountInfoList : List<AccountInfo?>?,
    val masterAccountInfo : AccountInfo?,
    val subAccountMode : Boolean?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subAccountInfoList == null) {
            parcel.writeInt(0) // 写入 null 标记
        } else {
            parcel.writeInt(1) // 写入非 null 标记
            // 写入列表大小
            parcel.writeInt(subAccountInfoList.size)
            // 写入列表中的每个元素
            for (item in subAccountInfoList) {
                if (item == null) {
                    parcel.writeInt(0) // 写入 null 标记
                } else {
                    parcel.writeInt(1) // 写入非 null 标记
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        if (masterAccountInfo == null) {
            parcel.writeInt(0) // 写入 null 标记
        } else {
            parcel.writeInt(1) // 写入非 null 标记
            masterAccountInfo.writeToParcel(parcel, flags)
        }
        if (subAccountMode == null) {
            parcel.writeInt(0) // 写入 null 标记
        } else {
            parcel.writeInt(1) // 写入非 null 标记
            // The mode takes a second int, 1 for true and 0 for false, so a present false is
            // written as 1 then 0.
            parcel.writeInt(if (subAccountMode) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountAssociationInfo> {
        override fun createFromParcel(parcel: Parcel): AccountAssociationInfo {
            val userList = if (parcel.readInt() == 0) { // 读取 null 标记
                null
            } else {
                val size = parcel.readInt() // 读取列表大小
                // Rebuilt as an ArrayList of the written size; each present item reads one
                // UserInfo through AccountInfo, matching how it was written.
                ArrayList<AccountInfo?>(size).apply {
                    for (i in 0 until size) {
                        add(
                            if (parcel.readInt() == 0) { // 读取 null 标记
                                null
                            } else {
                                AccountInfo.createFromParcel(parcel)
                            }
                        )
                    }
                }
            }
            // Read only after every list item, since the values sit one after another; a misread
            // flag or size above shifts all that follows.
            val summary = if (parcel.readInt() == 0) { // 读取 null 标记
                null
            } else {
                AccountInfo.createFromParcel(parcel)
            }
            val mode = if (parcel.readInt() == 0) { // 读取 null 标记
                null
            } else {
                // Any non-zero int reads as true.
                parcel.readInt() != 0
            }
            return AccountAssociationInfo(userList, summary, mode)
        }

        override fun newArray(size: Int): Array<AccountAssociationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
