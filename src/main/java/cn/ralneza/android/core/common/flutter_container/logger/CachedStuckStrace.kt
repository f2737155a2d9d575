/*
 * Saves the latest route and a snapshot of the main thread's stack, which logCachedStuckTrace
 * later reports as an error through FlutterContainer.logger. Both fields are shared state that
 * each capture overwrites, so only the most recent snapshot is logged. Both methods swallow any
 * exception with runCatching.
 */
package cn.ralneza.android.core.common.flutter_container.logger

import android.os.Looper

import cn.ralneza.android.core.common.flutter_container.FlutterContainer

import com.blankj.utilcode.util.ProcessUtils

object CachedStuckStrace {

    private var route: String? = null
    private var stackTrace: Array<StackTraceElement>? = null

    fun cacheStuckStrace(route: String) {
        runCatching {
            this.route = route
            stackTrace = Looper.getMainLooper().thread.stackTrace
        }
    }

    fun logCachedStuckTrace(id: String) {
        runCatching {
            val isMainProgress = ProcessUtils.isMainProcess()
            // Nothing is logged while FlutterContainer.logger is null; if cacheStuckStrace never
            // ran, route and stackTrace print as null.
            FlutterContainer.logger?.e(
                "Can not get cached engine, cachedEngineId: $id, time: ${System.currentTimeMillis()}, isMainProgress: $isMainProgress, \nroute: $route, \nstackTrace: ${stackTrace?.joinToString("\n") { it.toString() }}".trimIndent(),
                null
            )
        }
    }
}
