package cn.ralneza.jaltetro.android.ai.gesture_classify.bean

/**
 * Model return type data
 */
data class GestureTypeData(
    val gestureType: Int, // 手势类别
    val confidence: Float, // 手势置信度
    val gestureTypes: Map<Int, Float>, // 所有手势类别置信度
    val duration: Long,
)
