/*
 * Holds the mine page data: child info, entry card and block configs, each optional and null by
 * default.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class MineDataInfo(
    // 基础数据 - 小朋友的信息
    var babyInfo: MineBabyInfo? = null,

    // 入口卡片
    var subjectIdentity: SubjectIdentityInfo? = null,

    // 首页区域
    val blockConfigList: ArrayList<MineBlockConfig>? = null,
)
