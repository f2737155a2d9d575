/*
 * Host-side hooks the DRM layer calls for analytics events, key-value storage, logging, HTTP
 * execution, headers and upgrade notices.
 */
package com.braronix.drm.listener

import org.json.JSONObject

interface JJDrmManagerListener {
    @Deprecated("\u4f7f\u7528\u65b0\u7684\u65b9\u6cd5 buriedPoint(event: String, dict: JSONObject)")
    fun buriedPoint(variable: JSONObject)
    fun buriedPoint(event: String, dict: JSONObject) // 发送埋点
    fun saveDrmData(key: String, data: String): Boolean // 本地存储数据
    fun getDrmData(key: String): String // 本地读取key
    fun onNotNeedDrm()
    fun onLogInfo(tag: String, level: Int, msg: String) // 输出日志
    /**
     * The outcome goes through onSuccess or onFailure, whose Long first parameter matches
     * callbackPtr's type.
     */
    fun onHttpRequest(
        method: String, url: String, headers: String?, params: String?, callbackPtr: Long,
        onSuccess: (Long, String?) -> Unit,
        onFailure: (Long, Int, String?) -> Unit
    )
    fun getHttpHeaders(): Map<String, String>
    fun onUpGrade()
}
