package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

/**
 * Picture and sound shown before a lesson starts.
 */
data class CourseReadyOfClassBean(
    val imageUrl: String = "",
    val audioUrl: String = ""
)
