/*
 * Holds the settings for an end-of-course award screen so they can be passed between Android
 * components as a Parcelable. writeToParcel writes the ten fields in constructor order, and
 * Creator.createFromParcel reads them back by position in the same order. The two must change
 * together, because a field added, removed or reordered on only one side shifts every later read.
 */
package com.braronix.common.studylib.model.course

import android.os.Parcel
import android.os.Parcelable

data class CourseAwardEndInfo(
    var bgImg: String? = null,       //背景图

    var animation: String? = null, //点击领取动画

    var buttonText: String? = null, //按钮文字

    var countdownTime: Int? = null, //倒计时时间

    var hintAudio: String? = null, // 倒计时语音提示

    var isShow: Boolean = false, //是否显示开关（默认false）

    var energy: Int? = null, // 体力奖励数目

    var loading: String? = null,

    var loadingError: String? = null, // loadingFailed

    var propertyImg: String? = null // 道具图片
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, _flags: Int) = with(dest) {
        writeString(bgImg)
        writeString(animation)
        writeString(buttonText)
        // nullable ints are written as a presence flag followed by the value
        val countdownTime = this@CourseAwardEndInfo.countdownTime
        writeInt(if (countdownTime == null) 0 else 1)
        if (countdownTime != null) writeInt(countdownTime)
        writeString(hintAudio)
        // isShow is stored as 1 or 0, and on reading any nonzero int becomes true.
        writeInt((if (isShow) 1 else 0))
        val energy = this@CourseAwardEndInfo.energy
        writeInt(if (energy == null) 0 else 1)
        if (energy != null) writeInt(energy)
        writeString(loading)
        writeString(loadingError)
        writeString(propertyImg)
    }

    class Creator : Parcelable.Creator<CourseAwardEndInfo> {
        /**
         * Each nullable Int is read as a flag first: 0 gives null and no value is read, otherwise
         * the next int is the value. For example, a countdownTime of 5 is written as 1 then 5,
         * while null is written as a single 0.
         */
        override fun createFromParcel(source: Parcel): CourseAwardEndInfo =
            CourseAwardEndInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CourseAwardEndInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CourseAwardEndInfo> = Creator()
    }
}
