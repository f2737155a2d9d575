package cn.ralneza.android.core.playerpartner.qoe

/**
 * Lesson context holder; every field is mutable and optional.
 */
data class QoEClassInfo(
    var stepType: Int = 0,  // 环节类型
    var lessenKey: String? = null, // 练的 key
    var courseKey: String? = null, // 课程的 key
    var classKey: String? = null // 课节的 key
)
