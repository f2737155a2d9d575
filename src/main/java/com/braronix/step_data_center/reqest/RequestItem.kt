/*
 * Wraps one OkHttp request with the keys needed to cache its response in an IStepDataStorage.
 * fromUrl reads classKey, lessonKey and stepType from the query, takes the encoded path as apiType
 * and builds the id from the path and raw query. putCache drains the response body, stores it when
 * it passes the optional success check, and returns a rebuilt response. getCache turns a stored
 * row younger than one hour into a synthetic 200 response, and otherwise returns null.
 */
package com.braronix.step_data_center.reqest

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isSuccess
import com.blankj.utilcode.util.GsonUtils
import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_service.provider.Extras
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

data class RequestItem(
    val request: Request,
    val remote: () -> Response,
    val extras: Extras,
    val storage: IStepDataStorage,
    val id: String,
    val apiType: String,
    val classKey: String,
    val lessonKey: String,
    val stepType: Int,
) {
    /**
     * 缓存数据
     */
    fun putCache(response: Response): Response {
        val body = response.body
        if (body == null) {
            return response
        } else {
            // string() consumes the one-shot body stream, so the original response can't be read
            // again; that is why a copy with the same content type is returned below.
            val responseBodyString = body.string()
            if (isDataValid(responseBodyString)) {
                storage.putCache(
                    id,
                    extras.cleanType,
                    responseBodyString,
                    classKey,
                    lessonKey,
                    stepType,
                    apiType,
                    body.contentType().toString(),
                    response.protocol.toString()
                )
            }
            return response
                .newBuilder()
                .body(responseBodyString.toResponseBody(body.contentType()))
                .build()
        }
    }

    private fun isDataValid(data: String): Boolean {
        // With checkResponseBody off, any body is stored, even an error payload.
        if (!extras.checkResponseBody) return true
        val response = GsonUtils.fromJson(data, BaseResponse::class.java)
        // A body that parses to null as BaseResponse counts as invalid and isn't cached.
        return response?.isSuccess() ?: false
    }

    /**
     * 获取缓存数据
     */
    fun getCache(): Response? {
        val stepDataItem = storage.getCache(id) ?: return null
        // Entries expire after 1000*60*60 = 3,600,000 ms: a row stored at time T is still served
        // at T+3,600,000 and ignored from T+3,600,001 on.
        if (stepDataItem.time + (1000 * 60 * 60) < System.currentTimeMillis()) return null
        val body = stepDataItem.data.toResponseBody(stepDataItem.contentType.toMediaTypeOrNull())
        // The rebuilt request carries only the URL, and sentRequestAtMillis is -1 since nothing
        // was sent over the network.
        return Response.Builder()
            .request(Request.Builder().url(request.url).build())
            .protocol(Protocol.get(stepDataItem.protocol))
            .code(HttpURLConnection.HTTP_OK)
            .message("Unsatisfiable Request (only-if-cached)")
            .body(body)
            .sentRequestAtMillis(-1L)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
    }

    companion object {
        /**
         * 根据请求内容，构建RequestItem
         */
        fun fromUrl(
            request: Request,
            extras: Extras,
            storage: IStepDataStorage,
            remote: () -> Response,
        ): RequestItem {
            // Missing parameters fall back to fixed placeholders, so requests without them share
            // the same keys; a non-numeric stepType such as "abc" becomes -1000.
            val classKey = request.url.queryParameter("classKey") ?: "classKey"
            val lessonKey = request.url.queryParameter("lessonKey") ?: "lessonKey"
            val stepType = request.url.queryParameter("stepType")?.toIntOrNull() ?: -1000
            val apiType = request.url.encodedPath
            val id = DataTool.getId(apiType, request.url.encodedQuery)
            val tempExtras = extras.addStepInfo(classKey, lessonKey, stepType)
            return RequestItem(
                request,
                remote,
                tempExtras,
                storage,
                id,
                apiType,
                classKey,
                lessonKey,
                stepType
            )
        }
    }
}
