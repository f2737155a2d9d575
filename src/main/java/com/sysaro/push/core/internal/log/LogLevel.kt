package com.sysaro.push.core.internal.log

/**
 * The level of a push SDK log line; lines below the configured level are dropped.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6)
}
