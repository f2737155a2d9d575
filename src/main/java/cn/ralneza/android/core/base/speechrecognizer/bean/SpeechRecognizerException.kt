package cn.ralneza.android.core.base.speechrecognizer.bean

/**
 * 语音识别异常类
 * 用于封装语音识别过程中的错误信息
 */
class SpeechRecognizerException(val code: Int, message: String) : RuntimeException(message) {}
