/*
 * Records microphone audio to an MP3 file and reports the outcome to one OnRecordListener. A
 * caller sets the duration, path and listener, then calls start(), which checks the RECORD_AUDIO
 * permission, stops any earlier recorder and launches a fresh Mp3Recorder with this object as its
 * callback. As the recorder calls back, the loudest level seen is tracked, and its stop callback
 * runs the completion checks. A recording is reported complete only if it lasted long enough, its
 * file holds at least 1000 bytes and its peak level reached the stored minimum; otherwise an error
 * is reported.
 */
package com.ralneza.android.core.base.record.impl

import android.Manifest
import android.text.TextUtils
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.czt.mp3recorder.Mp3Recorder
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.IRecorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.RecordResult
import java.io.File

class Mp3RecorderImpl : IRecorder, Mp3Recorder.Callback {
    private val tag = "Mp3RecorderImpl"
    private var mp3Recorder: Mp3Recorder? = null
    /**
     * Resolved output file of the current recording, read again by the completion checks.
     */
    private var path: String? = null
    /**
     * One-shot path override that getPath() clears after use, so it applies to the next recording
     * only.
     */
    private var externalPath: String? = null
    private var onRecordListener: OnRecordListener? = null
    private var maxDuration = 120
    private var startTime = 0L
    /**
     * Highest level seen since start, truncated to Int.
     */
    private var maxVolume = 0


    override fun start(endOfTheFile: Boolean) {
        LogUtils.d(tag, "start")
        if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            onRecordListener?.onRecordError(
                RecordConstant.RECORD_NO_PERMISSIONS, RecordConstant.RECORD_NO_PERMISSIONS_MESSAGE
            )
            JoJoLogger.setTag("录音模块").e("录音出错：原生录音器：msg=无录音权限--start")
            return
        }
        // Releases any running recorder before a new one is made, so only one writes at a time.
        stop()
        maxVolume = 0
        // Compared in recordComplete() against RECORD_TIME_MIN to reject recordings that are too
        // short.
        startTime = System.currentTimeMillis()
        mp3Recorder = Mp3Recorder()
        mp3Recorder?.setCallback(this)
        // 录音最大时长
        mp3Recorder?.setMaxDuration(maxDuration)
        // 输出路径
        val outputPath = getPath()
        if (outputPath.isEmpty()) {
            onRecordListener?.onRecordError(
                RecordConstant.RECORD_FILE_CREATE_ERROR,
                RecordConstant.RECORD_FILE_CREATE_ERROR_MESSAGE
            )
            return
        }
        mp3Recorder?.setOutputFile(outputPath)
        // 开始录音
        mp3Recorder?.start()
    }

    override fun stop() {
        LogUtils.d(tag, "stop")
        // Dropping the reference makes a second stop() do nothing.
        mp3Recorder?.stop(3)
        mp3Recorder = null
    }

    /**
     * Cancel shares stop(), so this class gives it no separate handling.
     */
    override fun cancel() {
        stop()
    }

    override fun setMaxDuration(maxDuration: Int) {
        LogUtils.d(tag, "maxDuration=$maxDuration")
        this.maxDuration = maxDuration
    }

    override fun setPath(path: String?) {
        LogUtils.d(tag, "setPath=$path")
        externalPath = path
    }

    override fun setExtra(extra: Map<String, String>?) {
    }

    private fun getPath(): String {
        path = RecordConstant.getOutputPath(externalPath, "mp3", tag)
        externalPath = null
        return path!!
    }

    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        this.onRecordListener = onRecordListener
    }

    /**
     * 录音重置
     */
    override fun onReset() {
        LogUtils.d(tag, "onReset")
    }

    /**
     * 录音暂停中的恢复
     */
    override fun onResume() {
        LogUtils.d(tag, "onResume")
    }

    /**
     * 录音暂停
     */
    override fun onPause() {
        LogUtils.d(tag, "onPause")
    }


    /**
     * 超过最大时间
     */
    override fun onMaxDurationReached() {
        LogUtils.d(tag, "onMaxDurationReached")
    }

    /**
     * 录音中
     */
    override fun onRecording(timer: Double, db: Double) {
        // With a peak of 57, a level of 57.8 passes the check and stores 57.
        if (db > maxVolume) {
            maxVolume = db.toInt()
        }
        onRecordListener?.onRecording(db)
    }

    /**
     * 录音开始
     */
    override fun onStart() {
        LogUtils.d(tag, "onStart")
        // The peak is reset again here, so only levels after the recorder reports its start are
        // counted.
        maxVolume = 0
        onRecordListener?.onRecordStart()
    }

    /**
     * 录音器停止
     * 开始进行回调，录音完成
     */
    override fun onStop(state: Int) {
        LogUtils.d(tag, "onStop=$state")
        // The end event comes first, then recordComplete() sends either one error or the
        // completion.
        onRecordListener?.onRecordEnd()
        recordComplete()
    }

    private fun getFileSize(): Long {
        // Returns -2 when no path is set, -1 when the path is not a file, and otherwise the file
        // length.
        var size: Long = -2
        if (TextUtils.isEmpty(path)) return size
        size = -1
        if (!FileUtils.isFile(path)) return size
        val file = File(path)
        size = file.length()
        return size
    }

    private fun recordComplete() {
        LogUtils.d(tag, "recordComplete")
        // The checks run in order (duration, file size, loudness), and the first one that fails
        // reports its error and stops the rest.
        if (System.currentTimeMillis() - startTime < RecordConstant.RECORD_TIME_MIN) {
            onRecordListener?.onRecordError(
                RecordConstant.TIME_SHORT,
                RecordConstant.TIME_SHORT_MESSAGE
            )
            return
        }
        //判断录音文件大小，如果小于1000字节，录音出错
        val fileSize = getFileSize()
        // A file under 1000 bytes is reported with the no-permission code.
        if (fileSize < 1000L) {
            onRecordListener?.onRecordError(
                RecordConstant.RECORD_NO_PERMISSIONS,
                RecordConstant.RECORD_NO_PERMISSIONS_MESSAGE
            )
            JoJoLogger.setTag("录音模块").e("录音出错：原生录音器：msg=无录音权限--size=$fileSize,path=$path")
            return
        }
        if (!isAloud()) return
        onRecordListener?.onRecordComplete(path ?: "", RecordResult())
    }


    private fun isAloud(): Boolean {
        val systemMinVolume = RecordStorage.me.systemMinVolume
        // For example, a peak of 40 against a minimum of 45 gives false and a VOLUME_SMALL error.
        val isAloud = maxVolume >= systemMinVolume
        if (!isAloud) {
            JoJoLogger.setTag("录音模块")
                .e("录音出错：原生录音器：msg=音量过小--maxVolume=$maxVolume,flyMinVolume=$systemMinVolume")
            onRecordListener?.onRecordError(
                RecordConstant.VOLUME_SMALL, RecordConstant.VOLUME_SMALL_MESSAGE
            )
        }
        return isAloud
    }
}
