/*
 * Sends step-refresh requests down the force-update path whenever DataTool.useCache accepts the
 * class and lesson keys, and down no-cache otherwise. It never chooses cache-first. Unlike the two
 * course processors, it logs only the missing-key case and not the chosen strategy.
 */
package com.braronix.step_data_center.reqest.biz

import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import com.braronix.step_data_center.reqest.RequestProcessors

import okhttp3.Response

class StepRefreshRequestProcessor : IRequestProcessor {

    companion object {
        private const val TAG = "StepRefreshRequestProcessor"
    }

    override fun process(item: RequestItem): Response {
        var requestStrategy = "request_no_cache"
        val extras = item.extras
        if (extras.classKey == null && extras.lessonKey == null) {
            dataCenterLog(TAG,"接口${item.id},classKey或lessonKey不存在","classKey=${extras.classKey}, lessonKey=${extras.lessonKey}")
        } else if (DataTool.useCache(extras.classKey, extras.lessonKey)) {
            requestStrategy = "request_cache_force_update"
        }

        // The copy carries the strategy so the delegate reads the same value it was selected by.
        val newRequest = item.copy(extras = extras.copy(requestStrategy = requestStrategy))
        return RequestProcessors.get(requestStrategy).process(newRequest)
    }
}
