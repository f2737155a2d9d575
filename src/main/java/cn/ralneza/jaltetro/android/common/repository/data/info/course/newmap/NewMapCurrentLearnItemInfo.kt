/*
 * Describes the current learn item: its id, a segment that defaults to 1, and a locationType
 * string.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

data class NewMapCurrentLearnItemInfo(
    val id: String? = null,
    val segmentId: Int? = 1,
    val locationType: String? = null
){
    /**
     * Constant strings for locationType.
     */
    companion object {
        const val TYPE_CURRENT = "CURRENT" // 课 当前
        const val TYPE_BEFORE = "BEFORE"  // 当前之前的课都是前课
        const val TYPE_AFTER = "AFTER"  // 当前之后的课都是后课
    }
}
