/*
 * Declares a speech recognizer that starts from a Context and a RecognizerConfig, ends by stop or
 * cancel, reports through the two listeners set on it, and takes raw audio bytes through
 * writeAudio.
 */
package cn.ralneza.android.core.base.speechrecognizer.interfaces

import android.content.Context

import cn.ralneza.android.core.base.speechrecognizer.bean.RecognizerConfig
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerListener
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerLogListener

/**
 * 语音识别接口
 * 定义语音识别的基本操作规范
 */
interface SpeechRecognizerInterface {

    /**
     * The returned String is nullable, so callers must handle a null return.
     */
    fun start(context: Context, recognizerConfig: RecognizerConfig): String?

    fun stop()

    fun cancel()

    fun setSpeechRecognizerListener(speechRecognizerListener: SpeechRecognizerListener)

    fun setSpeechRecognizerLogListener(speechRecognizerLogListener: SpeechRecognizerLogListener)

    /**
     * 喂音频接口
     * @param audioData 音频数据
     */
    fun writeAudio(audioData: ByteArray)
}
