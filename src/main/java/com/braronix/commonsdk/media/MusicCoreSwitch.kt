/*
 * Stores the picture-book player choice as a boolean in MMKV and mirrors it into the player kernel
 * storage as a numeric core id.
 */
package com.braronix.commonsdk.media

import cn.ralneza.jaltetro.android.common.repository.basic.storage.MusicPlayerKernelStorage

import com.braronix.commonsdk.cache.MMKVUtil

class MusicCoreSwitch {
    companion object {
        fun setReadMusicCore(coreType: Boolean) {
            MMKVUtil.getInstance().put("read_music_core_name", coreType)
            // true becomes core 1 and false core 2; the getter reads only the MMKV flag, which
            // defaults to false.
            if (coreType) {
                MusicPlayerKernelStorage.getMe().storyPlayerCore = 1
            } else {
                MusicPlayerKernelStorage.getMe().storyPlayerCore = 2
            }
        }

        /**
         * 当前的绘本播放器的类型
         */
        fun getCurrentReadMusicCore(): Boolean =
            MMKVUtil.getInstance().get("read_music_core_name", false)
    }
}
