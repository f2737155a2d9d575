package cn.ralneza.android.core.base.newlogger.upload

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress

/**
 * Outcome of a log file upload.
 */
interface IAutoUploadLogListener {
    fun success()

    fun failure(filePath: String, errorMessage: String?)

    fun update(uploadProgress: UploadProgress)
}
