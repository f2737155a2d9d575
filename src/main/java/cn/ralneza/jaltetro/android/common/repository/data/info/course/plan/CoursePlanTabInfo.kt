/*
 * Describes one course-type tab and makes it Parcelable by hand. writeToParcel writes the fields
 * in constructor order, and CREATOR reads them back in that same order, so both sides must change
 * together. Each nullable Int or Boolean is written as a presence flag (0 for null, 1 for
 * present), followed by its value.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

import android.os.Parcel
import android.os.Parcelable

/**
 * type	课程类型
 * typeDesc	课程类型描述
 * icon	课程类型icon
 * selectedIcon	课程类型icon, 选中后
 * selectedBgColor	选中后的背景色值
 * selectedTextColor	文字选择后的颜色
 * isPosition	是否定位到此tab
 */
data class CoursePlanTabInfo(
    val type: Int?,
    val typeDesc: String?,
    val icon: String?,
    val selectedIcon: String?,
    val selectedBgColor: String?,
    val selectedTextColor: String?,
    val isPosition: Boolean? = false,
    var encourageIcon: String? = null,//激励icon
    var activateIconShow: Boolean? = null,//是否展示激励icon
    var needClassificationInSubject: Int? = 1//是否分类展示子科目
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null type writes only the 0 flag, while a type of 5 writes two ints, 1 then 5.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
            writeString(typeDesc)
            writeString(icon)
            writeString(selectedIcon)
            writeString(selectedBgColor)
            writeString(selectedTextColor)
            // Booleans are written as ints: true becomes 1 then 1, and false becomes 1 then 0.
            if (isPosition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPosition) 1 else 0)
            }
            writeString(encourageIcon)
            if (activateIconShow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (activateIconShow!!) 1 else 0)
            }
            if (needClassificationInSubject == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(needClassificationInSubject!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoursePlanTabInfo> = object : Parcelable.Creator<CoursePlanTabInfo> {
            // Arguments are evaluated left to right, so each readInt or readString consumes the
            // parcel in the order writeToParcel wrote it; a leading 0 flag yields null without
            // reading a value.
            override fun createFromParcel(source: Parcel) = with(source) {
                CoursePlanTabInfo(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                )
            }

            // Returns an array for the framework to fill, with every slot starting as null.
            override fun newArray(size: Int) = arrayOfNulls<CoursePlanTabInfo>(size)
        }
    }
}
