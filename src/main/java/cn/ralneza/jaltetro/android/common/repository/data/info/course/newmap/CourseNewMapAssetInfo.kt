/*
 * Holds an asset's numeric fields, page route and list of limit entries.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

/**
 * Omitted arguments default to assetType 1, balance and guideType 0, and the rest null.
 */
data class CourseNewMapAssetInfo (
    val assetType: Int? = 1,
    val balance: Int? = 0,
    val guideType: Int? = 0,
    val pageRoute: String? = null,
    val limitDetailList: List<CourseNewMapAssetDetailInfo>? = null
)
