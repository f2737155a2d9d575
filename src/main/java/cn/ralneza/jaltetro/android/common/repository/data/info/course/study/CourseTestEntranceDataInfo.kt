package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The test entrance answer; only courseTestEntrance is used.
 */
data class CourseTestEntranceDataInfo(
    val courseTestEntrance: CourseTestEntranceInfo? = null
)
