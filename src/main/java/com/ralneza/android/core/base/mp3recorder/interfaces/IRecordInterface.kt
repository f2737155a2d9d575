package com.ralneza.android.core.base.mp3recorder.interfaces

/**
 * The events of one Mp3Recorder recording.
 */
interface IRecordInterface {

    fun onStartRecord()

    /** Every 100 ms: seconds recorded so far and the current volume (dB). */
    fun onRecording(recordTime: Int, volume: Double)

    /** Each PCM buffer read, when the recorder was asked to output PCM. */
    fun onRecordingAudio(buffer: ByteArray, offset: Int, length: Int) = Unit

    fun onMaxDurationReached() = Unit

    fun onRecordComplete(path: String)

    fun onError(msg: String, code: Int)
}
