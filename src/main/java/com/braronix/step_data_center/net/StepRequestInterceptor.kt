/*
 * OkHttp interceptor that routes any request carrying an `XCacheControl` header through a caching
 * processor. The header's JSON is parsed into `Extras`, and its strategy selects a processor from
 * `RequestProcessors`. The request is wrapped with `StepDataManager`'s storage and a lambda that
 * performs the real network call. The processor decides whether that lambda runs. Requests without
 * the header go straight to the network. `init` starts `StepDataManager`, which supplies
 * `dataStorage`.
 */
package com.braronix.step_data_center.net

import android.content.Context

import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.CacheInterceptor

import com.blankj.utilcode.util.GsonUtils
import com.braronix.step_data_center.StepDataManager
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.RequestItem
import com.braronix.step_data_center.reqest.RequestProcessors
import com.braronix.step_data_service.provider.Extras

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class StepRequestInterceptor : CacheInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val extrasStr = request.header("XCacheControl")
        if (!extrasStr.isNullOrEmpty()) {
            // If the JSON parses to null, the request proceeds unchanged with its header still
            // attached.
            val extras = GsonUtils.fromJson(extrasStr, Extras::class.java) ?: return chain.proceed(
                request
            )
            val processor = RequestProcessors.get(extras.getRequestStrategySafe())
            val item = RequestItem.fromUrl(
                request,
                extras,
                storage = StepDataManager.dataStorage
            ) {
                dataCenterLog(TAG, "request from network", "url=${request.url}")
                // The header is removed so that only the interceptor sees it, and it is not sent
                // to the server.
                val requestBuilder = request.newBuilder().removeHeader("XCacheControl")
                val build = requestBuilder.build()
                return@fromUrl chain.proceed(build)
            }
            // The processor returns the response, whether it comes from storage or from invoking
            // the network lambda.
            return processor.process(item)
        }
        return chain.proceed(request)
    }

    override fun init(context: Context?) {
        StepDataManager.init()
    }

    companion object {
        private const val TAG = "StepRequestInterceptor"
    }
}
