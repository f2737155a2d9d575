package cn.ralneza.build.jservice.interceptor

/**
 * The paths an interceptor guards: [path] exactly, or every path under it when it ends with a
 * slash and a star; lower [priority] is asked first.
 */
data class InterceptData(val path: String, val priority: Int = 0) {
    fun matches(urlPath: String): Boolean {
        val target = urlPath.trimStart('/')
        val own = path.trimStart('/')
        return if (own.endsWith("/*")) target.startsWith(own.removeSuffix("*")) else target == own
    }
}
