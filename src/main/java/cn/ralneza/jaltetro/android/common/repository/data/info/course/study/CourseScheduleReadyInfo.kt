/*
 * Carries the pre-study setup for a course: a list of setup items plus the course key, type and
 * three optional guide URLs. It is hand-written as Parcelable, so it can be passed through Android
 * bundles and intents. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order; each list element delegates to CourseScheduleReadySettingInfo's own
 * parcel code.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import android.os.Parcel
import android.os.Parcelable

data class CourseScheduleReadyInfo(
	val settingDtoList: List<CourseScheduleReadySettingInfo>? = null,//课程学前准备列表
	val courseKey: String?,//课程key
	val courseType: Int,//课程类型
	val orderAddressUrl: String? = null,//点读笔/点读笔维修注册码激活地址
	val learnReadyGuideUrl: String? = null,//学习准备引导
	val learnIntroductionUrl: String? = null,//学习方式介绍
) : Parcelable {

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading int marks whether the list exists. A null list writes just 0. A list of 2
		// writes 1, 2 and then the two element records. An empty list writes 1, 0, so it comes
		// back as an empty list rather than null.
		if (settingDtoList == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(settingDtoList!!.size)
			for(i in settingDtoList!!){
				i.writeToParcel(parcel, flags)
			}
		}
		// writeString accepts null, so the nullable String fields need no marker of their own.
		parcel.writeString(courseKey)
		parcel.writeInt(courseType)
		parcel.writeString(orderAddressUrl)
		parcel.writeString(learnReadyGuideUrl)
		parcel.writeString(learnIntroductionUrl)
	}

	companion object CREATOR : Parcelable.Creator<CourseScheduleReadyInfo> {
		override fun createFromParcel(parcel: Parcel): CourseScheduleReadyInfo {
			val info = CourseScheduleReadyInfo(
				if (parcel.readInt() == 0) null else {
					ArrayList<CourseScheduleReadySettingInfo>().apply {
						val size = parcel.readInt()
						(0 until size).forEach {
							// Each element consumes its own fields in sequence from the same
							// parcel. Any change to the element's layout shifts everything read
							// after the list.
							add(CourseScheduleReadySettingInfo.createFromParcel(parcel))
						}
					}
				},
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
			return info
		}

		/**
		 * Required by Parcelable.Creator; it gives an array of the requested size filled with
		 * nulls.
		 */
		override fun newArray(size: Int): Array<CourseScheduleReadyInfo?> {
			return arrayOfNulls(size)
		}
	}
}
