/*
 * Record of one card's details, with every field but the last nullable and read-only.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.story

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.knowledge.KnowledgeAlbumJumpVoInfo

data class KnowledgeCardDetailInfo(
    val albumJumpVo: KnowledgeAlbumJumpVoInfo?,
    val cardDesc: String?,
    val cardId: Int?,
    val cardName: String?,
    val cardStatus: String?,
    val createTime: Long?,
    val imageUrl: String?,
    val lookStatus: Int?,
    val mainClassify: String?,
    val openContent: String?,
    val openType: String?,
    val shareQrLinkUrl: String?,
    val shareWords: String?,
    val subClassify: String?,
    val unOpenImageUrl: String?,
    val userCardId: Int?,
    val acceptButtonRoute: String?,
    var obtainedCardsNum: Int = 1,
)
