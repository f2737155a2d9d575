package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * Resources shared by every step of a lesson.
 */
data class CourseLessonResourcesInfo(
    var isEmotionDiscriminate: Int? = null
)
