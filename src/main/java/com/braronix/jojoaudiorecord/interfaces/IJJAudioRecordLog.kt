/*
 * Callback that receives each log line as a tag, a level and its text.
 */
package com.braronix.jojoaudiorecord.interfaces

import com.braronix.jojoaudiorecord.enums.JJRecordLogLevel

/**
 * @Description: 日志内容回调
 */
interface IJJAudioRecordLog {
    fun onLog(tag: String, level: JJRecordLogLevel, content: String)
}
