/*
 * Persists one player setting, whether the GL minification filter is linear, which reads false
 * until it is set.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class PlayerStorage : BaseStandardStorage() {
    
    companion object {
        private const val GL_MIN_FILTER_LINEAR = "glMinFilterLinear"
        /**
         * getMe() serves Java callers; the property getter is renamed meInstance so it does not
         * share the JVM name getMe with this function.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: PlayerStorage by lazy { PlayerStorage() }
    }

    override fun mmapId(): String = "mmkvPlayerStorage"

    fun setGlMinFilterLinear(enable: Boolean) {
        kv.put(GL_MIN_FILTER_LINEAR, enable)
    }

    fun enableGlMinFilterLinear(): Boolean = kv.getBoolean(GL_MIN_FILTER_LINEAR, false)
}
