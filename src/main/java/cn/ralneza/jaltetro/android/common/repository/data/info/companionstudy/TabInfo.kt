package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 页签
 */
data class TabInfo(
    val pageName: String? = "",//页面名称
    val id: Int,
    val displayType: String? = "",
    val unselectedUrl: String? = "",
    val selectedUrl: String? = "",
    val unselectedUrlWidth:Int? = 0, // 未选中 宽
    val unselectedUrlHeight:Int? =0, // 未选中 高
    val selectedUrlWidth:Int? = 0,  // 选中 宽
    val selectedUrlHeight:Int?= 0  // 选中 高
)
