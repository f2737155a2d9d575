/*
 * Captures audio from an AudioRecord into a file on an executor thread, while a CountDownTimer
 * tracks elapsed time and volume. run opens the stream, writes a placeholder WAV header when
 * needed and starts capture. It then loops, reading one buffer at a time and appending it to the
 * file, until isRecording is cleared or recordTime, updated by onTick, reaches maxDuration.
 * stopRecordedThread and cancelRecord may be called from another thread; they clear the flag and
 * call closeStream. closeStream shares streamLock with the loop so a buffer is never half written
 * when the stream closes, then releases the AudioRecord and rewrites the WAV header with the real
 * data length.
 */
package com.ralneza.android.core.base.mp3recorder.thread

import android.media.AudioRecord
import android.os.CountDownTimer
import com.blankj.utilcode.util.Utils
import com.ralneza.android.core.base.mp3recorder.interfaces.IRecordInterface
import com.ralneza.android.core.base.mp3recorder.utils.Formats
import com.ralneza.android.core.base.mp3recorder.utils.HandlerUtil
import com.ralneza.android.core.base.mp3recorder.utils.Mp3RecorderTools
import com.ralneza.android.core.base.mp3recorder.utils.PcmToWavUtil
import com.ralneza.android.core.base.record.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.Channels

/**
 * Records PCM audio into a file, optionally prefixed with a WAV header.
 */
