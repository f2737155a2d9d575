/*
 * Keeps a read-only record of a failed proxy request to the origin. The host is derived from the
 * origin url once at construction, and errorString renders every field on one line.
 */
package cn.ralneza.videocache.metrics

import java.net.URL

/**
 * Proxy 请求远端错误
 */
class ProxyOriginError(
    val playId: String,
    val originUrl: String,
    val stage: String,
    val httpCode: Int,
    val exception: String,
    val message: String,
    val costMs: Long,
    val tsMs: Long,
) {

    val originHost: String

    /**
     * Computed once here, so errorString and other readers get the host without parsing the url
     * again.
     */
    init {
        this.originHost = safeHost(this.originUrl)
    }



    fun errorString(): String {
        return "ProxyOriginError{" +
                "playId='" + playId + '\''.toString() +
                ", originUrl='" + originUrl + '\''.toString() +
                ", originHost='" + originHost + '\''.toString() +
                ", stage='" + stage + '\''.toString() +
                ", httpCode=" + httpCode +
                ", exception='" + exception + '\''.toString() +
                ", message='" + message + '\''.toString() +
                ", costMs=" + costMs +
                ", tsMs=" + tsMs +
                '}'.toString()
    }

    companion object {
        /**
         * Any parse failure yields an empty host instead of throwing from the constructor; for
         * example, "video.mp4" has no protocol and gives "".
         */
        private fun safeHost(url: String): String {
            return try {
                URL(url).getHost()
            } catch (e: Throwable) {
                ""
            }
        }
    }
}
