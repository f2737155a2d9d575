/*
 * Every field is nullable and defaults to null, so any of them can be omitted; only isTop and
 * pageId can change after construction.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

data class SquareListInfo(
    val description: String? = null,
    val materialId: String? = null,
    val materialType: String? = null,
    val name: String? = null,
    val moreUrl: String? = null,
    var isTop: Boolean? = null, // 是否置顶
    val configurationInfoList: List<SquareConfigurationListInfo>? = null,
    var pageId: String? = null
)
