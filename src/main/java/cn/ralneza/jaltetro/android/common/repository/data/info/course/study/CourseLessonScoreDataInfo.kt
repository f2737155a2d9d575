/*
 * Nests the server's lesson score answer: each finish popup carries its own button list, and each
 * score entry carries a step list.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A lesson's score answer: the finish popups and the step results.
 */
data class CourseLessonScoreDataInfo(
    val lessonFinishPopupList: List<FinishPopup>? = null,
    val dataList: List<ScoreData>? = null
) {
    data class FinishPopup(
        val type: String? = null,
        val textContent: String? = null,
        val audioContent: String? = null,
        val btnList: List<Btn>? = null
    )

    data class Btn(
        val btnName: String? = null,
        val btnRoute: String? = null
    )

    /**
     * Its steps are CourseLessonStepInfo, so each may nest children in subStepList.
     */
    data class ScoreData(
        val newStepList: ArrayList<CourseLessonStepInfo>? = null
    )
}
