/*
 * Holds one knowledge tab's card data: an album jump object, its card groups and the awarded card
 * count. Each is null by default and read-only outside the class.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.knowledge

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.knowledge.KnowledgeAlbumJumpVoInfo

class KnowledgeTabCardInfo {
    /**
     * 专辑跳转对象
     */
    var albumJumpVo: KnowledgeAlbumJumpVoInfo? = null
        private set

    /**
     * 卡片组列表
     */
    var cardGroupList: List<KnowledgeCardGroupContentInfo>? = null
        private set


    /**
     * 已获卡片数量
     */
    var awardedCount: Int? = null
        private set
}
