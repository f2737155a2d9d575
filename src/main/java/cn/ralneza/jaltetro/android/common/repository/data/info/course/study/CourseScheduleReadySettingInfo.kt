/*
 * Describes one pre-study setup item for a class and course, with its texts, icon, flags, status
 * and app route. It is Parcelable by hand so it can travel inside CourseScheduleReadyInfo's
 * parcel. Write and read order must stay identical, because the reader takes the values back
 * purely by position.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import android.os.Parcel
import android.os.Parcelable

/**
 * Several fields are var, and a data class includes them in equals and hashCode. Changing one
 * while the object sits in a hash-based set or map breaks lookups.
 */
data class CourseScheduleReadySettingInfo(
	var classKey: String?,//班级key
	var courseKey: String?,//课程key
	var courseType: Int,//课程类型
	var iconUrl: String?,//图标URL
	val readyKey: String? = null,//学前准备key,1：点读笔绑定,3 安装APP
	val readyDetailDesc: String?,//学前准备详细文案
	val readyDesc: String? = null,//学前准备文案
	val showFlag: Int,//整体开关（0否 1是）
	var finishFlag: Int,//完成标识（0：没完成 1：完成）
	var studyStatus: Int? = null, //项目状态 0：还未使用 1：正在使用 2：停用
	var route: String? = null, //APP路由
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes eleven values in constructor order. Only studyStatus takes an extra marker int.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(classKey)
		parcel.writeString(courseKey)
		parcel.writeInt(courseType)
		parcel.writeString(iconUrl)
		parcel.writeString(readyKey)
		parcel.writeString(readyDetailDesc)
		parcel.writeString(readyDesc)
		parcel.writeInt(showFlag)
		parcel.writeInt(finishFlag)
		// A null studyStatus writes just 0. A value of 2 writes 1 and then 2, so the reader knows
		// whether a second int follows.
		if (studyStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(studyStatus!!)
		}
		parcel.writeString(route)
	}

	companion object CREATOR : Parcelable.Creator<CourseScheduleReadySettingInfo> {
		override fun createFromParcel(parcel: Parcel): CourseScheduleReadySettingInfo {
			val info = CourseScheduleReadySettingInfo(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				if (parcel.readInt() == 0) {
					// A marker of 0 consumes no further int, so the next read goes straight to
					// route.
					null
				} else {
					parcel.readInt()
				},
				parcel.readString()
			)
			return info
		}

		/**
		 * Creates an array of nulls of the requested size, as Parcelable.Creator requires.
		 */
		override fun newArray(size: Int): Array<CourseScheduleReadySettingInfo?> {
			return arrayOfNulls(size)
		}
	}
}
