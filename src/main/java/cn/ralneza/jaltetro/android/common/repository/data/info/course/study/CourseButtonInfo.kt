package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A button at the bottom of a lesson page; extend carries its guide animation.
 */
data class CourseButtonInfo(
    val buttonName: String? = null,
    val buttonText: String? = null,
    val status: Int? = null,
    val linkUrl: String? = null,
    val extend: Extend? = null
) {
    data class Extend(
        val playType: Int? = null,
        val guideCartoon: String? = null,
        val guideCartoonKey: String? = null
    )
}
