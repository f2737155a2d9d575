/*
 * Three log levels, with ordinals from 0 for DEBUG to 2 for ERROR.
 */
package cn.ralneza.android.core.base.speechrecognizer.bean

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR
}
