package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The "experience course over" popup of a lesson's score: text, audio and its first button.
 */
data class CourseExpOverBean(
    val textContent: String? = null,
    val audioContent: String? = null,
    val btnName: String? = null,
    val btnRoute: String? = null
)
