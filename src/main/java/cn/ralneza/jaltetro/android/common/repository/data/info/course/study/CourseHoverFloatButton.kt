package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * The floating button of a lesson page; a CARD's status may be replaced by the stored one.
 */
data class CourseHoverFloatButton(
    val icon: String? = null,
    val pageUrl: String? = null,
    val type: String? = null,
    var status: Int? = null,
    val typeName: String? = null,
    val guideCartoon: String? = null,
    val guideCartoonKey: String? = null
)
