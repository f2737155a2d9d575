/*
 * Turns each BaseResponse from a request into its data or into an exception, for use inside an
 * RxJava map. Token errors are throttled through one timestamp shared by every mapper instance, so
 * only the first token error in each 250 ms window surfaces as TokenErrorException.
 */
package cn.ralneza.jaltetro.android.base.uploader.network

import cn.ralneza.jaltetro.android.base.uploader.bean.BaseResponse
import cn.ralneza.jaltetro.android.base.uploader.bean.isSuccess
import cn.ralneza.jaltetro.android.base.uploader.bean.isTokenError
import cn.ralneza.jaltetro.android.base.uploader.exception.TokenErrorException
import cn.ralneza.jaltetro.android.base.uploader.exception.UploadException

import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicLong

class BaseResponseRxMapper<T : Any> : Function<BaseResponse<T>, T?> {
    companion object {
        // 记录请求时间，用于token过期避免频繁请求
        private val requestTimeMillis = AtomicLong(0L)
        // 记录请求间隔，用于token过期避免频繁请求
        private const val TOKEN_ERROR_DELAY_MILLIS = 250L
    }

    override fun apply(baseResponse: BaseResponse<T>): T? {
        // A success response whose data is null is treated as a failure and ends in
        // UploadException.
        if (baseResponse.isSuccess() && baseResponse.data != null) {
            return baseResponse.data
        } else if (baseResponse.isTokenError()) {
            val currentTime = System.currentTimeMillis()
            val lastTime = requestTimeMillis.get()
            // Example: with the last time at 1000, a token error at 1100 is under 1250 and falls
            // through to UploadException; compareAndSet lets only one of several racing callers
            // claim the window.
            if (currentTime >= lastTime + TOKEN_ERROR_DELAY_MILLIS &&
                requestTimeMillis.compareAndSet(lastTime, currentTime)) {
                val codeStr = (baseResponse.status ?: baseResponse.subCode?.toIntOrNull())
                throw TokenErrorException(baseResponse.message.toString(), codeStr)
            }
        }
        throw UploadException(baseResponse.message.toString())
    }
}
