/*
 * Mutable data holder for one lesson: keys, versions, start time, schedule and teacher, plus
 * course step beans in stepList, hideStepList and lessonStep.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * All properties default to zero or null, so an instance built with no arguments has no steps at
 * all.
 */
data class CourseStorageBean(
        var classId: Int = 0,
        var classKey: String? = null,
        var lessonKey: String? = null,
        var lessonVersion: String? = null,
        var courseKey: String? = null,
        var courseName: String? = null,
        var courseVersion: String? = null,
        var lessonStartTime: Long = 0,
        var subjectKey: String? = null,
        var scheduleId: Int = 0,
        var scheduleName: String? = null,
        var teacherId: Int = 0,
        var teacherName: String? = null,
        var stepList: ArrayList<CourseStepStorageBean>? = null,
        var hideStepList: ArrayList<CourseStepStorageBean>? = null,
        var lessonStep: CourseStepStorageBean? = null,
        var isEmotionDiscriminate: Int? = null
)
