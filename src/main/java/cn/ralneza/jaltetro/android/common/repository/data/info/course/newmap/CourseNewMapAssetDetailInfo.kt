/*
 * Holds one limit entry with a type, limit count and current count, all null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

data class CourseNewMapAssetDetailInfo (
    val limitType: String? = null,
    val limitCount: Int? = null,
    val curCount: Int? = null
)
