package com.braronix.commonsdk.http.entity

import com.braronix.commonsdk.cache.CacheManagerImpl

/**
 * The game's settings as the game bridge reads and writes them: auto page turn and background
 * music, 1 on and 0 off (null: not given).
 */
data class SettingBean(
    var autoPageTurnSetting: Int? = null,
    var bgMusicSetting: Int? = null
) {
    companion object {
        /** The settings now in force on this device. */
        @JvmStatic
        fun generateSetting(): SettingBean = SettingBean(
            if (CacheManagerImpl.autoFlip()) 1 else 0,
            if (CacheManagerImpl.playBgm()) 1 else 0
        )
    }
}
