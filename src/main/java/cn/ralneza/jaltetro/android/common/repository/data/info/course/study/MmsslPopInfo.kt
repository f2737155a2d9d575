package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The reward popup of a lesson; popup 0 means none is shown.
 */
data class MmsslPopInfo(
    val popup: Int? = null,
    val title: String? = null,
    val imageUrl: String? = null
)
