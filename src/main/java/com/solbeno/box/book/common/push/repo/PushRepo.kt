/*
 * Sends push-binding and push-feedback requests as JSON bodies through ICommonRemoteRepository and
 * turns each BaseResponse<String> into a BindJoJoPushResult. Both public methods follow the same
 * path: the string map becomes a JSON body, the remote call runs, and the response is copied field
 * by field inside the Observable's map.
 */
package com.solbeno.box.book.common.push.repo

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse

import com.google.gson.Gson
import com.sysaro.push.core.internal.data.BindJoJoPushResult
import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PushRepo : BaseRepo() {

    fun bindPushChannel(
        param: HashMap<String, String>
    ): Observable<BindJoJoPushResult> {
        val body = toRequestBody(param)
        return ICommonRemoteRepository.instance.bindPushChannel(body)
            .map {
                toBindJoJoPushResult(it)
            }
    }

    fun getPushFeedBack(
        param: HashMap<String, String>
    ): Observable<BindJoJoPushResult> {
        val body = toRequestBody(param)
        return ICommonRemoteRepository.instance.getPushFeedBack(body)
            .map {
                toBindJoJoPushResult(it)
            }
    }


    private fun toRequestBody(param: HashMap<String, String>): RequestBody {
        // For example, a map with key a and value b becomes {"a":"b"} sent as
        // application/json;charset=UTF-8.
        return Gson().toJson(param).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * Copies code, message, subCode, subMessage and data without checking code, so failure
     * responses reach the caller as results to inspect.
     */
    private fun toBindJoJoPushResult(resp: BaseResponse<String>): BindJoJoPushResult {
        val result = BindJoJoPushResult()
        result.code = resp.code
        result.message = resp.message
        result.subCode = resp.subCode
        result.subMessage = resp.subMessage
        result.data = resp.data
        return result
    }
}
