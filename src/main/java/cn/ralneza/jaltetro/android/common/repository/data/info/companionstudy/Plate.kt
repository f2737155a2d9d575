package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo

/**
 * 伴学板块列表组数据
 */
data class Plate(
    val backgroundUrl: String?,
    val materials: List<Material>?,
    val plateBackground: String?,
    val plateDescription: String?,
    val plateColor: String?,
    val plateIcon: String?,
    val plateId: Int?,
    val plateName: String?,
    val showMyExclusive: Boolean?,//是否有专享权益
    val grayscaleList : List<GrayInfo>?,   //灰度信息，可能为空
    val userExclusive: UserExclusiveInfo? = null
)
