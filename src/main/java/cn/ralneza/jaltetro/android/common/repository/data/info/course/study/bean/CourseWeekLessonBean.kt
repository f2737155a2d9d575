package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseWeekLessonInfo

/**
 * One week of a course: its lessons and buttons, colours and base info (copied down to lessons).
 */
data class CourseWeekLessonBean(
    var lessonList: ArrayList<CourseWeekLessonInfo>? = null,
    var buttonList: ArrayList<CourseWeekButtonInfo>? = null,
    var bgAccentColour: String? = null,
    var bgHighlightColour: String? = null,
    var baseInfo: BaseInfo? = null,
    var reportVideoBean: CourseReportVideoBean? = null
) {
    data class BaseInfo(
        val lockDefaultImage: String? = null,
        val notAllowStudyHint: String? = null
    )
}
