/*
 * Parcelable wrapper around a nullable list of policy beans. It hands the encoding of each element
 * to SettingAboutContentBean.CREATOR.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

import android.os.Parcel
import android.os.Parcelable

/**
 * 政策列表
 */
class SettingAboutContentListData(val policyRecordList: List<SettingAboutContentBean>?) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SettingAboutContentBean.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(policyRecordList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingAboutContentListData> {
        override fun createFromParcel(parcel: Parcel): SettingAboutContentListData {
            return SettingAboutContentListData(parcel)
        }

        override fun newArray(size: Int): Array<SettingAboutContentListData?> {
            return arrayOfNulls(size)
        }
    }
}
