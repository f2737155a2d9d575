/*
 * Adapts an Mp3Recorder, built once from the constructor's format, PCM flag and builder hook, to
 * the IMp3Recorder interface. Values from setPath and setMaxDuration take effect at the next
 * start, which builds the output file path from the format's extension. Results reach the listener
 * through a RecordedCallback that also holds this instance. The internal checks on file size,
 * recorded time and peak volume each report an error to the listener and return true when a
 * recording fails them.
 */
package com.ralneza.android.core.base.record.impl

import android.text.TextUtils

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.FileUtils
import com.ralneza.android.core.base.mp3recorder.Mp3Recorder
import com.ralneza.android.core.base.mp3recorder.utils.Formats
import com.ralneza.android.core.base.record.RecordStorage
import com.ralneza.android.core.base.record.interfaces.IMp3Recorder
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import com.ralneza.android.core.base.record.model.AudioRecordConfig

import java.io.File

/**
 * 原生新录音器
 */
class NewMp3RecorderImpl(
    private val format: Formats = Formats.WAV,
    needOutputPcm: Boolean = false,
    builderConfig: (Mp3Recorder.Builder) -> Unit = {}
) : IMp3Recorder {
    // builderConfig runs after the format and PCM flag are set, so it can override either of them
    // before build.
    private val mp3Recorder: Mp3Recorder = Mp3Recorder.Builder()
        .setFormat(format)
        .setNeedOutputPCM(needOutputPcm)
        .also(builderConfig)
        .build()

    // Holds a path from setPath for one start only: start clears it, so later starts pass null to
    // getOutputPath until setPath is called again.
    private var externalPath: String? = null

    // Read by isRecordTimeShort, where any value below 1 counts as too short.
    internal var mReallyRecordTime = 0

    /**最大音量*/
    internal var maxVolume = 0

    override fun setExtra(extra: Map<String, String>?) {

    }

    // maxVolume is reset first so the volume check judges only this session. The recorder then
    // gets its file path and endOfTheFile flag, and has cancelRecord called, before start.
    override fun start(endOfTheFile: Boolean) {
        maxVolume = 0
        mp3Recorder.mFilePath = getPath(externalPath)
        externalPath = null
        mp3Recorder.cancelRecord()
        mp3Recorder.endOfTheFile = endOfTheFile
        mp3Recorder.start()
    }

    override fun stop() {
        mp3Recorder.stop()
    }

    override fun cancel() {
        mp3Recorder.cancelRecord()
    }

    override fun setMaxDuration(maxDuration: Int) {
        mp3Recorder.mMaxDuration = maxDuration
    }

    override fun setPath(path: String?) {
        externalPath = path
    }

    private fun getPath(path: String?): String {
        return RecordConstant.getOutputPath(path, getPathForFormats(format))
    }

    private fun getPathForFormats(formats: Formats): String {
        // The when has no else, so every Formats value needs a branch here. The result is the file
        // extension passed to getOutputPath.
        return when (formats) {
            Formats.WAV -> {
                "wav"
            }
            Formats.PCM -> {
                "pcm"
            }
        }
    }

    // A null listener still installs a RecordedCallback, which then wraps null.
    override fun setOnRecordListener(onRecordListener: OnRecordListener?) {
        mp3Recorder.setRecordedCallBack(
            RecordedCallback(
                onRecordListener,
                this
            )
        )
    }

    // Negative sizes from getFileSize are also under 1000. An empty path (-2) or a path that is
    // not a file (-1) reports the same no-permission error as an 800-byte file, while a 1000-byte
    // file returns false.
    internal fun isFileSizeSmall(path: String?, onRecordListener: OnRecordListener?): Boolean {
        val size = getFileSize(path)
        if (size < 1000L) {
            onRecordListener?.onRecordError(
                RecordConstant.RECORD_NO_PERMISSIONS,
                RecordConstant.RECORD_NO_PERMISSIONS_MESSAGE
            )

            JoJoLogger.setTag("录音模块")
                .e("录音出错：原生新录音器：msg=无录音权限 size=$size,path=$path")
            return true
        }
        return false
    }

    /**
     * 录音时长过短
     */
    internal fun isRecordTimeShort(onRecordListener: OnRecordListener?): Boolean {
        if (mReallyRecordTime < 1) {
            onRecordListener?.onRecordError(
                RecordConstant.TIME_SHORT,
                RecordConstant.TIME_SHORT_MESSAGE
            )
            return true
        }
        return false
    }

    /**
     * 最大音量低于最小音量时回调错误并返回 true
     */
    internal fun isAloud(onRecordListener: OnRecordListener?): Boolean {
        val sysMinVolume = RecordStorage.me.getSystemMinVolume()
        // Returns true on failure. With a system minimum of 5, a peak of 3 logs, reports
        // VOLUME_SMALL and returns true, while a peak of 5 returns false.
        if (maxVolume >= sysMinVolume) {
            return false
        }
        JoJoLogger.setTag("录音模块").e("录音出错：原生新录音器：msg=音量过小--maxVolume=$maxVolume,flyMinVolume=$sysMinVolume")
        onRecordListener?.onRecordError(
            RecordConstant.VOLUME_SMALL,
            RecordConstant.VOLUME_SMALL_MESSAGE
        )
        return true
    }

    override fun getRecordConfig(): AudioRecordConfig {
        // The !! throws NullPointerException if the recorder returns no config.
        return mp3Recorder.getRecordConfig()!!
    }

    // Returns -2 for a null or empty path, -1 when the path is not an existing file, and otherwise
    // the length in bytes.
    private fun getFileSize(path: String?): Long {
        if (TextUtils.isEmpty(path)) {
            return -2
        }

        return when (val isFile: Boolean = FileUtils.isFile(path)) {
            false -> -1
            else -> File(path).length()
        }
    }

    // Maps two specific codes to other values and returns every other code unchanged: 10012
    // becomes 6010, and 42 stays 42.
    internal fun convertCode(code: Int): Int {
        return when (code) {
            10001 -> 6001
            10012 -> 6010
            else -> code
        }
    }
}
