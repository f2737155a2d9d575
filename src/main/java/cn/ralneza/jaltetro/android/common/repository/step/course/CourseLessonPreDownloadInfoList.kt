package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * FileName: CourseLessonPreDownloadInfoList
 *
 * 课堂预下载信息
 *
 */
data class CourseLessonPreDownloadInfoList(
    val classId: Int? = null,
    val classKey: String? = null,
    val lessonId: Int? = null,
    val lessonKey: String? = null,
    val grayHitStatus: Int? = 0,
    val stepList: List<StepPreDownloadInfo>? = null,
    val specialTipCopywringList: List<String>? = null,
)
