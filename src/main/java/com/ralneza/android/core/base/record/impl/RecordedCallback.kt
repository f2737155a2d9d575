package com.ralneza.android.core.base.record.impl

import com.ralneza.android.core.base.mp3recorder.interfaces.IRecordInterface
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.model.RecordResult

/**
 * Passes the Mp3Recorder events of [recorder] to [onRecordListener]: it keeps the recorded time and
 * the peak volume, and reports a finished file only when it is big, long and loud enough.
 */
internal class RecordedCallback(
    private val onRecordListener: OnRecordListener?,
    private val recorder: NewMp3RecorderImpl
) : IRecordInterface {

    override fun onStartRecord() {
        recorder.mReallyRecordTime = 0
        recorder.maxVolume = 0
        onRecordListener?.onRecordStart()
    }

    override fun onRecording(recordTime: Int, volume: Double) {
        recorder.mReallyRecordTime = recordTime
        if (volume > recorder.maxVolume) {
            recorder.maxVolume = volume.toInt()
        }
        onRecordListener?.onRecording(volume)
    }

    override fun onRecordingAudio(buffer: ByteArray, offset: Int, length: Int) {
        onRecordListener?.onRecordingAudio(buffer, offset, length)
    }

    override fun onRecordComplete(path: String) {
        onRecordListener?.onRecordEnd()
        if (recorder.isFileSizeSmall(path, onRecordListener) ||
            recorder.isRecordTimeShort(onRecordListener) ||
            recorder.isAloud(onRecordListener)
        ) {
            return
        }
        onRecordListener?.onRecordComplete(path, RecordResult())
    }

    override fun onError(msg: String, code: Int) {
        onRecordListener?.onRecordError(recorder.convertCode(code), msg)
    }
}
