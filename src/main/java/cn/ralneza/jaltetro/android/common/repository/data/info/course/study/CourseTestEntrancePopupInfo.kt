package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The popup that leads to a lesson's test.
 */
data class CourseTestEntrancePopupInfo(
    val imageUrl: String? = null,
    val audioUrl: String? = null,
    val testKey: String? = null,
    val testType: String? = null,
    val routerUrl: String? = null
)
