/*
 * Carries the end-of-question dialog settings across Android Parcels, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Nullable Ints are written as
 * a 0/1 presence flag followed by the value only when present. The feedback list is written as a
 * flag, a count, and then each entry's own parcel form, which is read back through
 * CourseQuestionEndFeedbackInfo.CREATOR.
 */
package com.braronix.common.studylib.model.course

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程课中页面的弹窗配置信息
 */
data class CourseQuestionEndConfig(
        /** 做对数量 */
        var rightNum: Int? = null,
        /** 做错数量 */
        var wrongNum: Int? = null,
        /** 能量总量 */
        var alreadyHaveEnergy: Int? = null,
        /** 错误扣除能量数量*/
        var perishWrongEnergy: Int? = null,
        /** 背景图 */
        var bgImg: String? = null,
        /** 题目标题 */
        var title: String? = null,
        /** 结束页反馈配置 */
        var feedback: List<CourseQuestionEndFeedbackInfo>? = null,
        /** 道具图 */
        var propertyImg: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The flag 0 means null and 1 means an Int follows; for example, rightNum = 3 writes 1
        // then 3, while null writes only 0.
        if (rightNum == null) parcel.writeInt(0)
        else {parcel.writeInt(1); parcel.writeInt(rightNum!!)}
        if (wrongNum == null) parcel.writeInt(0)
        else {parcel.writeInt(1); parcel.writeInt(wrongNum!!)}
        if (alreadyHaveEnergy == null) parcel.writeInt(0)
        else {parcel.writeInt(1); parcel.writeInt(alreadyHaveEnergy!!)}
        if (perishWrongEnergy == null) parcel.writeInt(0)
        else {parcel.writeInt(1); parcel.writeInt(perishWrongEnergy!!)}
        parcel.writeString(bgImg)
        parcel.writeString(title)
        // Entries are written inline with no per-entry markers, so the reader must consume exactly
        // size entries to stay aligned with propertyImg.
        if (feedback == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1);
            parcel.writeInt(feedback!!.size);
            feedback!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(propertyImg)
    }

    companion object CREATOR : Parcelable.Creator<CourseQuestionEndConfig> {
        /**
         * Named arguments are evaluated in the order written, so each flag read happens before its
         * value read, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CourseQuestionEndConfig {
            return CourseQuestionEndConfig(
                    rightNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                    wrongNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                    alreadyHaveEnergy = if (parcel.readInt() == 0) null else parcel.readInt(),
                    perishWrongEnergy = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bgImg = parcel.readString(),
                    title = parcel.readString(),
                    feedback = if (parcel.readInt()==0) null else parcel.readInt().let { size ->
                        ArrayList<CourseQuestionEndFeedbackInfo>(size).apply {
                            // A size of 0 gives an empty list rather than null, so an empty list
                            // round-trips as empty.
                            for (i in 0 until size){
                                add(CourseQuestionEndFeedbackInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    propertyImg = parcel.readString()
            )
        }

        /**
         * Provides typed array allocation for Parcelable.Creator; entries start as null.
         */
        override fun newArray(size: Int): Array<CourseQuestionEndConfig?> {
            return arrayOfNulls(size)
        }
    }

}
