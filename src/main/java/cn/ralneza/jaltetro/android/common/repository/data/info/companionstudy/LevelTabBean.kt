/*
 * Describes one level tab entry as an IStoryMain; every field defaults to null, so a tab can be
 * built with any of its values absent.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import cn.ralneza.jaltetro.android.common.repository.data.info.story.IStoryMain

data class LevelTabBean(
        val materialId: Int? = null,
        val rankingCardId: Long? = null,
        val rankingCardName: String? = null,
        val rankingCardType: String? = null,//排行榜卡片类型
        val rankingCoverCfgUrl: String? = null
) : IStoryMain
