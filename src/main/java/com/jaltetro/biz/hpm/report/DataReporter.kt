package com.jaltetro.biz.hpm.report

import org.json.JSONObject

/** Receives the offline-package events (init, download_start, download_fail, ...). */
interface DataReporter {
    fun report(eventName: String, data: JSONObject)
}
