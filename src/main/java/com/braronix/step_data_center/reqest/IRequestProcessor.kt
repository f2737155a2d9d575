package com.braronix.step_data_center.reqest

import okhttp3.Response

/**
 * One request strategy: turns a step API request into a response, from the network (through
 * [RequestItem.remote]), from the step data cache, or both. Registered by strategy name in
 * [RequestProcessors].
 */
interface IRequestProcessor {
    fun process(item: RequestItem): Response
}
