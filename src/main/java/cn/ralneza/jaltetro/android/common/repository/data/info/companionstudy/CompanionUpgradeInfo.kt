package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 陪学升级信息
 */
data class CompanionUpgradeInfo(
    val content:String?,
    val needUpdate:Boolean?,
    val title:String?
)
