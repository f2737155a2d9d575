package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A button of a week's lesson page; the week's colours are copied onto it.
 */
data class CourseWeekButtonInfo(
    val buttonName: String? = null,
    val icon: String? = null,
    val router: String? = null,
    var bgAccentColour: String? = null,
    var bgHighlightColour: String? = null
)
