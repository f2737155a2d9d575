package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The floating entrance shown in a lesson's step list.
 */
data class CourseListUnlockTipInfo(
    val icon: String? = null,
    val text: String? = null,
    val linkUrl: String? = null
) : CourseLessonStepBase()
