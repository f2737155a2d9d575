package cn.ralneza.jaltetro.android.common.repository.data.info.knowledge

import cn.ralneza.jaltetro.android.common.repository.data.info.story.SendRuleInfo

/**
 * 知识卡发放规则
 */
data class KnowledgeCardRuleInfo(
    val cardId: String,
    val sendRules: List<SendRuleInfo>,
)
