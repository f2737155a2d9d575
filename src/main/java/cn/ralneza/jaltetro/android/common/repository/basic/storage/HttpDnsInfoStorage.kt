/*
 * Keeps HTTP DNS settings in the mmkvModeHttpDnsInfo store. These are a HttpDnsInfo object saved
 * as Gson JSON and two on/off switches that default to false. Reading the object does not throw to
 * the caller, because a missing, empty or unparsable value yields a built-in default instead.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.HttpDnsInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

class HttpDnsInfoStorage : BaseStandardStorage() {
    companion object {
        private const val HTTP_DNS_INFO = "httpDnsInfo"
        private const val IS_HTTP_DNS_OPEN = "isHttpDnsOpen"

        private const val OPEN_ALL_API_USE_HTTP_DNS = "openAllApiUseHttpDns"

        val me: HttpDnsInfoStorage by lazy { HttpDnsInfoStorage() }
    }

    override fun mmapId(): String {
        return "mmkvModeHttpDnsInfo"
    }

    fun getHttpDnsInfo(): HttpDnsInfo {
        // The catch covers both the store read and the Gson parse, so malformed JSON falls back to
        // the default instead of crashing.
        return try {
            val httpDnsInfoStr = kv.getString(HTTP_DNS_INFO)
            if (httpDnsInfoStr.isNullOrEmpty()) {
                getDefaultHttpDnsInfo()
            } else {
                GsonUtils.fromJson(httpDnsInfoStr, HttpDnsInfo::class.java)
            }
        } catch (throwable: Throwable) {
            getDefaultHttpDnsInfo()
        }
    }

    /**
     * Logs a warning on each fallback, including the ordinary case where nothing was saved yet.
     * The default is built fresh and never written back, so later reads repeat the warning until
     * putHttpDnsInfo is called.
     */
    private fun getDefaultHttpDnsInfo(): HttpDnsInfo {
        LogUtils.w("获取 DNS 配置失败，使用本地默认配置：getDefaultHttpDnsInfo")
        return HttpDnsInfo(
            listOf("aliyun"), listOf("api.example"),
            10_000L
        )
    }

    fun putHttpDnsInfo(httpDnsInfo: HttpDnsInfo) {
        // Replaces the whole saved object, and getHttpDnsInfo reads it back with the same Gson
        // mapping.
        kv.put(HTTP_DNS_INFO, GsonUtils.toJson(httpDnsInfo))
    }

    fun isHttpDnsOpen(): Boolean {
        return kv.getBoolean(IS_HTTP_DNS_OPEN,false)
    }

    fun changeHttpDnsOpen(isOpen: Boolean) {
        kv.put(IS_HTTP_DNS_OPEN, isOpen)
    }

    fun changeOpenAllApiUseHttpDns(isOpen: Boolean) {
        kv.put(OPEN_ALL_API_USE_HTTP_DNS, isOpen)
    }

    fun isOpenAllApiUseHttpDns(): Boolean {
        return kv.getBoolean(OPEN_ALL_API_USE_HTTP_DNS,false)
    }


}
