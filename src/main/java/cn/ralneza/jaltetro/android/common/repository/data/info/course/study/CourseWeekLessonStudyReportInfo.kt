package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The study report of a lesson: shown when showReport is 1 and readNoteUrl is set.
 */
data class CourseWeekLessonStudyReportInfo(
    val showReport: Int? = null,
    val readNoteUrl: String? = null
)
