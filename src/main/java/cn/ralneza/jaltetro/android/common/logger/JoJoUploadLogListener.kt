/*
 * Adapts the logging library's upload listener to the caller's JoJoLoggerUploadInterface. Each of
 * the three callbacks is passed on one to one. Progress is copied from the library's
 * UploadProgress into a JoJoUploadProgress, so the receiver only sees this module's own types.
 */
package cn.ralneza.jaltetro.android.common.logger

import cn.ralneza.android.core.base.newlogger.upload.IAutoUploadLogListener
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadProgress
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoLoggerUploadInterface
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoUploadProgress

/**
 * 把日志库的上传回调转给业务的 [JoJoLoggerUploadInterface]。
 */
internal class JoJoUploadLogListener(
    private val uploadInterface: JoJoLoggerUploadInterface
) : IAutoUploadLogListener {

    override fun success() {
        uploadInterface.success()
    }

    override fun failure(filePath: String, errorMessage: String?) {
        uploadInterface.failure(filePath, errorMessage)
    }

    override fun update(uploadProgress: UploadProgress) {
        // current and total are passed on unchanged; no percentage is worked out here.
        uploadInterface.update(JoJoUploadProgress(uploadProgress.current, uploadProgress.total))
    }
}
