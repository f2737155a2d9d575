/*
 * Carries a bridge result as a status, a message, optional data and the originating request,
 * defaulting to a 200 success. Responses reach a JoJoBridgeCallback through callback or, for a
 * missing bridge, through unknownMethodError. toMap turns a response into a generic map by a Gson
 * round trip.
 */
package com.braronix.android.bridge.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 响应数据json包装
 */
data class JoJoBridgeResponse<T>(
    var status: String = STATUS_SUCCESS,
    var msg: String = MSG_SUCCESS,
    var data: T? = null,
    var request: JoJoBridgeRequest? = null
) {
    /** A response with a status code and message (callers name them code and message). */
    constructor(code: String, message: String = MSG_DATA_ERROR) : this(status = code, msg = message)

    fun callback(callback: JoJoBridgeCallback<T>) =
        callback.invoke(this)

    fun toMap(): Map<String, Any> {
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        val gson = buildGson(mapType)
        // Serializes this object to JSON, then parses that JSON back with an equal map type token,
        // so the registered adapter handles the read. Gson drops nulls by default, so
        // JoJoBridgeResponse() becomes {"status":"200","msg":"success"} before parsing.
        return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Any>>() {}.type)
    }

    companion object {

        private const val STATUS_SUCCESS = "200"
        private const val STATUS_DATA_ERROR = "400"
        private const val STATUS_UNKNOWN_METHOD = "404" // 未知方法
        /**
         * Only the task-error status and message are public, for use outside this class.
         */
        const val STATUS_TASK_ERROR = "401"     // 任务失败

        private const val MSG_SUCCESS = "success"
        private const val MSG_DATA_ERROR = "data error"
        const val MSG_TASK_ERROR = "task error"

        fun <T> unknownMethodError(request: JoJoBridgeRequest, callback: JoJoBridgeCallback<T>) {
            callback.invoke(
                JoJoBridgeResponse(
                    status = STATUS_UNKNOWN_METHOD,
                    msg = "unknown method: ${request.method}",
                    null,
                    request = request
                )
            )
        }

        /**
         * Builds a fresh Gson on every call, with the adapter bound to exactly the given type.
         */
        fun buildGson(type: Type): Gson {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(type, JoJoBridgeTypeAdapter())
            return builder.create()
        }
    }
}
