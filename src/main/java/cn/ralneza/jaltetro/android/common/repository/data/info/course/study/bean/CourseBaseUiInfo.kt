package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

/**
 * Layout of a lesson page: step layout, background and lesson name.
 */
data class CourseBaseUiInfo(
    val stepLayout: Int = 0,
    val stepBg: String? = null,
    val lessonName: String = ""
)
