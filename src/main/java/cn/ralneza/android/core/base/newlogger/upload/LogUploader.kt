/*
 * Turns a log file into an UploadInfo and sends it through a StrategyUploader, relaying progress,
 * success and failure to the caller's listener. The upload environment and timeout are fixed when
 * the instance is built. Zip uploads also report success to LogManager.
 */
package cn.ralneza.android.core.base.newlogger.upload

import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.newlogger.utils.LogFileUtils
import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress
import cn.ralneza.jaltetro.android.base.uploader.engine.StrategyUploader

import java.io.File

import okhttp3.OkHttpClient

/**
 * Desc: 日志上传
 */
class LogUploader(
    okHttpClient: OkHttpClient,
    customBaseUrl: String? = null,
    private val strategyUrl: String? = null
) {
    /**
     * 20 × 60 × 1000 = 1,200,000 ms, a 20-minute upload timeout.
     */
    private val timeoutMilliseconds = 20 * 60 * 1000L

    /**
     * getUploadEnv is read once here, so changing LogManager.uploadEnv later does not affect this
     * instance.
     */
    private val uploader =
        StrategyUploader.instance(getUploadEnv(), timeoutMilliseconds, okHttpClient, customBaseUrl)

    /**
     * 获取 二方库识别的上传环境参数
     */
    private fun getUploadEnv(): String {
        // The when has no else branch, so it must cover every UploadEnv value to compile.
        return when (LogManager.uploadEnv) {
            UploadConstant.UploadEnv.ENV_RELEASE -> "RELEASE"
            UploadConstant.UploadEnv.ENV_DEV -> "DEV"
            UploadConstant.UploadEnv.ENV_UAT -> "UAT"
            UploadConstant.UploadEnv.ENV_FAT -> "FAT"
        }
    }

    /**
     * 上传日志文件
     * @param file 日志文件，可能是zip也可能是 json 文件
     * @param autoUploadLogListener 自动上传日志监听
     */
    fun uploadLogFile(file: File, autoUploadLogListener: IAutoUploadLogListener) {
        val uploadInfo = UploadInfoFactory.generateLogUploadInfo(file, strategyUrl)
        upload(uploadInfo, autoUploadLogListener)
    }

    private fun upload(uploadInfo: UploadInfo, autoUploadLogListener: IAutoUploadLogListener) {
        uploader.upload(uploadInfo, object : ProgressCallBack {
            override fun onProgress(uploadProgress: UploadProgress) {
                autoUploadLogListener.update(uploadProgress)
            }
        })
            .subscribe({
                // The listener's success runs before LogManager.handleUploadSuccess, which is
                // called only for zip files and not for json files.
                autoUploadLogListener.success()
                if (LogFileUtils.isZipFile(uploadInfo.file)) {
                    LogManager.handleUploadSuccess(uploadInfo.file)
                }
            }, {
                // Errors report the file path and the throwable's message, which may be null.
                autoUploadLogListener.failure(uploadInfo.file.path, it.message)
            })
    }

}
