package cn.ralneza.android.core.base.voicedictation.listener

import cn.ralneza.android.core.base.voicedictation.bean.VoiceDictationLogLevel

/**
 * 语音识别引擎日志监听器
 *
 * 允许调用者订阅语音识别引擎内部的日志输出，
 * 用于在调用方统一查看、转发或持久化语音识别相关日志。
 */
interface VoiceDictationLogListener {

    /**
     * 语音识别日志回调
     *
     * @param tag 日志标签，通常为引擎或模块名称
     * @param level 日志等级
     * @param message 日志内容
     */
    fun onLog(
        tag: String,
        level: VoiceDictationLogLevel,
        message: String
    )
}
