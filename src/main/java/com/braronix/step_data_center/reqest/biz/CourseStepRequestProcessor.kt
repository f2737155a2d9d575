/*
 * Works like the course-link processor but has no force-update branch. A request whose keys pass
 * DataTool.useCache is sent cache-first; otherwise it goes no-cache. The chosen strategy is
 * logged, written into a copy of the extras and used as the key for RequestProcessors.get.
 */
package com.braronix.step_data_center.reqest.biz

import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.reqest.IRequestProcessor
import com.braronix.step_data_center.reqest.RequestItem
import com.braronix.step_data_center.reqest.RequestProcessors

import okhttp3.Response

class CourseStepRequestProcessor: IRequestProcessor {

    companion object {
        private const val TAG = "CourseStepRequestProcessor"
    }

    override fun process(item: RequestItem): Response {
        var requestStrategy = "request_no_cache"
        val extras = item.extras
        // Both keys must be null to land here; one present key is enough to reach useCache.
        if (extras.classKey == null && extras.lessonKey == null) {
            dataCenterLog(TAG,"接口${item.id},classKey或lessonKey不存在","classKey=${extras.classKey}, lessonKey=${extras.lessonKey}")
        } else if (DataTool.useCache(extras.classKey, extras.lessonKey)) {
            requestStrategy = "request_cache_first"
        }

        dataCenterLog(TAG,"接口${item.id}， real request strategy= ${requestStrategy}","classKey=${extras.classKey}, lessonKey=${extras.lessonKey}")

        // The strategy name is carried on the request and also picks the delegate.
        val newRequest = item.copy(extras = extras.copy(requestStrategy = requestStrategy))
        return RequestProcessors.get(requestStrategy).process(newRequest)
    }
}
