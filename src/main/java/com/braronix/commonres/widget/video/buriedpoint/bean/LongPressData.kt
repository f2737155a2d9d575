/*
 * Holds the string fields of a long-press tracking event and builds them from a course storage
 * bean; every field defaults to an empty string except learn_parent_step, which defaults to "0".
 */
package com.braronix.commonres.widget.video.buriedpoint.bean

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean

data class LongPressData(
    val teacher_id: String = "",
    val teacher_name: String = "",//返回""
    val class_key: String = "",//返回""
    val lesson_key: String = "",
    val lesson_name: String = "",
    val course_key: String = "",// 返回course_key
    val course_name: String = "",// 返回course_name
    val class_id: String = "",
    val learn_parent_step: String = "0",//步骤的父级id，没有时为"0"
    val learn_step: String = "",//步骤id
    val learn_step_name: String = "",//lessonname
    val learn_step_type: String = "",//返回String(步骤的stepType)
    val learn_page_id: String = "",
    val channel: String = "",
    val sku_id: String = "",
    val activity_id: String = "",
    val activity_label: String = "",
    val custom_state: String = "",
){
    companion object{

        /**
         * Nullable text fields of the bean fall back to "", and fields it doesn't map
         * (learn_page_id, channel, sku, activity and custom_state) keep their empty defaults.
         */
        fun forCourseStorageBean(courseInfo: CourseStorageBean): LongPressData {
            return LongPressData(
                teacher_id = courseInfo.teacherId.toString(),
                teacher_name = courseInfo.teacherName ?: "",
                class_key = courseInfo.classKey ?: "",
                lesson_key = courseInfo.lessonKey ?: "",
                lesson_name = courseInfo.scheduleName ?: "",
                course_key = courseInfo.courseKey ?: "",
                course_name = courseInfo.courseName ?: "",
                class_id = courseInfo.classId.toString(),
                learn_parent_step = courseInfo.lessonStep?.parentId?.toString() ?: "0",
                learn_step = courseInfo.lessonStep?.stepId?.toString() ?: "",
                learn_step_name = courseInfo.lessonStep?.lessonName ?: "",
                learn_step_type = courseInfo.lessonStep?.stepType?.toString() ?: "0"
            )
        }
    }

}
