package com.braronix.step_data_center.reqest.base

import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import okhttp3.Response

/**
 * "request_no_cache": the response comes from the network and is not stored.
 */
class NoCacheProcessor : IRequestProcessor {
    override fun process(item: RequestItem): Response = item.remote()
}
