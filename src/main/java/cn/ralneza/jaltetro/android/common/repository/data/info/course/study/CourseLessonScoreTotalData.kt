package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A lesson's finish result: the scored steps and the "experience course over" popup, if any.
 */
data class CourseLessonScoreTotalData(
    val stepList: ArrayList<CourseLessonStepInfo> = arrayListOf(),
    val courseExpOverBean: CourseExpOverBean? = null
)
