/*
 * Process-wide map of RespData per Call; TimingEventListener uses a stored entry instead of
 * reading the response itself, and removes it after logging.
 */
package cn.ralneza.jaltetro.android.common.logger.timing

import cn.ralneza.android.core.base.newlogger.entity.RespData
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

object ResponseInfoManager {
    private val responseDataMap = ConcurrentHashMap<Call, RespData>()

    fun putResponseData(call: Call, respData: RespData) {
        responseDataMap[call] = respData
    }

    fun getResponseData(call: Call): RespData? {
        return responseDataMap[call]
    }

    fun removeResponseData(call: Call) {
        responseDataMap.remove(call)
    }

    fun clear() {
        responseDataMap.clear()
    }
}
