/*
 * Builds CourseStorageBean records from plain arguments and hands them to the LessonDataStorage
 * singleton, keyed by class key for test info and by lesson key for course info. Course saving
 * turns each CourseLessonStepInfo and its sub-steps into a two-level CourseStepStorageBean tree
 * through the private converter. It then attaches the put-on-record info to the first leaf step
 * and stores nothing when there are no steps. No state is kept between calls.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepInfo
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseLessonPutOnRecordInfo
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

object StorageMapper {

    /**
     * Only identity fields are filled, so lesson, schedule and step fields keep the
     * CourseStorageBean defaults; a null classKey is passed through unchanged as the storage key.
     */
    fun saveTestInfo(
        classId: Int = 0,
        classKey: String?,
        courseKey: String?,
        teacherId: Int = 0,
        teacherName: String?,
        subjectKey: String?
    ) {

        CourseStorageBean().apply {
            this.classKey  = classKey
            this.subjectKey = subjectKey
            this.courseKey = courseKey
            this.teacherId = teacherId
            this.teacherName = teacherName
            this.classId = classId
        }.run {
            LessonDataStorage.getMe().setTestInfo(classKey, this)
        }
    }

    /**
     * A null or empty stepInfoList makes this return without calling setCourseInfo, so whatever is
     * already stored under lessonKey is left untouched by this call.
     */
    fun saveCourseInfo(
        classId: Int,
        classKey: String,
        lessonKey : String,
        lessonVersion: String?,
        courseKey: String?,
        courseName: String?,
        courseVersion: String?,
        teacherId: Int = 0,
        teacherName: String?,
        subjectKey: String?,
        scheduleId: Int = 0,
        scheduleName: String? = null,
        lessonStartTime: Long = 0,
        stepInfoList: java.util.ArrayList<CourseLessonStepInfo>?,
        hideStepInfoList: java.util.ArrayList<CourseLessonStepInfo>?,
        putOnRecordInfo: CourseLessonPutOnRecordInfo? = null,
        isEmotionDiscriminate : Int? = null
    ) {
        CourseStorageBean().apply {
            this.classId = classId
            this.classKey = classKey
            this.lessonKey = lessonKey
            this.lessonVersion = lessonVersion
            this.subjectKey = subjectKey
            this.courseKey = courseKey
            this.courseVersion = courseVersion
            this.teacherId = teacherId
            this.teacherName = teacherName
            this.scheduleId = scheduleId
            this.scheduleName = scheduleName
            this.courseName = courseName
            this.lessonStartTime = lessonStartTime
            this.isEmotionDiscriminate = isEmotionDiscriminate
        }.takeIf {
            // course info is only stored when the lesson has steps
            stepInfoList?.isNotEmpty() == true
        }?.apply {
            // Each step becomes exactly one storage bean, keeping input order, and the results are
            // copied into a new ArrayList before being assigned to stepList.
            stepInfoList?.mapNotNull {
                getStepInfoToLocalStep(it)
            }?.let {
                arrayListOf<CourseStepStorageBean>().apply {
                    it.forEach {
                        this.add(it)
                    }
                }
            }?.run {
                stepList = this
            }
            // stepList is non-empty here because of the earlier check; e.g. steps [A(sub a1, a2),
            // B] put the info on a1, while [A, B] put it on A, and a null putOnRecordInfo is
            // written as null.
            stepList?.get(0)?.let {
                if (it.childStep?.isNotEmpty() == true) {
                    it.childStep!![0].putOnRecordInfo = putOnRecordInfo
                } else {
                    it.putOnRecordInfo = putOnRecordInfo
                }
            }
            // Hidden steps are converted the same way, but a null or empty list leaves
            // hideStepList at its default instead of assigning an empty list.
            hideStepInfoList?.takeIf {
                it.isNotEmpty()
            }?.mapNotNull {
                getStepInfoToLocalStep(it)
            }?.let {
                arrayListOf<CourseStepStorageBean>().apply {
                    it.forEach {
                        this.add(it)
                    }
                }
            }?.run {
                hideStepList = this
            }
        }?.run {
            LessonDataStorage.getMe().setCourseInfo(lessonKey, this)
        }
    }

    /**
     * The third and fourth constructor arguments carry the parent's type and stepId for each
     * sub-step bean, while the top-level bean passes 0 for both. supportUnity becomes an Int
     * through toInt, or 0 when it is null. A null or empty subStepList leaves the children null.
     */
    private fun getStepInfoToLocalStep(step: CourseLessonStepInfo): CourseStepStorageBean {
        val subSteps = step.subStepList?.takeIf {
            it.isNotEmpty()
        }?.mapTo(arrayListOf<CourseStepStorageBean>()) {
            CourseStepStorageBean(
                it.stepId,
                it.name,
                step.type,
                step.stepId,
                it.type,
                it.jsonRootUrl,
                it.needFinish,
                it.needSkip,
                it.cdnList,
                it.supportUnity?.toInt() ?: 0,
                it.unityParam
            )
        }
        return CourseStepStorageBean(
            step.stepId,
            step.name,
            0,
            0,
            step.type,
            step.jsonRootUrl,
            step.needFinish,
            step.needSkip,
            step.cdnList,
            step.supportUnity?.toInt() ?: 0,
            step.unityParam,
            subSteps
        )
    }
}
