/*
 * Holds debug and developer switches in the mmkvModeDebugModelStorage store: multi-process
 * debugging, HTTP/2, the Aria download engine, a game sync protocol value, remote assist, and two
 * time-limited game modes. Most switches are booleans read with an explicit default. The
 * multi-process switch also requires AppUtils.isAppDebug(), so a non-debug build reads false
 * whatever is stored. Each game mode stores the moment it was switched on and counts as on for one
 * week after that; switching it off stores 0.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import com.blankj.utilcode.util.AppUtils

/**
 * <h>调试模式相关</h>
 *
 */
class DebugModeStorage : BaseStandardStorage() {
    companion object {
        private const val DEBUG_MODE_MULTIPLE_PROCESSES = "DEBUG_MODE_MULTIPLE_PROCESSES"
        private const val DEBUG_MODE_HTTP_2 = "DEBUG_MODE_HTTP_2"
        private const val DEBUG_MODE_ARIA_ENGINE = "DEBUG_MODE_ARIA_ENGINE"

        private const val DEBUG_MODE_GAME_DEV_MODE = "DEBUG_MODE_GAME_DEV_MODE"
        private const val DEBUG_MODE_GAME_MODULE_MODE = "DEBUG_MODE_GAME_MODULE_MODE"

        private const val GAME_HTTP_SYNC_SWITCH = "GAME_HTTP_SYNC_SWITCH"
        // 远程辅助查看
        private const val DEBUG_MODE_REMOTE_ASSIST = "DEBUG_MODE_REMOTE_ASSIST"

        fun getMe() = me
        @get:JvmName("meInstance")
        val me: DebugModeStorage by lazy { DebugModeStorage() }
    }

    override fun mmapId(): String {
        /**
         * MMKV的ID，ID一定要不同。
         * 例如，用户A登陆后，使用 ID 为hjkl的单进程模式，许多数据和配置存储到hjkl中；
         * 接着，用户B登陆后，使用 单进程模式，id为efgh，则用户B无法使用之前用户A存储到hjkl中的数据和配置，只能重新存一份到efgh中
         */
        return "mmkvModeDebugModelStorage"
    }

    fun isMultipleProcessesDebug(): Boolean {
        // This check runs before the store is read, so a true left in storage has no effect on a
        // non-debug build.
        if (!AppUtils.isAppDebug()) {
            return false
        }
        return kv.getBoolean(DEBUG_MODE_MULTIPLE_PROCESSES, false)
    }

    fun setMultipleProcessesDebug(debuggable: Boolean) {
        kv.put(DEBUG_MODE_MULTIPLE_PROCESSES, debuggable)
    }

    fun getHttp2Status(): Boolean {
        // HTTP/2 defaults to true when never written, unlike the other switches here.
        return kv.getBoolean(DEBUG_MODE_HTTP_2, true)
    }

    fun setHttp2Status(isOpen: Boolean) {
        kv.put(DEBUG_MODE_HTTP_2, isOpen)
    }

    fun getAriaDownloadEngineEnable(): Boolean {
        return kv.getBoolean(DEBUG_MODE_ARIA_ENGINE, false)
    }

    fun setAriaDownloadEngineEnable(isEnable: Boolean) {
        kv.put(DEBUG_MODE_ARIA_ENGINE, isEnable)
    }

    /**
     * 游戏模块的同步协议开关
     */
    fun getGameHttpSyncSwitch(): Int {
        // Returns 0 when no value has been saved.
        return kv.getInt(GAME_HTTP_SYNC_SWITCH, 0)
    }

    fun setGameHttpSyncSwitch(value: Int) {
        kv.put(GAME_HTTP_SYNC_SWITCH, value)
    }

    fun getGameDevModeOn(): Boolean {
        // Example: switched on at time T, the stored Long is T and the mode reads on while now < T
        // + 604,800,000 ms. When it is off or unset the stored value is 0, so the test becomes now
        // < 604,800,000, which a present-day clock fails.
        return System.currentTimeMillis() < gameDevModeValidTime + kv.getLong(
            DEBUG_MODE_GAME_DEV_MODE, 0L
        )
    }

    /**
     * Every call with true stores the current time again, so the one-week window restarts from
     * that moment.
     */
    fun setGameDevMode(isOpen: Boolean) {
        if (isOpen) {
            kv.put(DEBUG_MODE_GAME_DEV_MODE, System.currentTimeMillis())
        } else {
            kv.put(DEBUG_MODE_GAME_DEV_MODE, 0L)
        }
    }

    fun setGameModuleMode(isOpen: Boolean) {
        if (isOpen) {
            kv.put(DEBUG_MODE_GAME_MODULE_MODE, System.currentTimeMillis())
        } else {
            kv.put(DEBUG_MODE_GAME_MODULE_MODE, 0L)
        }
    }

    fun getGameModuleModeOn(): Boolean {
        // Uses the same gameDevModeValidTime as dev mode, so both modes expire one week after
        // their own switch-on time.
        return System.currentTimeMillis() < gameDevModeValidTime + kv.getLong(
            DEBUG_MODE_GAME_MODULE_MODE, 0L
        )
    }


    fun setRemoteAssistMode(isOpen: Boolean) {
        kv.put(DEBUG_MODE_REMOTE_ASSIST, isOpen)
    }

    fun getRemoteAssistMode(): Boolean {
        return kv.getBoolean(DEBUG_MODE_REMOTE_ASSIST, false)
    }

    /**
     * 有效期1周
     */
    private val gameDevModeValidTime = 7 * 24 * 60 * 60 * 1000L

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("http2StatusProperty")
    val http2Status: Boolean get() = getHttp2Status()
    @get:JvmName("ariaDownloadEngineEnableProperty")
    val ariaDownloadEngineEnable: Boolean get() = getAriaDownloadEngineEnable()
    /**
     * Recomputed on each read, so it can change from true to false while the app is running.
     */
    @get:JvmName("gameDevModeOnProperty")
    val gameDevModeOn: Boolean get() = getGameDevModeOn()
    /**
     * The setter writes through setGameHttpSyncSwitch, and each read goes back to the store.
     */
    @get:JvmName("gameHttpSyncSwitchProperty") @set:JvmName("gameHttpSyncSwitchProperty")
    var gameHttpSyncSwitch: Int get() = getGameHttpSyncSwitch(); set(value) { setGameHttpSyncSwitch(value) }
}
