/*
 * The choice made in create depends only on the throwable's type.
 */
package cn.ralneza.jaltetro.android.common.uploader.handler

import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.base.uploader.exception.TokenErrorException
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

/**
 * 上传失败的处理：token 失效时重新登录（[TokenErrorExHander]），其他失败写日志。
 */
abstract class AbsExceptionHandler(val ex: Throwable, val info: UploadInfo) {

    abstract fun handle()

    /**
     * Private, so the only way to get it is through create; it logs the throwable and ignores
     * info.
     */
    private class LogExceptionHandler(ex: Throwable, info: UploadInfo) : AbsExceptionHandler(ex, info) {
        override fun handle() {
            JoJoLogger.e("JoJoUploader", ex)
        }
    }

    companion object {
        fun create(ex: Throwable, info: UploadInfo): AbsExceptionHandler {
            return if (ex is TokenErrorException) TokenErrorExHander(ex, info) else LogExceptionHandler(ex, info)
        }
    }
}
