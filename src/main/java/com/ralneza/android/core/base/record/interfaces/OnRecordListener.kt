/*
 * Receives recording lifecycle callbacks: start, volume updates in dB, completion with a path and
 * result, and errors with a numeric code and message. onEndOfSpeech, onRecordResult,
 * onRecordingAudio and onRecordEnd have empty defaults, so listeners override only what they need.
 * errorResult defaults to null, so handlers must accept a missing ErrorResult.
 */
package com.ralneza.android.core.base.record.interfaces

import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.RecordResult

interface OnRecordListener {


    /**
     * 录音开始
     */
    fun onRecordStart()

    /**
     * 流式识别的关闭事件
     */
    fun onEndOfSpeech() = Unit

    /**
     * 流式识别的结果
     */
    fun onRecordResult(recordResult: RecordResult?) = Unit

    /**
     * 录音音频
     */
    fun onRecordingAudio(buffer: ByteArray, offset: Int, length: Int) = Unit

    /**
     * 录音进行中
     */
    fun onRecording(db: Double)

    /**
     * 录音结束
     */
    fun onRecordComplete(path: String, extra: RecordResult)

    /**
     * 录音结束
     */
    fun onRecordEnd() = Unit

    /**
     * 录音失败
     */
    fun onRecordError(what: Int, msg: String, errorResult: ErrorResult? = null)

}
