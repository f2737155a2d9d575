/*
 * Holds one recognition's top emotion code, confidence, per-code scores and duration.
 */
package cn.ralneza.jaltetro.android.ai.face_emotion.bean

data class EmotionResult(
    val emotion: Int,
    val confidence: Float,
    val emotions: MutableMap<Int, Float>,
    val duration: Long
)
