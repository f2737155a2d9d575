/*
 * Chooses a cache strategy for a course-link request, records it on a copy of the request and
 * hands the copy to the processor that RequestProcessors returns for that strategy name. The
 * strategy stays no-cache when both classKey and lessonKey are null, or when DataTool.useCache
 * rejects the keys. Otherwise DataTool.needForceUpdate, given the api type and step type, picks
 * force-update over cache-first.
 */
package com.braronix.step_data_center.reqest.biz

import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import com.braronix.step_data_center.reqest.RequestProcessors

import okhttp3.Response

class CourseLinkRequestProcessor : IRequestProcessor {

    private companion object {
        private const val TAG = "CourseLinkRequestProcessor"
    }

    override fun process(item: RequestItem): Response {
        var requestStrategy = "request_no_cache"
        val extras = item.extras
        // DataTool is skipped only when both keys are null; if just one is null, useCache still
        // gets called with that null.
        if (extras.classKey == null && extras.lessonKey == null) {
            dataCenterLog(TAG,"接口${item.id},classKey或lessonKey不存在","classKey=${extras.classKey}, lessonKey=${extras.lessonKey}")
        } else if (DataTool.useCache(extras.classKey, extras.lessonKey)) {
            requestStrategy = if (DataTool.needForceUpdate(item.apiType, extras.stepType)) "request_cache_force_update" else "request_cache_first"
        }

        dataCenterLog(TAG,"接口${item.id}， real request strategy= ${requestStrategy}","classKey=${extras.classKey}, lessonKey=${extras.lessonKey}")

        // The incoming item is left unchanged, and the same strategy string both tags the request
        // and selects the next processor.
        val newRequest = item.copy(extras = extras.copy(requestStrategy = requestStrategy))
        return RequestProcessors.get(requestStrategy).process(newRequest)
    }
}
