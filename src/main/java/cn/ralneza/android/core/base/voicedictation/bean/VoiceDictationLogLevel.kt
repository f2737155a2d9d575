/*
 * Two dictation log levels, INFO and ERROR, with no DEBUG level.
 */
package cn.ralneza.android.core.base.voicedictation.bean

enum class VoiceDictationLogLevel {
    INFO,
    ERROR
}
