package com.jaltetro.bridge.core

import com.jaltetro.bridge.utils.GsonUtils
import com.jaltetro.mediator.base.MediatorCallback

/**
 * Turns an endpoint's result into the JSON text the game reads and sends it through [callback].
 * A String is sent as it is.
 */
class ScriptBridge(private val callback: MediatorCallback) {

    fun invoke(value: Any?, reqSn: String, recycle: Boolean) {
        val json = when (value) {
            null -> ""
            is String -> value
            else -> GsonUtils.getGson().toJson(value)
        }
        if (recycle) {
            callback.onResponseAndDisconnect(json, reqSn)
        } else {
            callback.onResponseAndConnecting(json, reqSn)
        }
    }
}
