/*
 * Carries nullable course, class, teacher, lesson and step details and turns them into a
 * CourseStorageBean; absent ids become 0 and the lesson start time is always 0.
 */
package com.braronix.common.studylib.model.step

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean

data class RouterOtherInStepInfo(
    var courseId: Int? = null,
    var courseKey: String? = null,
    var courseName: String? = null,
    var classId: Int? = null,
    var classKey: String? = null,
    var className: String? = null,
    var teacherId: Int? = null,
    var teacherName: String? = null,
    var lessonName: String? = null,
    var lessonId: Int? = null,
    var lessonKey: String? = null,
    var steps: ArrayList<RouterOtherInStepChildInfo>? = null
) {
    /**
     * courseId, className, lessonName and lessonId are not copied into the result. Each step is
     * converted by its own toCourseStepStorageBean, keeping list order, and collected into a new
     * ArrayList.
     */
    fun toCourseStorageBean(): CourseStorageBean {
        return CourseStorageBean(
            classId = classId ?: 0,
            classKey = classKey,
            lessonKey = lessonKey,
            courseKey = courseKey,
            courseName = courseName,
            lessonStartTime = 0L,
            teacherId = teacherId ?: 0,
            teacherName = teacherName,
            // A missing or empty step list is stored as null
            stepList = steps?.takeIf { it.isNotEmpty() }?.map { it.toCourseStepStorageBean() }?.toCollection(ArrayList()),
        )
    }
}
