/*
 * Records microphone audio as 16-bit PCM through Android's AudioRecord and passes each chunk to a
 * native encoder that writes the output file, reporting progress, volume, completion and errors to
 * optional listeners. start checks the status, target path, permissions and file, opens the
 * recorder and the native encoder, then runs a read-and-encode loop on a single-thread executor.
 * stop and cancel only change the volatile status field. The loop reads that field, closes the
 * encoder, releases the recorder and fires onComplete or onCancel. releaseAudioRecord is the
 * shared exit path: it resets the byte counter and sets the status to COMPLETED, which lets start
 * be called again.
 */
package com.braronix.jojoaudiorecord

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.braronix.jojoaudiorecord.bean.JJErrorBean
import com.braronix.jojoaudiorecord.bean.JJErrorDetailBean
import com.braronix.jojoaudiorecord.enums.JJRecordChannelLayout
import com.braronix.jojoaudiorecord.enums.JJRecordEncodeFormat
import com.braronix.jojoaudiorecord.enums.JJRecordErrorCode
import com.braronix.jojoaudiorecord.enums.JJRecordLogLevel
import com.braronix.jojoaudiorecord.enums.JJRecordSampleRate
import com.braronix.jojoaudiorecord.enums.JJRecordStatus
import com.braronix.jojoaudiorecord.interfaces.IJJAudioRecordInfo
import com.braronix.jojoaudiorecord.interfaces.IJJAudioRecordLog
import com.braronix.jojoaudiorecord.utils.JJBufferUtil
import com.braronix.jojoaudiorecord.utils.JJFileUtil
import com.braronix.jojoaudiorecord.utils.JJPermissionUtil
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Format, sample rate and channel layout are read only inside start, so the setters take effect on
 * the next start rather than on a recording already running.
 */
