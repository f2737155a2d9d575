/*
 * Receives a recognizer's events, each tagged with a task ID: start, stop and cancel, recognition
 * results, recording buffers with volume and time, then success with the audio path or failure
 * with a coded exception.
 */
package cn.ralneza.android.core.base.speechrecognizer.listener

import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerException
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult

/**
 * 语音识别监听器接口
 * 用于接收语音识别过程中的各种事件和结果
 */
interface SpeechRecognizerListener {

    fun onStart(taskId: String)

    fun onStop(taskId: String)

    fun onCancel(taskId: String)

    /**
     * The result may be null, so implementations must check it before use.
     */
    fun onResult(result: VoiceDicationResult?, taskId: String)

    /**
     * 录音状态回调
     * @param taskId 任务ID
     * @param buffer 录音数据缓冲区
     * @param volume 当前音量
     * @param time 录音时间长度
     */
    fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long)

    fun onSuccess(audioPath: String, taskId: String)

    fun onFailure(speechRecognizerException: SpeechRecognizerException, taskId: String)
}
