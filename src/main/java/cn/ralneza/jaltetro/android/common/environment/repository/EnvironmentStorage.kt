/*
 * Stores the chosen API environment, mini program environment and gray switch info in its own
 * key-value store, and shares one lazily created instance. Reads fall back to defaults that depend
 * on the build: debug builds get "FAT" and "MINI_PROGRAM_PREVIEW", other builds get "RELEASE" and
 * "MINI_PROGRAM_RELEASE".
 */
package cn.ralneza.jaltetro.android.common.environment.repository

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo
import cn.ralneza.jaltetro.android.common.environment.bean.MiniProgramEnvironment
import cn.ralneza.jaltetro.android.common.environment.bean.NetWorkEnvironment

import com.blankj.utilcode.util.AppUtils

/**
 * 环境切换存储
 */
class EnvironmentStorage private constructor() : BaseMMKVStorage() {

    companion object {
        private const val ENVIRONMENT_KEY = "ENVIRONMENT_KEY"

        private const val MINI_ENVIRONMENT_KEY = "MINI_ENVIRONMENT_KEY"

        private const val GRAY_SWITCH_INFO = "GRAY_SWITCH_INFO"

        /**
         * Renaming the Java getter keeps it from clashing with the explicit getMe() below, which
         * Java callers use instead.
         */
        @get:JvmName("meInstance")
        val me: EnvironmentStorage by lazy(EnvironmentStorage::class.java) {
            EnvironmentStorage()
        }

        fun getMe() = me
    }

    override fun getMMapId() = "ENVIRONMENT_STORAGE"

    @setparam:NetWorkEnvironment
    var environment: String
        get() {
            // The default is worked out first so that, if reading throws, the getter still returns
            // "FAT" in debug or "RELEASE" otherwise.
            var result = if (AppUtils.isAppDebug()) getDebugDefaultEnvironment() else "RELEASE"
            // Keep the default when the stored value can't be read
            try {
                result = getString(ENVIRONMENT_KEY, result)
            } catch (e: Exception) {
            }
            return result
        }
        set(value) {
            put(ENVIRONMENT_KEY, value)
        }

    private fun getDebugDefaultEnvironment(): String {
        return "FAT"
    }

    var miniApiEnvironment: String
        get() = getMiniEnvironment()
        set(@MiniProgramEnvironment environment) {
            put(MINI_ENVIRONMENT_KEY, environment)
        }

    fun getMiniEnvironment(): String {
        return getString(
            MINI_ENVIRONMENT_KEY,
            if (AppUtils.isAppDebug()) "MINI_PROGRAM_PREVIEW" else "MINI_PROGRAM_RELEASE"
        )
    }

    /**
     * Returns null when nothing has been stored under the gray key.
     */
    var grayInfo: GraySwitchInfo? get(): GraySwitchInfo? = get(GRAY_SWITCH_INFO, GraySwitchInfo::class.java, null)
        set(value) {
            // Assigning null deletes the stored entry rather than writing a null, and a non-null
            // value overwrites it.
            if (value == null) {
                remove(GRAY_SWITCH_INFO)
            }
            value?.let {
                put(GRAY_SWITCH_INFO, value)
            }
        }

}
