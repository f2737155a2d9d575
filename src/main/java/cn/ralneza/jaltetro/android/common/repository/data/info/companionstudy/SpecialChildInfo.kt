/*
 * Holds one column entry as nullable fields, with a factory for an all-null instance, a
 * field-by-field comparison and an emptiness test that reads only resHubId.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * SpecialChildInfo
 * 专栏详情
 * @param albumId 专辑id
 * @param resHubId 专栏id
 * @param linkUrl 详情地址
 * @param resourceUrl 专栏中图片地址
 * @param hubName 专栏名字
 * @param materialType 素材类型
 */
data class SpecialChildInfo(
    val albumId: Int?,
    val resHubId: Long?,
    val linkUrl: String?,
    val resourceUrl: String?,
    val hubName: String?,
    val materialType: String?,
) {
    companion object {
        fun emptyInfo() = SpecialChildInfo(null, null, null, null, null, null)
    }

    fun isSame(childInfo: SpecialChildInfo): Boolean {
        // Returns true only when all six properties are equal by ==, so two nulls count as a
        // match.
        return if (resHubId == childInfo.resHubId
            && linkUrl == childInfo.linkUrl
            && resourceUrl == childInfo.resourceUrl
            && hubName == childInfo.hubName
            && materialType == childInfo.materialType
            && albumId == childInfo.albumId
        ) {
            true
        } else {
            false
        }
    }

    fun isEmptyInfo(): Boolean {
        // Any instance with a null resHubId counts as empty, even when other fields are set.
        if (resHubId == null) {
            return true
        }
        return false
    }
}