class RecordedThread(
        private val audioRecord: AudioRecord,
        private var audioFile: File,
        private val maxDuration: Int,
        private val format: Formats,
        private val needOutputPcm: Boolean,
        private val recordInterface: IRecordInterface?,
        private val log: StringBuffer? = null,
        private val endOfTheFile: Boolean = false,
) : CountDownTimer(
        maxDuration * 1000L + 300,
        100L), Runnable {
    /**
     * Written by stop and cancel calls on the caller's thread and read by the loop on the executor
     * thread; volatile makes the loop see the change on its next pass.
     */
    @Volatile
    private var isRecording = false
    /**
     * Elapsed whole seconds, set only by onTick and compared with maxDuration by the loop.
     */
    private var recordTime = 0
    private val minBufferSize: Int
    /**
     * One array is reused by every read: onTick computes the volume from it, and onRecordingAudio
     * is handed the same array, which the next read refills.
     */
    private var mBytePCMBuffer: ByteArray
    private var bos: BufferedOutputStream? = null
    /**
     * Guards the read and write of one buffer against closeStream. Not this object, whose monitor
     * CountDownTimer takes on the main thread for every tick.
     */
    private val streamLock = Any()

    fun isRecording(): Boolean = isRecording

    /**
     * Elapsed time comes from the remaining time. With maxDuration 120 and 95_250 ms left, 95_250
     * / 1000 is 95, so recordTime is 25. The extra 300 ms in the total makes the first tick, at
     * about 120_300 ms left, give 0.
     */
    override fun onTick(millisUntilFinished: Long) {
        val volume = Mp3RecorderTools.calculateVolume(mBytePCMBuffer)
        recordTime = (maxDuration - millisUntilFinished / 1000).toInt()
        HandlerUtil.postTaskSafely { recordInterface?.onRecording(recordTime,volume) }
    }

    /**
     * The duration limit is enforced by the read loop through recordTime, not here.
     */
    override fun onFinish() {}

    init {
        // Reads use exactly this size, so each pass moves at most one minimum buffer of bytes.
        minBufferSize = AudioRecord.getMinBufferSize(
                audioRecord.sampleRate, audioRecord.channelConfiguration,
                audioRecord.audioFormat)
        mBytePCMBuffer = ByteArray(minBufferSize)
    }

    /**
     * Setup failures post an error with their own code, close the stream and return before
     * isRecording is set, so onStartRecord is never posted for them.
     */
    override fun run() {
        try {
            // closeStream resets bos to null, so a new stream is opened whenever this runs after a
            // close.
            if (null == bos) {
                bos = BufferedOutputStream(FileOutputStream(audioFile, endOfTheFile))
            }
            if (format == Formats.WAV) {
                // The header is written with a data length of 0. closeStream rewrites it with the
                // length recorded.
                PcmToWavUtil.writeWaveFileHeader(bos,
                        audioRecord.sampleRate, audioRecord.channelCount,
                        audioRecord.channelConfiguration, 0)
            }
            log?.append(Utils.getApp().getString(R.string.recorded_thread_begin_record_instance_x_state_x_in_thread_x, audioRecord.hashCode(), audioRecord.state, Thread.currentThread().name))
            audioRecord.startRecording()
            // Capture is confirmed through recordingState after the call; any other state is
            // reported as missing permission or a busy microphone.
            if (audioRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                val errMsg = Utils.getApp().getString(R.string.recorded_thread_have_no_record_permissions_or_microphone_occupied_by_others)
                postMsgToMain(errMsg, 10011)
                closeStream()
                return
            }
        } catch (e: FileNotFoundException) {
            // Raised by FileOutputStream when the file cannot be opened; bos is still null then,
            // so closeStream only releases the AudioRecord.
            val errMsg = Utils.getApp().getString(R.string.recorded_thread_record_not_find_exception_x, e.message ?: "")
            postMsgToMain(errMsg, 10007)
            closeStream()
            return
        } catch (e: IllegalStateException) {
            log?.append(Utils.getApp().getString(R.string.recorded_thread_record_start_error))
            // Keeps at most the first 10 stack frames in the log before reporting.
            e.stackTrace?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, stackTraceElement ->
                if (index < 10) {
                    log?.append(stackTraceElement.className + ":" + stackTraceElement.methodName + ":" + stackTraceElement.lineNumber)
                }
            }
            val errMsg = Utils.getApp().getString(R.string.recorded_thread_record_start_happen_exception_x, e.message ?: "")
            postMsgToMain(errMsg, 10008)
            closeStream()
            return
        }
        log?.append(Utils.getApp().getString(R.string.recorded_thread_recording_instance_x_state_x_in_thread_x, audioRecord.hashCode(), audioRecord.state, Thread.currentThread().name))
        isRecording = true
        // This is CountDownTimer.start, which begins the ticks that advance recordTime; this class
        // is a Runnable, not a Thread.
        start()
        HandlerUtil.postTaskSafely { recordInterface?.onStartRecord() }
        while (isRecording) {
            try {
                if (recordTime < maxDuration) synchronized(streamLock) {
                    // The flag is checked again under the lock because a stop may have closed the
                    // stream and released the AudioRecord between the loop test and taking the
                    // lock.
                    if (!isRecording) return@synchronized
                    val bufferReadResult = audioRecord.read(mBytePCMBuffer, 0, minBufferSize)
                    // Reads returning an error code or no data are skipped. Every other pass writes
                    // and flushes the bytes read.
                    if (bufferReadResult > 0) {
                        // Get sound data that needs to be processed (Get the audio stream thus)
                        if (needOutputPcm) {
                            HandlerUtil.postTaskSafely { recordInterface?.onRecordingAudio(mBytePCMBuffer, 0, bufferReadResult) }
                        }
                        bos?.write(mBytePCMBuffer, 0, bufferReadResult)
                        bos?.flush()
                    }
                } else {
                    // Called directly on this executor thread, unlike the other callbacks, which
                    // are posted through HandlerUtil.
                    recordInterface?.onMaxDurationReached()
                    stopRecordedThread()
                    break
                }
            } catch (e: IOException) {
                // A write failure ends the loop and closes the stream without posting
                // onRecordComplete.
                isRecording = false
                log?.append(Utils.getApp().getString(R.string.recorded_thread_record_fail))
                val errMsg = Utils.getApp().getString(R.string.recorded_thread_write_record_data_exception_x, e.message ?: "")
                postMsgToMain(errMsg, 10009)
                closeStream()
            }
        }
    }

    /**
     * Stop recorder thread.
     */
    fun stopRecordedThread() {
        // Reached from Mp3Recorder.stop or from the loop at the duration limit; the flag is
        // cleared first so the loop leaves before the stream closes.
        isRecording = false
        HandlerUtil.postTaskSafely { recordInterface?.onRecordComplete(audioFile.absolutePath) }
        log?.append(Utils.getApp().getString(R.string.recorded_thread_record_stop))
        closeStream()
    }

    /**
     * Cancel recorder thread.
     */
    fun cancelRecord() {
        // Same shutdown as stopRecordedThread but without onRecordComplete. The file keeps what
        // was written, and a WAV file still gets its header rewritten.
        isRecording = false
        log?.append(Utils.getApp().getString(R.string.recorded_thread_record_cancel))
        closeStream()
    }

    private fun postMsgToMain(msg: String, code: Int) {
        HandlerUtil.postTaskSafely {
            recordInterface?.onError(msg, code)
        }
    }

    /**
     * Release the AudioRecord and close the output stream.
     */
    private fun closeStream() {
        synchronized(streamLock) {
            try {
                // Capture stops before the file is finalized.
                audioRecord.release()
                bos?.flush()
                bos?.close()
                // Runs only while a stream is open. The length excludes the 44-byte header, so a
                // 3_244-byte file gets a data length of 3_200. The RandomAccessFile channel starts
                // at position 0, so the new header overwrites the placeholder.
                if (bos != null && format == Formats.WAV) RandomAccessFile(audioFile, "rw").use {
                    PcmToWavUtil.writeWaveFileHeader(Channels.newOutputStream(it.channel),
                            audioRecord.sampleRate, audioRecord.channelCount,
                            audioRecord.channelConfiguration, it.length() - 44)
                }
                // A repeated call then skips the flush, the close and the header rewrite.
                bos = null
            } catch (e: Exception) {
                val errMsg = Utils.getApp().getString(R.string.recorded_thread_close_data_stream_exception_x, e.message ?: "")
                // Any failure here, including one in the header rewrite, is posted with code
                // 10010, and bos then stays set.
                postMsgToMain(errMsg, 10010)
            }
        }
    }


}
