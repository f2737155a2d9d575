package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The entrance to a lesson's test: whether it shows, its picture and where it leads.
 */
data class CourseTestEntranceInfo(
    val show: Boolean? = null,
    val imageUrl: String? = null,
    val router: String? = null,
    val testKey: String? = null
)
