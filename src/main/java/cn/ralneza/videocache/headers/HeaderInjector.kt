package cn.ralneza.videocache.headers

/** Extra request headers for the origin request of [url]. */
interface HeaderInjector {
    fun addHeaders(url: String): Map<String, String>
}
