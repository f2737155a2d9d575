/*
 * Rewrites an API address so it points at another host while keeping its scheme, path and query.
 * It returns the input unchanged when the new host is blank or parsing fails.
 */
package cn.ralneza.android.core.base.voicedictation.utils

import java.net.URL

/**
 * 代理服务器工具类
 */
object ProxyServerUtils {

    /**
     * 替换URL中的协议和主机部分，同时完整保留路径
     * 例如：
     *   原始: wss://api.example/v1/sessions/aaa/voice/ws?key=value
     *   替换: xx://proxy.example:xxx/v1/sessions/aaa/voice/ws?key=value
     */
    fun replaceHost(originalApi: String, newHost: String?): String {
        if (newHost.isNullOrBlank()) {
            return originalApi
        }

        return try {
            // 判断是否为WebSocket URL
            val isWsUrl = originalApi.startsWith("ws://") || originalApi.startsWith("wss://")

            // 临时将WebSocket URL转换为HTTP URL以便URL类处理
            val httpUrl = if (isWsUrl) {
                AuthUtils.covertWs2Http(originalApi)
            } else {
                originalApi
            }

            // 使用URL类解析
            val url = URL(httpUrl)

            val newHttpUrl = URL(url.protocol, newHost, url.file)

            // 将HTTP URL转换回WebSocket URL
            val newUrl = if (isWsUrl) {
                AuthUtils.covertHttp2Ws(newHttpUrl.toString())
            } else {
                newHttpUrl.toString()
            }

            newUrl
        } catch (_: Exception) {
            originalApi
        }
    }
}
