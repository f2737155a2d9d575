package com.braronix.step_data_center.reqest

import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_service.provider.Extras
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Response

/**
 * The request processors by strategy name (the Extras.REQUEST_* keys). A name with no processor
 * gets the no-cache one, so an unknown strategy still reaches the network.
 */
object RequestProcessors {

    private const val TAG = "RequestProcessors"

    private val processors = ConcurrentHashMap<String, IRequestProcessor>()

    fun register(strategy: String, processor: IRequestProcessor) {
        processors[strategy] = processor
    }

    fun get(strategy: String?): IRequestProcessor {
        val key = if (strategy.isNullOrEmpty()) Extras.REQUEST_NO_CACHE else strategy
        processors[key]?.let { return it }
        dataCenterLog(TAG, "no processor for strategy=$key, request goes to the network")
        return processors[Extras.REQUEST_NO_CACHE] ?: NETWORK_ONLY
    }

    private val NETWORK_ONLY = object : IRequestProcessor {
        override fun process(item: RequestItem): Response = item.remote()
    }
}
