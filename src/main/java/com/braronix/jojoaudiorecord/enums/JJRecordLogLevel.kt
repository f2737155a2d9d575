/*
 * Two log levels, each carrying its name as a string label.
 */
package com.braronix.jojoaudiorecord.enums

/**
 * 日志级别（顺序代表等级，越高级别越高）
 */
enum class JJRecordLogLevel(val level: String) {
    INFO("INFO"),
    ERROR("ERROR")
}
