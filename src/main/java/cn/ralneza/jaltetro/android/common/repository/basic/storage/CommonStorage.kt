/*
 * Keeps the auth token, a service time, a log-collection switch and a focus-game progress value in
 * the mmkvModeCommon store, reached through one lazily created shared instance. Each setter
 * returns the Boolean from kv.put. Getters that pass no default rely on KVStorage's own default
 * for a missing key, while the log switch falls back to false.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

/**
 * <h>通用的安全存储</h>
 *
 */
class CommonStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_TOKEN = "jojo_authToken"
        private const val KEY_SERVICE_TIME = "service_time"
        private const val KEY_NEW_LOG_ENABLE = "KEY_NEW_LOG_ENABLE"
        private const val KEY_FOCUS_GAME_PROCESS = "focus_game_process"

        /**
         * getMe and me return the same singleton; the meInstance JvmName keeps the property getter
         * from clashing with getMe for Java callers.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: CommonStorage by lazy { CommonStorage() }
    }

    override fun mmapId(): String {
        return "mmkvModeCommon"
    }

    /**
     * token
     */
    fun setToken(token: String): Boolean {
        return kv.put(KEY_TOKEN, token)
    }

    fun getToken(): String? {
        return kv.getString(KEY_TOKEN)
    }

    /**
     * serviceTime
     */
    fun setServiceTime(time: Long): Boolean {
        return kv.put(KEY_SERVICE_TIME, time)
    }

    /**
     * No default is passed, so until setServiceTime has run the value is whatever KVStorage
     * returns for an absent Long.
     */
    fun getServiceTime(): Long {
        return kv.getLong(KEY_SERVICE_TIME)
    }

    /**
     * 日志收集开关
     */
    fun setNewLogEnable(enable: Boolean): Boolean {
        return kv.put(KEY_NEW_LOG_ENABLE, enable)
    }

    fun getNewLogEnable(): Boolean {
        // 默认关闭
        return kv.getBoolean(KEY_NEW_LOG_ENABLE,false)
    }

    /**
     * 清除用户信息
     */
    fun clearUserInfo() {
        // Calls the inherited clean, so it acts on the whole mmkvModeCommon store rather than only
        // the token key; service time, log switch and focus progress are affected too.
        clean()
    }

    /**
     * 设置关注中的进度
     */
    fun setFocusGameProcess(process: Int): Boolean {
        return kv.put(KEY_FOCUS_GAME_PROCESS, process)
    }

    /**
     * 获取关注的进度
     */
    fun getFocusGameProcess(): Int {
        return kv.getInt(KEY_FOCUS_GAME_PROCESS)
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("focusGameProcessProperty") @set:JvmName("focusGameProcessProperty")
    var focusGameProcess: Int get() = getFocusGameProcess(); set(value) { setFocusGameProcess(value) }
    /**
     * Reads through getToken on every access, so a later setToken is seen at once.
     */
    @get:JvmName("tokenProperty")
    val token: String? get() = getToken()
}
