/*
 * Process-wide map of ReqData per OkHttp Call. TimingEventListener reads an entry when it builds a
 * call's log, falls back to data taken from the request when none is stored, and removes the entry
 * once that log is handled.
 */
package cn.ralneza.jaltetro.android.common.logger.timing

import cn.ralneza.android.core.base.newlogger.entity.ReqData
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

/**
 * Request请求信息管理类
 * 以call为key存取请求信息
 */
object RequestInfoManager {

    // 使用ConcurrentHashMap存储请求信息
    private val requestDataMap = ConcurrentHashMap<Call, ReqData>()

    /**
     * 放入请求信息
     */
    fun putRequestData(call: Call, reqData: ReqData) {
        requestDataMap[call] = reqData
    }

    /**
     * 获取请求信息
     */
    fun getRequestData(call: Call): ReqData? {
        return requestDataMap[call]
    }

    /**
     * 移除指定call的请求信息
     */
    fun removeRequestData(call: Call) {
        requestDataMap.remove(call)
    }

    /**
     * 清空所有请求信息
     */
    fun clear() {
        requestDataMap.clear()
    }

}
