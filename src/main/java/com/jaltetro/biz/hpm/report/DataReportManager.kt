/*
 * Keeps one reporter. Each registration replaces the previous one, and registering null stops
 * reporting.
 */
package com.jaltetro.biz.hpm.report

import org.json.JSONObject

/** Hands each offline-package event to the registered [DataReporter] (none registered: dropped). */
object DataReportManager {
    private var reporter: DataReporter? = null

    fun registerDataReporter(dataReporter: DataReporter?) {
        reporter = dataReporter
    }

    fun reportData(
        eventName: String,
        patchEnable: Int? = null,
        resourceId: String? = null,
        message: String? = null,
        version: String? = null
    ) {
        // Without a reporter the event is dropped before any JSON is built.
        val r = reporter ?: return
        val data = JSONObject()
        // A null argument leaves its key out: a resource id "a" alone gives {"resourceId":"a"}.
        patchEnable?.let { data.put("patchEnable", it) }
        resourceId?.let { data.put("resourceId", it) }
        message?.let { data.put("message", it) }
        version?.let { data.put("version", it) }
        r.report(eventName, data)
    }
}
