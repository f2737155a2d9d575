/*
 * Holds a bottom button's name plus its guide animation and key, all nullable and defaulting to
 * null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

data class CourseBottomButtonTip(
    val buttonName: String? = null,
    val guideCartoon: String? = null,
    val guideCartoonKey: String? = null
)
