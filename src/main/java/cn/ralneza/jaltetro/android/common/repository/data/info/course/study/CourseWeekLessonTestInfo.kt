package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The test of a lesson: its router, the popup info that announces it (week lists) and the ready
 * popup (lesson page).
 */
data class CourseWeekLessonTestInfo(
    val router: String? = null,
    val popupInfo: PopupInfo? = null,
    val popupData: CourseTestEntrancePopupInfo? = null
) {
    data class PopupInfo(
        val tipImageUrl: String? = null,
        val tipAudioUrl: String? = null,
        val testKey: String? = null,
        val testType: String? = null
    )
}
