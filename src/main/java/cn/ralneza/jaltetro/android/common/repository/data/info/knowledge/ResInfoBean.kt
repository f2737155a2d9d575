/*
 * Holds one resource's playback state: play type, current and total time, owning hub and album
 * ids, and its card issue rule.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.knowledge

class ResInfoBean(
    val type: PlayType,
    var currentPlayTime: Long,
    // 总时长
    val totalTime: Long,
    //绘本id
    val resId: Int,
    //绘本所在的hub
    val hubId: Int,
    val albumId: Int,
    //发卡规则
    val cardRule: KnowledgeCardRuleInfo,
    var currentPlayTimeMap: Map<Long, Int> = linkedMapOf(),
    var isLandScreen: Boolean = false,
)
