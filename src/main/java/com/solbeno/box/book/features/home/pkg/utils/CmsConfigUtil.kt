/*
 * Turns the callback-based getNuwaConfig requests into suspend functions through suspendCoroutine.
 * The teacher config returns the raw ConfigData and passes a request failure on to the caller as
 * an exception. The teenage config extracts one nested JSON field and parses it with Gson. It
 * returns null when the request fails or the field is missing.
 */
package com.solbeno.box.book.features.home.pkg.utils

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData

import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import com.solbeno.box.book.common.storage.data.TeenageAbResponse

import org.json.JSONObject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object CmsConfigUtil {
    private const val TAG = "CmsConfigUtil"


    /** 获取老师端配置*/
    suspend fun remoteTeacherPack(): ConfigData<LinkedHashMap<String, Any>> = suspendCoroutine {
        // On failure the continuation resumes with the exception, so callers of remoteTeacherPack
        // must catch it.
        ICommonRemoteRepository.instance.getNuwaConfig("CADFIJUROIU")
            .subscribe({ data ->
                it.resume(data)
            }, { e ->
                JoJoLogger.setTag(TAG).i("审校模式 >> 获取配置失败")
                it.resumeWithException(e)
            })
    }

    /** 获取青少年配置*/
    suspend fun remoteTeenageConfig(): TeenageAbResponse? = suspendCoroutine {
        ICommonRemoteRepository.instance.getNuwaConfig("CTEENAGMODE")
            .subscribe({ data ->
                val str = data.configValue?.get("data")?.toString() ?: let { _ ->
                    it.resume(null)
                    // Returning here keeps the continuation from being resumed a second time
                    // further down.
                    return@subscribe
                }
                val result = JSONObject(str)
                if (!result.has("jojo")) {
                    it.resume(null)
                    return@subscribe
                }
                val json = result.get("jojo").toString()
                it.resume(GsonUtils.fromJson(json, TeenageAbResponse::class.java))
            }, { _ ->
                JoJoLogger.setTag(TAG).i("获取青少年配置失败")
                // Unlike remoteTeacherPack, a request failure here becomes a null result instead
                // of an exception.
                it.resume(null)
            })
    }

}
