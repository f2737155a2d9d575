package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The review entry of a lesson, shown in its step list.
 */
data class CourseLinkReviewInfo(
    var lessonKey: String? = null,
    val title: String? = null,
    val linkUrl: String? = null
) : CourseLessonStepBase()
