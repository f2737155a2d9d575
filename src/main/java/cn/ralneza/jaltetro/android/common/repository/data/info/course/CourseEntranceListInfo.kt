/*
 * Describes one course entrance entry with name, icon, router, type, status, red point and nested
 * extend data, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course

data class CourseEntranceListInfo(
    val name: String? = null,
    val icon: String? = null,
    val router: String? = null,
    val type: String? = null,
    val status: Int? = null,
    val redPoint: Int? = null,
    val extend: CourseEntranceExtendInfo? = null,
) {
    /**
     * Known values for type; since type is a plain String, other values are not rejected.
     */
    companion object {
        // 能量池
        const val TYPE_ENERGY_POOL = "ENERGY_POOL"
        // 口算
        const val TYPE_ORAL_ARITHMETIC = "ORAL_ARITHMETIC"
        // 森林活动
        const val TYPE_FOREST_ACTIVITY = "FOREST_ACTIVITY"
    }
}
