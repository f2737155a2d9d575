/*
 * Wraps one recording session behind a builder. start checks four things in order: record
 * permission, a duration above one second, a non-null file path, and that no earlier session is
 * still recording. It reports the first failed check through onError and returns. Once the checks
 * pass, it gets an AudioRecord from Mp3RecorderTools and hands it, with the configured values, to
 * a new RecordedThread that runs on a single-thread executor. stop and cancelRecord act only on
 * the latest RecordedThread, and releaseRec shuts the executor down, so it belongs after the last
 * start.
 */
package com.ralneza.android.core.base.mp3recorder

import android.media.AudioRecord
import android.media.MediaRecorder
import com.blankj.utilcode.util.Utils
import com.ralneza.android.core.base.mp3recorder.interfaces.IRecordInterface
import com.ralneza.android.core.base.mp3recorder.thread.RecordedThread
import com.ralneza.android.core.base.mp3recorder.utils.Formats
import com.ralneza.android.core.base.mp3recorder.utils.Mp3RecorderTools
import com.ralneza.android.core.base.mp3recorder.utils.PermissionUtil
import com.ralneza.android.core.base.record.R
import com.ralneza.android.core.base.record.model.AudioRecordConfig
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Mp3Recorder private constructor(builder: Builder) {

    private var audioRecord: AudioRecord? = null
    private var mRecordedThread: RecordedThread? = null
    /**
     * Read when start builds each RecordedThread, which uses it as the append flag of its
     * FileOutputStream: true keeps the existing file contents and false truncates the file.
     */
    var endOfTheFile = false
    /**
     * In seconds, since RecordedThread multiplies it by 1000 for its countdown.
     */
    var mMaxDuration = 120//录音最大时长限制
    var format = Formats.WAV //录音文件格式 默认 wav
    var audioSource = MediaRecorder.AudioSource.MIC  //录音输出源
    private val mExecutorService: ExecutorService
    var mFilePath: String? = ""
    private var mRecordInterface: IRecordInterface? = null
    /**
     * When true, RecordedThread also posts every buffer it reads to onRecordingAudio.
     */
    var needOutputPcm = false

    init {
        mExecutorService = Executors.newFixedThreadPool(1)
        mMaxDuration = builder.maxDuration
        mFilePath = builder.filePath
        mRecordInterface = builder.recordInterface
        format = builder.format
        needOutputPcm = builder.needOutputPcm
        audioSource = builder.audioSource
    }

    fun start() {
        if (!PermissionUtil.haveRecordPermission()) {
            mRecordInterface?.onError(Utils.getApp().getString(R.string.mp3_recorder_please_check_permissions_open), 10001)
            return
        }
        // Rejects 1 and below, so 2 is the shortest limit accepted.
        if (mMaxDuration <= 1) {
            mRecordInterface?.onError(Utils.getApp().getString(R.string.mp3_recorder_record_setting_time_too_short), 10003)
            return
        }
        if (null == mFilePath) {
            mRecordInterface?.onError(Utils.getApp().getString(R.string.mp3_recorder_illegal_file_storage_path), 10012)
            return
        }
        // Only a session that is still recording blocks a new one; a finished or cancelled thread
        // is simply replaced below.
        if (mRecordedThread?.isRecording() == true) {
            mRecordInterface?.onError(Utils.getApp().getString(R.string.mp3_recorder_recording), 10006)
            return
        }
        val log = StringBuffer()
        // A null result is reported only after the log line below, which records 0 for both the
        // instance and the state in that case.
        audioRecord = Mp3RecorderTools.gteAudioRecord(audioSource)
        log.append(Utils.getApp().getString(R.string.mp3_recorder_log_tips_instance_x_state_x, audioRecord?.hashCode()
                ?: 0, audioRecord?.state
                ?: 0))
        if (null == audioRecord) {
            mRecordInterface?.onError(Utils.getApp().getString(R.string.mp3_recorder_cur_device_not_support_recording), 10004)
            return
        }
        // The callback, duration, format and flags are copied into the thread here, so changing
        // them or calling setRecordedCallBack afterwards only affects the next start.
        mRecordedThread = RecordedThread(audioRecord!!, File(mFilePath),
                mMaxDuration, format, needOutputPcm, mRecordInterface, log, endOfTheFile)

        // The pool has one worker, so run executes off the caller's thread and two sessions never
        // run at the same time on it.
        mExecutorService.execute(mRecordedThread)
    }

    /**
     * Stop the current recording
     */
    fun stop() {
        // A live session posts onRecordComplete and closes its file; the countdown is cancelled
        // even when nothing is recording.
        if (null != mRecordedThread) {
            if (mRecordedThread!!.isRecording()) {
                mRecordedThread!!.stopRecordedThread()
            }
        }
        mRecordedThread?.cancel()
    }

    /**
     * Cancel the recording
     */
    fun cancelRecord() {
        // Unlike stop, this posts no onRecordComplete and does nothing unless the thread is
        // recording; the partial file stays on disk.
        if (null != mRecordedThread) {
            if (mRecordedThread!!.isRecording()) {
                mRecordedThread!!.cancelRecord()
                mRecordedThread!!.cancel()
            }
        }
    }


    /**
     * After shutdown the executor rejects new tasks, so a later start fails at execute.
     */
    fun releaseRec() {
        mExecutorService.shutdown()
    }

    fun setRecordedCallBack(recorded: IRecordInterface) {
        mRecordInterface = recorded
    }

    /**
     * Defaults are 120 seconds, WAV, the microphone source and no PCM output. filePath stays null
     * unless setFilePath is called, and a null path makes start fail with the path error.
     */
    class Builder {
        internal var maxDuration = 120//录音最大时长限制
        internal var format = Formats.WAV //录音文件格式 默认 wav
        internal var audioSource = MediaRecorder.AudioSource.MIC  //录音输出源
        internal var filePath: String? = null
        internal var recordInterface: IRecordInterface? = null
        internal var needOutputPcm = false

        fun setMaxDuration(duration: Int): Builder {
            maxDuration = duration
            return this
        }

        fun setFilePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }

        fun setFormat(format: Formats): Builder {
            this.format = format
            return this
        }

        fun setNeedOutputPCM(needOutputPcm: Boolean): Builder {
            this.needOutputPcm = needOutputPcm
            return this
        }

        fun setRecordInterface(recorded: IRecordInterface): Builder {
            this.recordInterface = recorded
            return this
        }

        fun setAudioSource(audioSource: Int): Builder {
            this.audioSource = audioSource
            return this
        }

        fun build(): Mp3Recorder{
            return Mp3Recorder(builder = this)
        }

    }

    companion object {

    }

    /**
     * Reflects the AudioRecord made by the latest start; it is null before any start or when none
     * could be created.
     */
    fun getRecordConfig(): AudioRecordConfig? {
        return audioRecord?.run {
            AudioRecordConfig(sampleRate, channelCount, audioFormat)
        }
    }
}
