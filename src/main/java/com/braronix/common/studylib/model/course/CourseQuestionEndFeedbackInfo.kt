/*
 * Parcels one feedback entry as a rule IntArray followed by three strings, and createFromParcel
 * reads them back in that same order. CourseQuestionEndConfig writes these entries one after
 * another inside its feedback list.
 */
package com.braronix.common.studylib.model.course

import android.os.Parcel
import android.os.Parcelable

/**
 * 结束页反馈配置
 */
class CourseQuestionEndFeedbackInfo(
        /** 规则 */
        var rule: IntArray? = null,
        /** 反馈动画 */
        var animation: String? = null,
        /** 反馈语音 */
        var audio: String? = null,
        /** 文案 */
        var content: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeIntArray also handles a null array, and createIntArray returns null for it, so rule
        // keeps its nullability.
        parcel.writeIntArray(rule)
        parcel.writeString(animation)
        parcel.writeString(audio)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<CourseQuestionEndFeedbackInfo> {
        override fun createFromParcel(parcel: Parcel): CourseQuestionEndFeedbackInfo {
            // The read order must match writeToParcel exactly, or later strings land in the wrong
            // fields.
            return CourseQuestionEndFeedbackInfo(
                    rule = parcel.createIntArray(),
                    animation = parcel.readString(),
                    audio = parcel.readString(),
                    content = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseQuestionEndFeedbackInfo?> {
            return arrayOfNulls(size)
        }
    }

}
