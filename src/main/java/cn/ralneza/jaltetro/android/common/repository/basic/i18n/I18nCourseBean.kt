/*
 * Links a course key or class key to a language tag, and parcels the three nullable strings in a
 * fixed order.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.i18n

import android.os.Parcel
import android.os.Parcelable

data class I18nCourseBean(
    //课程唯一标识
    var courseKey: String? = null,
    //班级唯一标识
    var classKey: String? = null,
    //语言标识 zh-CN en-US
    var language: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseKey)
        parcel.writeString(classKey)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<I18nCourseBean> {
        override fun createFromParcel(parcel: Parcel): I18nCourseBean {
            // Values are read back by position, so the order courseKey, classKey, language must
            // match writeToParcel, or the fields come back swapped.
            return I18nCourseBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<I18nCourseBean?> {
            return arrayOfNulls(size)
        }
    }
}