class JoJoAudioRecord(
    private val context: Context,
    private var format: JJRecordEncodeFormat,
    private var sampleRate: JJRecordSampleRate,
    private var channelLayout: JJRecordChannelLayout
) {

    /**
     * Both listeners are optional; every callback is invoked with a safe call, so a null listener
     * just means that callback is skipped.
     */
    private var audioRecordInfoListener: IJJAudioRecordInfo? = null
    private var audioRecordLogListener: IJJAudioRecordLog? = null

    fun setAudioRecordInfoListener(audioRecordListener: IJJAudioRecordInfo?) {
        this.audioRecordInfoListener = audioRecordListener
    }

    fun setAudioRecordLogListener(audioRecordLogListener: IJJAudioRecordLog?) {
        this.audioRecordLogListener = audioRecordLogListener
    }

    fun setFormat(format: JJRecordEncodeFormat) {
        this.format = format
    }

    fun setSampleRate(sampleRate: JJRecordSampleRate) {
        this.sampleRate = sampleRate
    }

    fun setChannelLayout(channelLayout: JJRecordChannelLayout) {
        this.channelLayout = channelLayout
    }

    /**
     * The native library is loaded when the class is initialized, before any external method below
     * can be called.
     */
    companion object {
        init {
            System.loadLibrary("jojoaudiorecord")
        }
    }

    /**
     * Returns an encoder handle that start checks against the failure codes -1 to -4 before the
     * loop uses it.
     */
    private external fun initEncoder(
        formatType: Int,
        sampleRate: Int,
        channelNum: Int,
        bitRate: Int,
        savePath: String
    ): Long

    /**
     * The return value is ignored by the loop; each call receives the samples of one read.
     */
    private external fun encodingPcm(encodePtr: Long, buffer: ShortArray): Int

    /**
     * Its result is stored back into encodePtr on every exit path of the loop.
     */
    private external fun stopEncoder(encodePtr: Long): Long

    /**
     * Bytes read since the current start; the loop turns it into elapsed time, and
     * releaseAudioRecord resets it to 0.
     */
    private var recordTotalSize: Long = 0
    private var minBufferSize = 0
    private var audioRecord: AudioRecord? = null
    private var bufferSizeOfPerSecond: Long = 0
    /**
     * Limit in milliseconds; the loop applies it only when it is greater than 0.
     */
    private var maxDuration: Long = 0
    private var encodePtr: Long = 0
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    /**
     * Volatile because stop and cancel write it from the caller's thread while the worker loop
     * reads and writes it.
     */
    @Volatile
    private var recordStatus = JJRecordStatus.RECORD_STATUS_IDLE

    /**
     * One thread, so the loops of successive recordings run one after another on this executor,
     * never side by side.
     */
    private var mExecutorService: ExecutorService = Executors.newFixedThreadPool(1)

    private var taskId: String = ""
    private var savePath: String = ""

    private val TAG_AUDIO_RECORD = "VoiceRecorder"
    private val RECORD_VERSION = "1.0.0"

    /**
     * values = {
     * AudioFormat.CHANNEL_IN_STEREO = 12,
     * AudioFormat.CHANNEL_IN_MONO = 16 }
     *
     * @return AudioFormat.CHANNEL_IN_STEREO or AudioFormat.CHANNEL_IN_MONO
     */
    private val channelLayoutAudioRecord: Int
        get() = if (channelLayout.layout == 2) {
            // Any layout value other than 2 falls back to mono.
            AudioFormat.CHANNEL_IN_STEREO
        } else AudioFormat.CHANNEL_IN_MONO

    /**
     * onStartRecord fires before the path, permission and file checks, so a listener can get
     * onStartRecord followed by onError with no recording taking place.
     */
    fun start(taskId: String, savePath: String, maxDuration: Long) {
        this.taskId = taskId
        this.savePath = savePath
        this.maxDuration = maxDuration

        onLog(
            JJRecordLogLevel.INFO,
            "method start, savePath:$savePath, maxDuration:$maxDuration, format:${format.value}, " +
                    "sampleRate:${sampleRate.sample_rate}, channelLayout:${channelLayout.layout}"
        )

        // Only IDLE or COMPLETED may start; any other status is logged and ignored without an
        // onError callback.
        if (recordStatus != JJRecordStatus.RECORD_STATUS_IDLE &&
            recordStatus != JJRecordStatus.RECORD_STATUS_COMPLETED
        ) {
            onLog(
                JJRecordLogLevel.INFO,
                "method start, " + JJRecordErrorCode.RECORD_WRONG_STATUS.msg + ", now is ${recordStatus.msg}"
            )
            return
        }

        audioRecordInfoListener?.onStartRecord(taskId)

        // A path ending in a slash is rejected before any file check, since it names a directory
        // rather than an output file.
        if (savePath.endsWith("/")) {
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("file path format wrong (end width /)")
            )
            return
        }

        if (!JJPermissionUtil.haveRecordPermission(context)) {
            onError("method start", JJRecordErrorCode.NO_RECORD_PERMISSION)
            return
        }

        // The file checks run in order: existence, empty content, then read/write access; each
        // failure is reported as CREATE_FILE_FAIL with its own detail, and start returns before
        // any recorder is created.
        if (!JJFileUtil.isFileExists(File(savePath))) {
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("can not create the file")
            )
            return
        }

        if (JJFileUtil.isFileHaveContent(File(savePath))) {
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("file already exist")
            )
            return
        }

        if (!JJPermissionUtil.haveWriteReadFilePermission(File(savePath))) {
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("the fail can not write or read")
            )
            return
        }

        // This size in bytes also sets the read buffer in the loop, so each read returns at most
        // this many bytes.
        minBufferSize = AudioRecord.getMinBufferSize(
            sampleRate.sample_rate,
            channelLayoutAudioRecord,
            audioFormat
        )

        try {
            // A recorder left from an earlier run is reused; releaseAudioRecord normally sets the
            // field to null, so one is usually created here.
            if (audioRecord == null) {
                audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    sampleRate.sample_rate,
                    channelLayoutAudioRecord,
                    audioFormat,
                    minBufferSize
                )
            }

            Log.d(TAG_AUDIO_RECORD, "audioRecord is $audioRecord")

            audioRecord?.startRecording()

            Log.d(TAG_AUDIO_RECORD, "status: ${audioRecord?.state}")
            Log.d(TAG_AUDIO_RECORD, "mRecordingState: ${audioRecord?.recordingState}")

            // startRecording can return without throwing while the recorder is still not
            // recording; that case is treated the same as an exception.
            if (audioRecord == null || audioRecord!!.recordingState != AudioRecord.RECORDSTATE_RECORDING)
            {
                // read the state before the recorder is released
                val recordingState = audioRecord?.recordingState
                releaseAudioRecord()
                onError(
                    "method start",
                    JJRecordErrorCode.START_RECORD_FAIL,
                    JJErrorDetailBean(
                        "the recordingState($recordingState) is not " +
                                "RECORDSTATE_RECORDING(${AudioRecord.RECORDSTATE_RECORDING})"
                    )
                )
                return
            }
        } catch (e: IllegalStateException) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.START_RECORD_FAIL,
                JJErrorDetailBean("audioRecord.startRecording exception catch msg:${e.message}")
            )
            return
        } catch (e: IllegalArgumentException) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.START_RECORD_FAIL,
                JJErrorDetailBean("audioRecord create exception catch msg:${e.message}")
            )
            return
        }

        // PCM is 2 bytes per sample per channel, e.g. 16000 Hz mono gives 32000 bytes per second
        // and stereo gives 64000.
        bufferSizeOfPerSecond = if (channelLayout == JJRecordChannelLayout.CHANNEL_LAYOUT_MONO) {
            (sampleRate.sample_rate * 2).toLong()
        } else {
            (sampleRate.sample_rate * 2 * 2).toLong()
        }

        // Set before the encoder is opened; if the encoder fails, releaseAudioRecord moves the
        // status to COMPLETED so start can be retried.
        recordStatus = JJRecordStatus.RECORD_STATUS_RECORDING

        // The bit rate is fixed at 128000 and the layout value is passed as the channel count.
        encodePtr = initEncoder(
            format.format,
            sampleRate.sample_rate,
            channelLayout.layout,
            128000,
            savePath
        )
        // Each negative handle releases the recorder, reports its own error and returns before the
        // loop starts.
        if (encodePtr == -1L) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("file already exist")
            )
            return
        }
        if (encodePtr == -2L) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.CREATE_FILE_FAIL,
                JJErrorDetailBean("can not create the file")
            )
            return
        }
        if (encodePtr == -3L) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.AUDIO_ENCODER_FAIL,
                JJErrorDetailBean("lame_init fail")
            )
            return
        }
        if (encodePtr == -4L) {
            releaseAudioRecord()
            onError(
                "method start",
                JJRecordErrorCode.AUDIO_ENCODER_FAIL,
                JJErrorDetailBean("lame_init_params fail")
            )
            return
        }

        // The loop runs on the executor thread, so every listener callback from here on arrives
        // off the caller's thread.
        mExecutorService.execute {
            try {
                val audioData = ByteArray(minBufferSize)
                // CANCELING and TIME_OUT are checked at the top of each pass, so a request takes
                // effect only after the current blocking read returns.
                while (recordStatus != JJRecordStatus.RECORD_STATUS_STOPPING) {

                    // Cancel closes the encoder and releases the recorder but leaves the partly
                    // written file in place; onCancel gets its path.
                    if (recordStatus == JJRecordStatus.RECORD_STATUS_CANCELING) {
                        encodePtr = stopEncoder(encodePtr)
                        releaseAudioRecord()
                        audioRecordInfoListener?.onCancel(taskId, savePath)
                        onLog(JJRecordLogLevel.INFO, "callback cancel, cancel recording complete")
                        return@execute
                    }

                    // A timeout ends like a normal stop, but onComplete receives true to mark that
                    // the duration limit was reached.
                    if (recordStatus == JJRecordStatus.RECORD_STATUS_TIME_OUT) {
                        encodePtr = stopEncoder(encodePtr)
                        releaseAudioRecord()
                        audioRecordInfoListener?.onComplete(taskId, savePath, true)
                        onLog(
                            JJRecordLogLevel.INFO,
                            "callback timeout, timeout($maxDuration) recording complete"
                        )
                        return@execute
                    }
                    val readSize = audioRecord?.read(audioData, 0, audioData.size)

                    // Null only once the recorder field has been cleared, so the loop skips this
                    // pass and checks the status again.
                    if (readSize == null) {
                        continue
                    }

                    // A read error is reported and the status is set to STOPPING, so the loop ends
                    // after this pass and the normal stop path still calls onComplete with false.
                    if (readSize == AudioRecord.ERROR_INVALID_OPERATION ||
                        readSize == AudioRecord.ERROR_BAD_VALUE ||
                        readSize == AudioRecord.ERROR_DEAD_OBJECT ||
                        readSize == AudioRecord.ERROR
                    ) {
                        onError(
                            "duration recording",
                            JJRecordErrorCode.DURATION_RECORD_FAIL,
                            JJErrorDetailBean("audioRecord.read return value is $readSize")
                        )
                        recordStatus = JJRecordStatus.RECORD_STATUS_STOPPING
                    }

                    // Elapsed time is derived from bytes, e.g. at 32000 bytes per second, 64000
                    // bytes give 64000 * 1000 / 32000 = 2000 ms.
                    if (readSize > 0) {
                        recordTotalSize += readSize.toLong()

                        // 将录制的音频数据转换成shortArray
                        val readData = audioData.copyOf(readSize)
                        val shortArray = JJBufferUtil.bytesToShort(readData)

                        val second = 1.0 * recordTotalSize / bufferSizeOfPerSecond

                        audioRecordInfoListener?.onRecording(
                            taskId,
                            readData,
                            JJBufferUtil.calculateVolume(readData),
                            recordTotalSize * 1000 / bufferSizeOfPerSecond
                        )

                        // If the conversion returns null, this chunk is still reported to the
                        // listener but not encoded.
                        shortArray?.let { encodingPcm(encodePtr, it) }

                        // The limit is checked after encoding, so the chunk that reaches it is
                        // written. With maxDuration 2000 and 2000 ms recorded, the status becomes
                        // TIME_OUT and the next pass ends the recording.
                        if ((second * 1000).toLong() >= maxDuration &&
                            maxDuration > 0
                        ) {
                            recordStatus = JJRecordStatus.RECORD_STATUS_TIME_OUT
                        }
                    }
                }

                // 停止编码
                encodePtr = stopEncoder(encodePtr)

                // Releasing sets the status to COMPLETED before onComplete fires, so a listener
                // may call start again from that callback.
                releaseAudioRecord()
                audioRecordInfoListener?.onComplete(taskId, savePath, false)
                onLog(JJRecordLogLevel.INFO, "callback stop, stop recording complete")

            } catch (e: IllegalStateException) {
                // An IllegalStateException from the loop ends the task; the encoder is stopped if
                // still open, the recorder is released and the status becomes COMPLETED.
                if (recordStatus != JJRecordStatus.RECORD_STATUS_COMPLETED) {
                    encodePtr = stopEncoder(encodePtr)
                }
                releaseAudioRecord()
                onError(
                    "duration recording",
                    JJRecordErrorCode.DURATION_RECORD_FAIL,
                    JJErrorDetailBean("audioRecord.read exception catch msg:${e.message}")
                )
            }
        }
    }

    /**
     * onStop fires at once on the caller's thread; the file is finished only when onComplete later
     * arrives from the worker.
     */
    fun stop() {
        onLog(JJRecordLogLevel.INFO, "method stop")
        if (recordStatus == JJRecordStatus.RECORD_STATUS_RECORDING) {
            recordStatus = JJRecordStatus.RECORD_STATUS_STOPPING
            audioRecordInfoListener?.onStop(taskId)
        } else {
            onLog(
                JJRecordLogLevel.INFO,
                "method stop, stop recording method，" +
                        JJRecordErrorCode.RECORD_WRONG_STATUS.msg +
                        ", now is ${recordStatus.msg}"
            )
        }
    }

    /**
     * There is no immediate callback; onCancel comes from the worker once it sees CANCELING.
     */
    fun cancel() {
        onLog(JJRecordLogLevel.INFO, "method cancel")
        if (recordStatus == JJRecordStatus.RECORD_STATUS_RECORDING) {
            recordStatus = JJRecordStatus.RECORD_STATUS_CANCELING
        } else {
            onLog(
                JJRecordLogLevel.INFO,
                "method cancel, cancel recording method，" +
                        JJRecordErrorCode.RECORD_WRONG_STATUS.msg +
                        ", now is ${recordStatus.msg}"
            )
        }
    }

    /**
     * Called from both the caller's thread and the worker. Exceptions from stop and release are
     * swallowed, so the field is always cleared and the status always set to COMPLETED.
     */
    private fun releaseAudioRecord() {
        recordTotalSize = 0
        try {
            audioRecord?.stop()
        } catch (e: IllegalStateException) {

        }
        try {
            audioRecord?.release()
        } catch (e: IllegalStateException) {

        }
        audioRecord = null
        recordStatus = JJRecordStatus.RECORD_STATUS_COMPLETED
    }

    /**
     * The listener gets the code, message and optional detail; the same data is then logged at
     * ERROR level, with the detail message appended when present.
     */
    private fun onError(
        action: String,
        errorCode: JJRecordErrorCode,
        detailBean: JJErrorDetailBean? = null
    ) {
        audioRecordInfoListener?.onError(
            taskId, JJErrorBean(
                errorCode.code, errorCode.msg,
                detailBean
            )
        )
        onLog(
            JJRecordLogLevel.ERROR,
            "$action, code:${errorCode.code}, msg:${errorCode.msg} ${detailBean?.msg ?: ""}"
        )
    }

    /**
     * Each line is prefixed with the taskId of the most recent start call.
     */
    private fun onLog(level: JJRecordLogLevel, content: String) {
        audioRecordLogListener?.onLog(TAG_AUDIO_RECORD, level, "($taskId) $content")
    }

    /**
     * Returns the fixed RECORD_VERSION string.
     */
    fun getVersion(): String {
        return RECORD_VERSION
    }
}
