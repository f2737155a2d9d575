/*
 * A policy list item carrying a name and a route. It can be written to and rebuilt from a Parcel,
 * and compared with other SettingAboutData items through isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.setting

import android.os.Parcel
import android.os.Parcelable

class SettingAboutContentBean(var policyName: String? = "", var detailRoute: String? = "") :
    SettingAboutData(), Parcelable {
    /**
     * Reads the two strings in the same order that writeToParcel writes them, so swapping either
     * side would swap the name and the route.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyName)
        parcel.writeString(detailRoute)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isSame(meUIBean: SettingAboutData): Boolean {
        if (meUIBean is SettingAboutContentBean) {
            // Both fields must be non-null and equal, so two beans whose routes are both null
            // never count as the same.
            return detailRoute != null && detailRoute == meUIBean.detailRoute && policyName != null && policyName == meUIBean.policyName
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<SettingAboutContentBean> {
        override fun createFromParcel(parcel: Parcel): SettingAboutContentBean {
            return SettingAboutContentBean(parcel)
        }

        override fun newArray(size: Int): Array<SettingAboutContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
