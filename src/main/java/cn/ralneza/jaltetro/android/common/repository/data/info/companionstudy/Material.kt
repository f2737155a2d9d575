/*
 * Holds one material record, nesting a nullable list of CardMaterialDetailBean entries.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * No property has a default, so each must be passed, even as null.
 */
data class Material(
    val cardMaterialDetailList: List<CardMaterialDetailBean>?,
    val functionDescription: String?,
    val functionMaterialDetail: String?,
    val functionName: String?,
    val functionSelection: Int?,
    val materialId: Int?,
    val materialStyle: Int?,
    val materialType: Int?,
    val materialStyleDesc: String?,
    val titlePictureUrl: String?,
    val jumpType: String?
)
