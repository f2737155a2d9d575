package cn.ralneza.build.jservice.interceptor

import java.util.concurrent.ConcurrentMap

/**
 * Asks the interceptors guarding a path, by priority, whether the call may go on.
 */
class InterceptDispatcher(private val map: ConcurrentMap<InterceptData, IInterceptor>) {

    /** True when an interceptor of [urlPath] stops it. */
    fun isIntercept(urlPath: String): Boolean =
        map.entries.filter { it.key.matches(urlPath) }
            .sortedBy { it.key.priority }
            .any { it.value.intercept() }
}
