/*
 * Receives log lines from a recognizer, each with a tag, LogLevel, message and task ID.
 */
package cn.ralneza.android.core.base.speechrecognizer.listener

import cn.ralneza.android.core.base.speechrecognizer.bean.LogLevel

interface SpeechRecognizerLogListener {
    fun onLog(tag: String, level: LogLevel, message: String, taskId: String)
}
