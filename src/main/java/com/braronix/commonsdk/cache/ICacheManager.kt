package com.braronix.commonsdk.cache

/**
 * The learner's course settings: background music, automatic page turning, eye-protection light,
 * emotion recognition and the player's log switch.
 */
interface ICacheManager {
    fun playBgm(): Boolean

    fun setPlayBgm(play: Boolean)

    fun autoFlip(): Boolean

    fun setAutoFlip(autoFlip: Boolean)

    fun getEyeLight(): Boolean

    fun setEyeLight(eyeLight: Boolean)

    fun getEmotionRecognition(): Boolean

    fun setEmotionRecognition(emotionRecognition: Boolean)

    fun getAliLogSwitch(): Boolean

    fun setAliLogSwitch(enable: Boolean)
}
