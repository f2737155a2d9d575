/*
 * Runs the block and catches any Exception it throws, printing the trace and logging the method
 * name. Throwables that are not Exceptions still propagate.
 */
package cn.ralneza.jaltetro.android.common.screenrecordmonitor.utils

import cn.ralneza.jaltetro.android.common.screenrecordmonitor.log.JoJoScreenRecordMonitorLoggerManager

fun safeExecute(method: String, execute: () -> Unit) {
    try {
        execute.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        JoJoScreenRecordMonitorLoggerManager.e("""execute $method exception: $e""")
    }
}
