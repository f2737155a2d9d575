package cn.ralneza.android.core.videoplayer.ali

import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.log.Logger

/**
 * The Cicada kernel's own log: each player's config takes VideoGlobalConfig.isEnableLog() as its
 * debug flag (AliyunPlayerAdapter.checkNeedLog); this notes in the player log once per process
 * whether the kernel's debug log is on.
 */
internal object AliPlayerRawLog {
    @Volatile
    private var done = false

    fun init() {
        if (done) return
        done = true
        Logger.i("AliPlayerRawLog", "init", "kernelDebug=${VideoGlobalConfig.isKernelDebug}")
    }
}
