/*
 * Holds the summary for all knowledge cards: an album jump object, the total and awarded counts,
 * and a paged card list, each null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.knowledge

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.knowledge.KnowledgeAlbumJumpVoInfo

class KnowledgeAllCardInfo {
    /**
     * 专辑跳转对象
     */
    var albumJumpVo: KnowledgeAlbumJumpVoInfo? = null
        private set

    /**
     * 总数量
     */
    var totalCount: Int? = null
        private set

    /**
     * 已获得数量
     */
    var awardedCount: Int? = null
        private set

    /**
     * Private setters mean code outside the class can read this page list but never replace it.
     */
    var cardPageList: KnowledgeCardPageInfo? = null
        private set
}
