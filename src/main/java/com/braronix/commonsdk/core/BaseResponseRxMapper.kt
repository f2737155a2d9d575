package com.braronix.commonsdk.core

import com.braronix.commonsdk.entity.BaseResponse
import io.reactivex.functions.Function

/**
 * Unwraps a course-module response (map(BaseResponseRxMapper())): a success gives its data, any
 * other answer fails the stream with [BaseResponseError] carrying the response, its status and
 * message. A success without data fails too, as RxJava emits no null.
 */
class BaseResponseRxMapper<T> : Function<BaseResponse<T>, T> {

    data class BaseResponseError(var response: BaseResponse<*>, var code: Int, var errorMsg: String?) :
        RuntimeException(errorMsg)

    override fun apply(response: BaseResponse<T>): T {
        if (response.isSuccess) {
            return response.data ?: throw BaseResponseError(response, response.status, "data is null")
        }
        val msg = response.subMessage?.takeIf { it.isNotEmpty() } ?: response.info
        throw BaseResponseError(response, response.status, msg)
    }
}
