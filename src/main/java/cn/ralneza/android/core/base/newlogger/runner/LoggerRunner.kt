/*
 * Runs logging work on a background message loop. loggerSave and loggerUpload only post messages,
 * and onHandleMessage dispatches them by code to saveFile or uploadFile, so disk writes and
 * uploads happen off the caller's thread in the order they were posted. Saving groups entries into
 * files named by a creation timestamp held in shared state, and every upload goes through the one
 * LogUploader built at construction. A real-time upload sends either a zipped real-time xlog or
 * every pending json file, as LogManager decides.
 */
package cn.ralneza.android.core.base.newlogger.runner

import android.os.Message

import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.newlogger.asnyc.AsyncModel
import cn.ralneza.android.core.base.newlogger.realtime.RealTimeLogManager
import cn.ralneza.android.core.base.newlogger.upload.IAutoUploadLogListener
import cn.ralneza.android.core.base.newlogger.upload.LogUploader
import cn.ralneza.android.core.base.newlogger.utils.LogFileUtils
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress

import com.blankj.utilcode.util.ProcessUtils

import java.io.File

import okhttp3.OkHttpClient

/**
 * Desc: AndroidLogger任务执行者
 */
class LoggerRunner(
    okHttpClient: OkHttpClient,
    customBaseUrl: String? = null,
    strategyUrl: String? = null
) : AsyncModel("LoggerRunner") {

    companion object {
        /**
         * 保存打点日志任务
         */
        const val WHAT_SAVE_FILE = 1

        /**
         * 上传日志文件任务
         */
        const val WHAT_UPLOAD_FILE = 2
    }

    private val logUploader: LogUploader

    init {
        // start() runs before the uploader is assigned; the post methods below depend on
        // asyncHandler being available.
        start()
        logUploader = LogUploader(okHttpClient, customBaseUrl, strategyUrl)
    }

    fun loggerSave(log: String) {
        // When asyncHandler is null the log entry is dropped without any error.
        asyncHandler?.let {
            val msg = Message.obtain()
            msg.obj = log
            msg.what = WHAT_SAVE_FILE
            it.sendMessage(msg)
        }
    }

    fun loggerUpload(autoUploadLogListener: IAutoUploadLogListener) {
        // When asyncHandler is null the upload request is dropped and the listener is never
        // called.
        asyncHandler?.let {
            val msg = Message.obtain()
            msg.obj = autoUploadLogListener
            msg.what = WHAT_UPLOAD_FILE
            it.sendMessage(msg)
        }
    }

    override fun onHandleMessage(msg: Message?) {
        try {
            when (msg?.what) {
                WHAT_SAVE_FILE -> {
                    saveFile(msg)
                }
                WHAT_UPLOAD_FILE -> {
                    uploadFile(msg)
                }
            }
        } catch (e: Exception) {
            // Any exception from saving or uploading is printed and swallowed, so it does not
            // propagate out of onHandleMessage.
            e.printStackTrace()

        }
    }

    /**
     * 上传文件（日志上传）
     */
    private fun uploadFile(msg: Message) {
        msg.obj ?: return
        // Messages whose obj is not a listener are ignored.
        val autoUploadLogListener = msg.obj as? IAutoUploadLogListener ?: return
        // 仅在主进程中上传
        if (!ProcessUtils.isMainProcess()) return
        // 先把xlog 文件 移动到 upload 文件夹
        LogFileUtils.moveXLogToUploadDir()
        // 重启一下日志系统（重新初始化一个新的文件）
        LogManager.closeLog()
        // Closing and reopening the log after the move makes new entries go to a fresh file rather
        // than to one that is about to be zipped.
        LogManager.initAndOpenLog()
        // 压缩“日志文件夹”
        LogFileUtils.zipUploadFiles()
        // 上传zip 文件
        LogFileUtils.uploadingZipFiles?.forEach { uploadingZipFile ->
            logUploader.uploadLogFile(uploadingZipFile, autoUploadLogListener)
        }
    }

    /**
     * 普通打点数据文件（实时日志上传）
     */
    override fun uploadRealTimeFile() {
        if (LogManager.enableNewRealTimeLog()) {
            uploadRealTimeXLogFile()
        } else {
            // 遍历上传所有json数据文件
            val uploadFiles = LogFileUtils.jsonFiles ?: return
            // Each json file is uploaded on its own, and its own listener deletes it on success.
            for (jsonFile in uploadFiles) {
                uploadJsonFile(jsonFile)
            }
        }
    }

    /**
     * 上传即时日志文件
     */
    private fun uploadRealTimeXLogFile() {
        val xLogZipFile = RealTimeLogManager.getUploadRealTimeXLogZipFile()
        xLogZipFile?.let {
            // Success and failure are passed to RealTimeLogManager with the same zip file, and
            // progress is ignored.
            logUploader.uploadLogFile(
                it,
                object : IAutoUploadLogListener {
                    override fun success() {
                        RealTimeLogManager.handleUploadSuccess(xLogZipFile)
                    }

                    override fun failure(filePath: String, errorMessage: String?) {
                        RealTimeLogManager.handleUploadFailure(xLogZipFile, errorMessage)
                    }

                    override fun update(uploadProgress: UploadProgress) {
                    }
                }
            )
        }
    }

    /**
     * 上传json文件
     */
    private fun uploadJsonFile(jsonFile: File) {
        logUploader.uploadLogFile(
            jsonFile,
            object : IAutoUploadLogListener {
                override fun success() {
                    // 上传成功后删除json文件
                    jsonFile.delete()
                }

                // On failure the json file is not deleted and stays on disk.
                override fun failure(filePath: String, errorMessage: String?) {
                }

                override fun update(uploadProgress: UploadProgress) {
                }
            }
        )
    }


    /**
     * 保存数据
     */
    private fun saveFile(msg: Message) {
        msg.obj ?: return
        val content = msg.obj as? String ?: return
        // If the flag is set and the clock reads t ms, the file name becomes t as a decimal
        // string, and later saves reuse that name until the flag is set again.
        if (needCreateNewRealTimeLogFile) {
            currRealTimeLogFileCreateTime = System.currentTimeMillis()
        }
        val fileName = currRealTimeLogFileCreateTime.toString()
        LogFileUtils.save(fileName, content)
        // Clearing the flag after the write keeps the following entries under the same file name.
        needCreateNewRealTimeLogFile = false
    }


}
