/*
 * Records when the splash screen last played its video, under one key in its own store;
 * getLastPlayVideoTime returns 0L until setLastPlayVideoTime has been called.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * 关于开屏页面的本地存储
 */
class SplashStorage : BaseStandardStorage() {

    companion object {

        private const val KEY_SPLASH_LAST_PLAY_VIDEO_TIME = "splash_last_play_video_time"

        val me: SplashStorage by lazy {
            SplashStorage()
        }

    }

    override fun mmapId(): String = "mmkvModeSplash"

    /**
     * 本地记录开屏播放视频的时间
     */
    fun setLastPlayVideoTime(time: Long) {
        // The value is stored exactly as passed, with no unit conversion.
        kv.put(KEY_SPLASH_LAST_PLAY_VIDEO_TIME, time)
    }

    fun getLastPlayVideoTime() : Long {
        return kv.getLong(KEY_SPLASH_LAST_PLAY_VIDEO_TIME,0L)
    }

}
