/*
 * Carries the results and end-of-course configuration of a finished study session between Android
 * components by flattening them into a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because the Parcel holds only values and no field
 * names. Nullable numbers and most nested beans are preceded by a presence int, 0 for null and 1
 * for present. Other nested objects go through writeParcelable, which records their null state
 * itself.
 */
package com.braronix.common.studylib.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.braronix.common.studylib.model.course.CourseAwardEndInfo
import com.braronix.common.studylib.model.course.CourseConfigLessonEndInfo
import com.braronix.common.studylib.model.course.CourseQuestionEndConfig
import com.braronix.common.studylib.model.wrongAnswer.WrongAnswerConfig
import com.braronix.common.studylib.utils.StepStudyStarInfo
import com.braronix.common.studylib.widget.endview.bean.StudyEndDataBean
import com.braronix.step_data_service.common.mvp.model.entity.Extend
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadTimeData
import com.braronix.step_data_service.common.mvp.model.entity.UserPKDetailBean

/**
 * Every property has a default, so an empty instance can be built and filled in later; uploadScore
 * is the only non-null one and starts as true.
 */
data class EndExtraData(
    var seriesRightCount: Int? = null, //连对个数
    var testGradeStart: String? = null, //上升分数
    var testGradeFinish: String? = null, //成绩
    var rightNum: Int? = null, //正确个数
    var wrongNum: Int? = null, //错误个数
    var extend: Extend? = null, //结课拓展数据
    var studyEndDataBean: StudyEndDataBean? = null, //结课弹窗数据
    var userPKDetailBean: UserPKDetailBean? = null,
    var uploadScore: Boolean = true,
    var liveState: String? = null, //直播状态
    var uploadTimeData: UploadTimeData? = null,
    var stepStudyStarInfo: StepStudyStarInfo? = null,
    var wrongAnswerConfig: WrongAnswerConfig? = null,
    var questionEndConfig: CourseQuestionEndConfig? = null,
    var lessonEndConfig: CourseConfigLessonEndInfo? = null,
    var awardEndConfig: CourseAwardEndInfo? = null,
    var totalPropertyInfo: PropertyInfo? = null,
    var videoUrl: String? = null
) : Parcelable {
    /**
     * Arguments are read in exactly the order writeToParcel writes them, so adding or reordering a
     * property means changing both places together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 flag gives null and consumes no value int; for example seriesRightCount 5 is
            // written as 1 then 5 and reads back as 5.
            if (it == 0) null else parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        }
        ,
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readParcelable(EndExtraData::class.java.classLoader),
        parcel.readInt().let {
            // The bean was written by its own writeToParcel with no class name, so its CREATOR has
            // to read it back, and only after a nonzero flag.
            if (it == 0) null else StudyEndDataBean.CREATOR.createFromParcel(parcel)
        }
        ,
        parcel.readParcelable(EndExtraData::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(EndExtraData::class.java.classLoader),
        parcel.readInt().let {
            if (it == 0) null else StepStudyStarInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else WrongAnswerConfig.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else CourseQuestionEndConfig.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else CourseConfigLessonEndInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else CourseAwardEndInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(EndExtraData::class.java.classLoader),
        parcel.readString()
    )

    /**
     * The write order here defines the layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence int is written even for null, so the reader stays aligned with the fields
        // that follow.
        if (seriesRightCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seriesRightCount!!)
        }
        parcel.writeString(testGradeStart)
        parcel.writeString(testGradeFinish)
        if (rightNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightNum!!)
        }
        if (wrongNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wrongNum!!)
        }
        // No flag is needed here because writeParcelable records the null case itself.
        parcel.writeParcelable(extend, flags)
        if (studyEndDataBean == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The bean is written inline without its class name, which the reader makes up for by
            // calling StudyEndDataBean.CREATOR directly.
            studyEndDataBean!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(userPKDetailBean, flags)
        parcel.writeInt(if (uploadScore) 1 else 0)
        parcel.writeString(liveState)
        parcel.writeParcelable(uploadTimeData, flags)
        if (stepStudyStarInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepStudyStarInfo!!.writeToParcel(parcel, flags)
        }
        if (wrongAnswerConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wrongAnswerConfig!!.writeToParcel(parcel, flags)
        }
        if (questionEndConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            questionEndConfig!!.writeToParcel(parcel, flags)
        }
        if (lessonEndConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lessonEndConfig!!.writeToParcel(parcel, flags)
        }
        if (awardEndConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            awardEndConfig!!.writeToParcel(parcel, flags)
        }
        // The last two values must stay last, matching the final two arguments in the constructor.
        parcel.writeParcelable(totalPropertyInfo, flags)
        parcel.writeString(videoUrl)
    }

    /**
     * Returning 0 sets none of the special content bits, such as the one for file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<EndExtraData> {
        override fun createFromParcel(parcel: Parcel): EndExtraData {
            return EndExtraData(parcel)
        }

        /**
         * The slots stay null until the framework fills them with instances from createFromParcel.
         */
        override fun newArray(size: Int): Array<EndExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
