/*
 * Holds the settings for a lesson-end screen as a Parcelable. writeToParcel writes the six fields
 * in constructor order, and Creator.createFromParcel reads them back by position, so both sides
 * must keep the same order.
 */
package com.braronix.common.studylib.model.course

import android.os.Parcel
import android.os.Parcelable

data class CourseConfigLessonEndInfo(
    var bgImg: String? = null,// 背景图

    var loading: String? = null,

    var loadingError: String? = null,// loadingFailed

    var isShow: Boolean = false, // 是否显示开关（默认false）

    var propertyImg: String? = null, // 道具图片

    var audio: String? = null // 道具掉落语音
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, _flags: Int) = with(dest) {
        writeString(bgImg)
        writeString(loading)
        writeString(loadingError)
        // isShow is written as 1 or 0, and on reading any nonzero int becomes true.
        writeInt((if (isShow) 1 else 0))
        writeString(propertyImg)
        writeString(audio)
    }

    class Creator : Parcelable.Creator<CourseConfigLessonEndInfo> {
        /**
         * The String fields are read with readString directly, so null strings are restored
         * without the separate presence flags that nullable Ints need.
         */
        override fun createFromParcel(source: Parcel): CourseConfigLessonEndInfo =
            CourseConfigLessonEndInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<CourseConfigLessonEndInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseConfigLessonEndInfo> = Creator()
    }
}
