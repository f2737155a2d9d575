/*
 * A HeaderInjector that adds no headers to any request.
 */
package cn.ralneza.videocache.headers

class EmptyHeadersInjector : HeaderInjector {
    override fun addHeaders(url: String): Map<String, String> = emptyMap()
}
