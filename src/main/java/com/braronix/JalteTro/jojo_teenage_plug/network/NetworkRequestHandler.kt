/*
 * Forwards an HTTP request, described as a JSON string from a Flutter method channel, through
 * OkHttp and answers the channel with a JSON-encoded NativeResponseData. execute parses the
 * description, checks the client and required fields, builds the URL, headers and body, then
 * enqueues the call so that an asynchronous callback replies. Every outcome, failures included,
 * goes back through result.success, so the Dart side tells errors apart by the -1 code in the
 * payload.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network

import com.example.plugin_children_module.logger.Logger
import com.google.gson.Gson
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.network.data.BaseResponse
import com.braronix.JalteTro.jojo_teenage_plug.network.data.NativeResponseData

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class NetworkRequestHandler(private val client: OkHttpClient?, val call: MethodCall, val result: MethodChannel.Result) {
    private val gson = Gson()

    companion object {
        const val ERROR_MSG_MISSING_PARAMETERS = "Missing required parameters"
        const val ERROR_MSG_TOKEN_ERROR = "Token error"
        const val ERROR_MSG_CLIENT_EMPTY = "client is must not null"
    }

    fun execute(requestDataJson: String) {
        try {
            // Malformed JSON is reported and stops here, before the client or the fields are
            // checked.
            val requestAction: RequestObject = try {
                gson.fromJson(requestDataJson, RequestObject::class.java)
            } catch (e: Exception) {
                handleError(e)
                return
            }

            if (client == null) {
                handleError(Exception(ERROR_MSG_CLIENT_EMPTY))
                return
            }

            // baseUrl, path and method must all be non-blank, otherwise no call is made.
            if (!validateRequestObject(requestAction)) {
                handleError(Exception(ERROR_MSG_MISSING_PARAMETERS))
                return
            }

            // The URL prefix comes from JoJoTeenageModelManager.baseUrl, while the request's own
            // baseUrl is only checked for presence.
            val url = buildRequestUrl(requestAction)
            val requestBuilder = Request.Builder().url(url)

            // 添加请求头
            (requestAction.headers as Map<String, String>?)?.forEach { (key, value) ->
                requestBuilder.addHeader(key, value)
            }

            // 设置请求方法和请求体
            val requestBody = buildRequestBody(requestAction)
            // OkHttp's method() rejects a body on GET and a missing body on POST, so
            // buildRequestBody returns null or a body to match.
            requestBuilder.method(requestAction.method ?: "GET", requestBody)

            // 构建最终请求并发送
            val request = requestBuilder.build()
            // enqueue returns at once, and the channel is answered later on OkHttp's callback
            // thread.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    handleError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // The body can be read only once, so it is kept as a string for both the
                        // token check and forwarding.
                        val body = response.body?.string()
                        val headers = gson.toJson(response.headers.toMultimap())
                        // A body that Gson cannot map to BaseResponse throws here, so it reaches
                        // the channel as a -1 error.
                        val baseResponse = body?.let { gson.fromJson(it, BaseResponse::class.java) }

                        // On a token error the body is not forwarded, and the event handler, if
                        // set, learns whether isTickOff holds.
                        if (baseResponse != null && baseResponse.isTokenError()) {
                            handleError(TokenErrorException(ERROR_MSG_TOKEN_ERROR))
                            JoJoTeenageModelManager.eventHandler
                                ?.onTokenError(baseResponse.isTickOff())
                        } else {
                            // Success payloads carry 0 in the fourth field, and a 2xx status
                            // leaves the message empty.
                            val responseData = NativeResponseData(response.code, body ?: "", headers, 0, if (response.isSuccessful) "" else response.message)
                            val jsonString = gson.toJson(responseData)
                            Logger.d("原生请求转发json:$jsonString")
                            result.success(jsonString)
                        }
                    } catch (e: Throwable) {
                        handleError(e)
                    }
                }
            })
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Errors use success rather than error, for example code -1, fourth field -1 and message
     * "java.lang.Exception: Missing required parameters".
     */
    private fun handleError(e: Throwable) {
        result.success(gson.toJson(NativeResponseData(-1, "", "", -1, e.toString())))
    }

    private fun validateRequestObject(requestObject: RequestObject): Boolean {
        return !requestObject.baseUrl.isNullOrBlank() &&
                !requestObject.path.isNullOrBlank() &&
                !requestObject.method.isNullOrBlank()
    }

    private fun buildRequestUrl(requestObject: RequestObject): String {
        val baseUrl = JoJoTeenageModelManager.baseUrl
        Logger.d("buildRequestUrl:$baseUrl")
        val urlBuilder = (baseUrl.trimEnd('/') + "/" + requestObject.path?.trimStart('/')).toHttpUrlOrNull()?.newBuilder()
        (requestObject.queryParameters as Map<String, String>?)?.forEach { (key, value) ->
            urlBuilder?.addQueryParameter(key, value)
        }
        return urlBuilder?.build().toString()
    }

    private fun buildRequestBody(requestObject: RequestObject): RequestBody? {
        // Method names match case-insensitively.
        return if (requestObject.method.equals("POST", ignoreCase = true) ||
            requestObject.method.equals("PUT", ignoreCase = true) ||
            requestObject.method.equals("PATCH", ignoreCase = true)) {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // A missing data string still becomes an empty JSON-typed body.
            requestObject.data?.toRequestBody(mediaType) ?: "".toRequestBody(mediaType)
        } else null
    }

    data class RequestObject(
        val baseUrl: String?,
        val path: String?,
        val method: String?,
        val data: String?,
        val headers: Map<String, String> = emptyMap(),
        val queryParameters: Map<String, String> = emptyMap()
    )
}
