/*
 * Persists screen-adaptation settings in the key-value store returned by getKv(), in two groups.
 * One group holds values computed on the device: the master switch, the target density and the
 * portrait check. The other holds raw strings delivered by the server. Each group is written in
 * one call, saveScreenCompatInfo or saveScreenCompatServerConfig, and read back key by key through
 * the getters. Reads before any save return the default given in each getter, and all callers go
 * through the shared me instance.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class ScreenCompatStorage : BaseStandardStorage() {

    companion object {
        /**
         * Created lazily on first access, so every caller shares the same instance.
         */
        val me: ScreenCompatStorage by lazy {
            ScreenCompatStorage()
        }

        // 客户端计算的是否要开启屏幕适配：总开关
        private const val KEY_SCREEN_COMPAT_LOCAL_ENABLE =
            "KEY_SCREEN_COMPAT_LOCAL_ENABLE"

        // 所要匹配的目标Density
        private const val KEY_SCREEN_COMPAT_DENSITY = "KEY_SCREEN_COMPAT_DENSITY"

        // 本地计算的是否要判断竖版
        private const val KEY_SCREEN_COMPAT_LOCAL_CHECK_PORTRAIT_FORCE =
            "KEY_SCREEN_COMPAT_LOCAL_CHECK_PORTRAIT_FORCE"

        // 服务器的开启策略
        private const val KEY_SCREEN_COMPAT_SERVER_OPEN_STRATEGY =
            "KEY_SCREEN_COMPAT_SERVER_STRATEGY"

        // 服务器下发的是否要判断竖版
        private const val KEY_SCREEN_COMPAT_SERVER_CHECK_PORTRAIT_FORCE =
            "KEY_SCREEN_COMPAT_SERVER_NOT_CHECK_PORTRAIT_FORCE"

        // 服务器下发的需要支持的功能项
        private const val KEY_SCREEN_COMPAT_SERVER_SETTING_ITEMS =
            "KEY_SCREEN_COMPAT_SERVER_SETTING_ITEMS"
    }

    override fun mmapId(): String {
        return "mmkvScreenCompat"
    }

    /**
     * 获取本地屏幕适配总开关
     */
    fun getLocalScreenCompatEnable(): Boolean {
        return getKv().getBoolean(KEY_SCREEN_COMPAT_LOCAL_ENABLE, false)
    }

    /**
     * 适配的Density
     */
    fun getScreenCompatDensity(): Float {
        // Returns 0f when no density has been saved, which is the same value saveScreenCompatInfo
        // writes when density is omitted.
        return getKv().getFloat(KEY_SCREEN_COMPAT_DENSITY, 0f)
    }

    /**
     * 获取本地策略 是否检查竖版
     */
    fun getLocalCheckPortraitForce(): Boolean {
        // Defaults to true when unset, matching the checkPortraitForce default of
        // saveScreenCompatInfo.
        return getKv().getBoolean(KEY_SCREEN_COMPAT_LOCAL_CHECK_PORTRAIT_FORCE, true)
    }

    /**
     * 服务器下发的是否检查竖版
     */
    fun getServerCheckPortraitForce(): String {
        // Server values are kept as the raw strings that were saved; the getter returns its empty
        // default if saveScreenCompatServerConfig has never run.
        return getKv().getString(KEY_SCREEN_COMPAT_SERVER_CHECK_PORTRAIT_FORCE, "")
    }

    /**
     * 开启策略
     */
    fun getServerScreenCompatStrategy(): String {
        return getKv().getString(KEY_SCREEN_COMPAT_SERVER_OPEN_STRATEGY, "")
    }

    /**
     * 服务器下发的设置项
     */
    fun getServerScreenSettingItems(): String {
        return getKv().getString(KEY_SCREEN_COMPAT_SERVER_SETTING_ITEMS, "")
    }

    fun saveScreenCompatInfo(
        enable: Boolean,
        density: Float = 0f,
        checkPortraitForce: Boolean = true
    ) {
        // All three local keys are overwritten together, so saveScreenCompatInfo(false) also
        // resets density to 0f and the portrait check to true instead of keeping earlier values.
        getKv().put(KEY_SCREEN_COMPAT_LOCAL_ENABLE, enable)
        getKv().put(KEY_SCREEN_COMPAT_DENSITY, density)
        getKv().put(KEY_SCREEN_COMPAT_LOCAL_CHECK_PORTRAIT_FORCE, checkPortraitForce)
    }

    fun saveScreenCompatServerConfig(strategy: String, checkPortraitForce: String,settingItems: String) {
        // Writes all three server keys as given, with no parsing or validation.
        getKv().put(KEY_SCREEN_COMPAT_SERVER_OPEN_STRATEGY, strategy)
        getKv().put(KEY_SCREEN_COMPAT_SERVER_CHECK_PORTRAIT_FORCE, checkPortraitForce)
        getKv().put(KEY_SCREEN_COMPAT_SERVER_SETTING_ITEMS, settingItems)
    }

}
