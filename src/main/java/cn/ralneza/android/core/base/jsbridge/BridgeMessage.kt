package cn.ralneza.android.core.base.jsbridge

import org.json.JSONObject

/**
 * One message of the bridge, either way. A call carries [handlerName], [data] and, when it wants
 * an answer, [callbackId]; an answer carries [responseId] (the call's callbackId) and
 * [responseData].
 */
data class BridgeMessage(
    val handlerName: String? = null,
    val data: String? = null,
    val callbackId: String? = null,
    val responseId: String? = null,
    val responseData: String? = null
) {
    fun toJson(): String = JSONObject().apply {
        handlerName?.let { put("handlerName", it) }
        data?.let { put("data", it) }
        callbackId?.let { put("callbackId", it) }
        responseId?.let { put("responseId", it) }
        responseData?.let { put("responseData", it) }
    }.toString()

    companion object {
        /** Null when [json] is not a message object. */
        fun parse(json: String?): BridgeMessage? {
            if (json.isNullOrBlank()) return null
            return try {
                val jsonObject = JSONObject(json)
                BridgeMessage(
                    jsonObject.optStringOrNull("handlerName"),
                    jsonObject.optStringOrNull("data"),
                    jsonObject.optStringOrNull("callbackId"),
                    jsonObject.optStringOrNull("responseId"),
                    jsonObject.optStringOrNull("responseData")
                )
            } catch (e: Exception) {
                null
            }
        }

        private fun JSONObject.optStringOrNull(name: String): String? {
            if (!has(name) || isNull(name)) return null
            val v = get(name)
            return if (v is String) v else v.toString()
        }
    }
}
