/*
 * Persists app-wide configuration and feature flags in the key-value store inherited from
 * BaseStandardStorage, reached through the lazy singleton me. Saving an AppConfig also copies its
 * record volumes and video multi-vod settings into RecordConfigStorage and
 * VideoMultiVodConfigStorage. Host lists and the policy map are kept as JSON strings and decoded
 * on every read; nothing is cached in memory.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.AppConfig

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

import java.io.File

class AppConfigStorage : BaseStandardStorage() {

    companion object {

        private const val KEY_APP_CONFIG = "KEY_APP_CONFIG"

        // local saved privacy policy
        private const val USER_POLICY = "local_privacy_policy"

        private const val KEY_EYES_SUPPORT = "support_eyes"

        private const val KEY_FACE_SDK_SUPPORT = "support_face_sdk"

        private const val KEY_HEMERA_SDK_SUPPORT = "support_hemera_sdk"

        private const val KEY_HEMERA_SDK_FORCE = "force_use_hemera_sdk"

        private const val WEB_VIEW_AVAILABLE_HOST = "web_view_available_host"

        private const val WEB_VIEW_RELOAD_AVAILABLE_HOST = "web_view_reload_available_host"

        //jojoup 专用的
        private const val WEB_VIEW_JOJOUP_AVAILABLE_HOST = "web_view_jojoup_available_host"

        private const val ABOUT_PAGE_GRAY_INFO = "about_page_gray_info"

        fun getMe() = me
        /**
         * Without the JvmName, the getter of me would compile to getMe() and clash with the
         * function above on the JVM.
         */
        @get:JvmName("meInstance")
        val me by lazy(AppConfigStorage::class.java) { AppConfigStorage() }

    }

    override fun mmapId(): String {
        return "mmkvModeAppConfig"
    }

    /**
     * The full object is stored first; a null recordConfig, volume or videoMultiConfig leaves the
     * matching storage as it was.
     */
    fun setAppConfig(appConfig: AppConfig) {
        kv.put(KEY_APP_CONFIG, appConfig)
        appConfig.recordConfig?.apply {
            iFlyVolume?.let {
                RecordConfigStorage.me.setIFlyMinVolume(it)
            }
            systemVolume?.let {
                RecordConfigStorage.me.setSystemMinVolume(it)
            }
        }
        appConfig.videoMultiConfig?.let {
            VideoMultiVodConfigStorage.me.setConfig(it)
        }
    }

    /**
     * Returns null when nothing has been saved under this key.
     */
    fun getAppConfig(): AppConfig? {
        return kv.get(KEY_APP_CONFIG, AppConfig::class.java, null)
    }

    fun setPolicy(policy: HashMap<String, String>) {
        kv.put(USER_POLICY, GsonUtils.toJson(policy))
    }

    /**
     * Returns the raw JSON written by setPolicy, not a map.
     */
    fun getPolicy(): String? {
        return kv.getString(USER_POLICY)
    }

    fun setSupportEyes(isSupport: Boolean) {
        kv.put(KEY_EYES_SUPPORT, isSupport)
    }

    fun checkSupportEyes(): Boolean {
        return kv.getBoolean(KEY_EYES_SUPPORT, false)
    }

    fun setFaceSDKConfig(config: String) {
        kv.put(KEY_FACE_SDK_SUPPORT, config)
    }

    fun getFaceSDKConfig(): String? {
        return kv.getString(KEY_FACE_SDK_SUPPORT, "")
    }

    /**
     * Example: with folderFilter ["a", "b"], the result is DIR_STEP/a and DIR_STEP/b; it is null
     * when there is no saved config or the config has no folderFilter.
     */
    fun getFolderFilter(): List<String>? {
        return getAppConfig()?.folderFilter?.map {
            CommonConstant.DIR_STEP + File.separator + it
        }
    }

    fun setHemeraSDKConfig(config: String) {
        kv.put(KEY_HEMERA_SDK_SUPPORT, config)
    }

    fun getHemeraSDKConfig(): String? {
        return kv.getString(KEY_HEMERA_SDK_SUPPORT, "")
    }

    fun setForceUseHemera(isForce: Boolean) {
        kv.put(KEY_HEMERA_SDK_FORCE, isForce)
    }

    fun isForceUseHemera(): Boolean {
        return kv.getBoolean(KEY_HEMERA_SDK_FORCE, false)
    }

    fun setWebViewAvailableHost(hosts: List<String>) {
        kv.put(WEB_VIEW_AVAILABLE_HOST, GsonUtils.toJson(hosts))
    }

    fun getWebViewAvailableHost(): ArrayList<String> {
        // The "[]" default makes an unset key decode to an empty list rather than null; the two
        // host getters below rely on the same default.
        val data: String? = kv.getString(WEB_VIEW_AVAILABLE_HOST, "[]")
        return GsonUtils.fromJson(
            data,
            object : TypeToken<ArrayList<String?>>() {}.type
        )
    }

    fun setWebViewReloadAvailableHost(hosts: List<String>) {
        kv.put(WEB_VIEW_RELOAD_AVAILABLE_HOST, GsonUtils.toJson(hosts))
    }

    fun getWebViewReloadAvailableHost(): ArrayList<String> {
        val data: String? = kv.getString(WEB_VIEW_RELOAD_AVAILABLE_HOST, "[]")
        return GsonUtils.fromJson(
            data,
            object : TypeToken<ArrayList<String?>>() {}.type
        )
    }

    fun setJojoUpWebViewAvailableHost(hosts: List<String>) {
        kv.put(WEB_VIEW_JOJOUP_AVAILABLE_HOST, GsonUtils.toJson(hosts))
    }

    fun getJojoUpWebViewAvailableHost(): ArrayList<String> {
        val data: String? = kv.getString(WEB_VIEW_JOJOUP_AVAILABLE_HOST, "[]")
        return GsonUtils.fromJson(
            data,
            object : TypeToken<ArrayList<String?>>() {}.type
        )
    }

    fun setAboutPageGrayInfo(value: Boolean) {
        kv.put(ABOUT_PAGE_GRAY_INFO, value)
    }

    fun getAboutPageGrayInfo(): Boolean {
        return kv.getBoolean(ABOUT_PAGE_GRAY_INFO, false)
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("webViewAvailableHostProperty") @set:JvmName("webViewAvailableHostProperty")
    var webViewAvailableHost: ArrayList<String> get() = getWebViewAvailableHost(); set(value) { setWebViewAvailableHost(value) }
    /**
     * Each JvmName renames the accessor so it does not collide with the explicit getter or setter
     * of the same JVM name above.
     */
    @get:JvmName("aboutPageGrayInfoProperty") @set:JvmName("aboutPageGrayInfoProperty")
    var aboutPageGrayInfo: Boolean get() = getAboutPageGrayInfo(); set(value) { setAboutPageGrayInfo(value) }
    @get:JvmName("hemeraSDKConfigProperty")
    val hemeraSDKConfig: String? get() = getHemeraSDKConfig()
    /**
     * Every read calls getAppConfig again and repeats the storage lookup.
     */
    @get:JvmName("appConfigProperty")
    val appConfig: AppConfig? get() = getAppConfig()
    @get:JvmName("folderFilterProperty")
    val folderFilter: List<String>? get() = getFolderFilter()
}
