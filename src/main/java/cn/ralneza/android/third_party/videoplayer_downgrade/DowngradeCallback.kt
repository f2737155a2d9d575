/*
 * Host-implemented hooks for storing and reading downgrade values, enabling downgrade, and sending
 * tracking events.
 */
package cn.ralneza.android.third_party.videoplayer_downgrade

import org.json.JSONObject

/**
 * Video降级回调接口
 */
interface DowngradeCallback {

    fun setDowngradeValue(key: String, value: Any?)

    fun getDowngradeValue(key: String, defaultValue: Any?): Any?

    /**
     * 启用降级
     */
    fun enableDowngrade(): Pair<Boolean, String>

    /**
     * 降级的埋点逻辑
     */
    fun onDowngradeTracking(eventId: String, variable: JSONObject? = null)

}
