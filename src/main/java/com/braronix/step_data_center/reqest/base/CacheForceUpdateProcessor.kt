package com.braronix.step_data_center.reqest.base

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import okhttp3.Response
import java.io.IOException

/**
 * "request_cache_force_update": the network is always asked and a successful response replaces
 * the cached one. When the network fails (an IOException or an unsuccessful code), a fresh cached
 * response is answered instead, if there is one.
 */
class CacheForceUpdateProcessor : IRequestProcessor {

    companion object {
        private const val TAG = "CacheForceUpdateProcessor"
    }

    override fun process(item: RequestItem): Response {
        val response = try {
            item.remote()
        } catch (e: IOException) {
            dataCenterLog(TAG, "接口${item.id} network failed", e.message)
            return item.getCache() ?: throw e
        }
        if (response.isSuccessful) {
            return item.putCache(response)
        }
        val cache = item.getCache() ?: return response
        response.close()
        return cache
    }
}
