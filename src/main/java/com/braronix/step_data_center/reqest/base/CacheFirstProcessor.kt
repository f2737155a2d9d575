package com.braronix.step_data_center.reqest.base

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import okhttp3.Response

/**
 * "request_cache_first": a fresh cached response (RequestItem.getCache) is answered without a
 * network call; otherwise the network response is answered and, when it is a success, stored.
 */
class CacheFirstProcessor : IRequestProcessor {

    companion object {
        private const val TAG = "CacheFirstProcessor"
    }

    override fun process(item: RequestItem): Response {
        item.getCache()?.let {
            dataCenterLog(TAG, "接口${item.id} from cache")
            return it
        }
        val response = item.remote()
        return if (response.isSuccessful) item.putCache(response) else response
    }
}
