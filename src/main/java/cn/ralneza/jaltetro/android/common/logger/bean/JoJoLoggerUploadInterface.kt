/*
 * Receives log-upload results: completion, a failed file with an optional message, and progress.
 */
package cn.ralneza.jaltetro.android.common.logger.bean

/**
 * 日志上传结果回调。
 */
interface JoJoLoggerUploadInterface {
    fun success()

    fun failure(filePath: String, errorMessage: String?)

    fun update(jojoUploadProgress: JoJoUploadProgress)
}
