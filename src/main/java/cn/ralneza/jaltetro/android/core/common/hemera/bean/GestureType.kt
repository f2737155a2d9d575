/*
 * Describes one classified gesture: its top label, confidence, all label scores and a duration.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.bean

data class GestureType(
    val id: Int,
    val gestureType: String,
    val confidence: Float,
    val gestureTypes: Map<String, Float>,
    val duration: Long
)
