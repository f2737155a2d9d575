package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The key points of a lesson, shown in its step list.
 */
data class EmphasesInfo(
    val title: String? = null,
    val content: String? = null,
    val imageUrl: String? = null
) : CourseLessonStepBase()
