/*
 * Single-method callback receiving an EmotionState each time one is reported.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.emotion

/**
 * 情绪识别结果回调
 */
interface EmotionListener {
    fun onEmotion(state: EmotionState)
}
