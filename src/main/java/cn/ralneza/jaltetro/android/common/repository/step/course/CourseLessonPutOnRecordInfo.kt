package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * FileName: CourseLessonPutOnRecordInfo
 *
 * 版署信息
 *
 */
data class CourseLessonPutOnRecordInfo(
    val name: String? = null,
    val internetNum: String? = null
)
