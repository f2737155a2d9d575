/*
 * Implements the cache-manager interface as a singleton that passes every read and write of the
 * background-music, auto-flip, eye-light, emotion-recognition and player-log flags straight to
 * UserStorage.me. It keeps no state of its own.
 */
package com.braronix.commonsdk.cache

import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

object CacheManagerImpl: ICacheManager {
    /**
     * Music and auto-flip go through storage methods, while the other three flags read and assign
     * storage properties directly.
     */
    override fun playBgm(): Boolean =
        UserStorage.me.playBgm()

    override fun setPlayBgm(play: Boolean) =
        UserStorage.me.setPlayBgm(play)

    override fun autoFlip(): Boolean =
        UserStorage.me.autoFlip()

    override fun setAutoFlip(autoFlip: Boolean)=
        UserStorage.me.setAutoFlip(autoFlip)

    override fun getEyeLight(): Boolean =
        UserStorage.me.eyeLight

    override fun setEyeLight(eyeLight: Boolean) {
        UserStorage.me.eyeLight = eyeLight
    }

    override fun getEmotionRecognition(): Boolean =
        UserStorage.me.emotionRecognition

    override fun setEmotionRecognition(emotionRecognition: Boolean) {
        UserStorage.me.emotionRecognition = emotionRecognition
    }

    override fun getAliLogSwitch(): Boolean =
        UserStorage.me.aliPlayerLogEnable

    override fun setAliLogSwitch(enable: Boolean) {
        UserStorage.me.aliPlayerLogEnable = enable
    }
}
