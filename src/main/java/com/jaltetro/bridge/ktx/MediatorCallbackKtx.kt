/*
 * Kotlin extensions that send a MediatorCallback response as a JSON envelope with code, message
 * and data, then either end or keep the connection; remove releases a callback by id.
 */
package com.jaltetro.bridge.ktx

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jaltetro.bridge.utils.GsonUtils
import com.jaltetro.mediator.base.AndroidMediator
import com.jaltetro.mediator.base.MediatorCallback

fun MediatorCallback.success(id: String?, data: Any? = null, disconnect: Boolean = true) {
    val json = JsonObject().apply {
        addProperty("code", "SUCCESS")
        addProperty("message", "ok")
        // Null data becomes an empty object, a JsonElement is embedded as is, and anything else is
        // serialized through the shared Gson.
        add("data", when (data) {
            null -> JsonObject()
            is JsonElement -> data
            else -> GsonUtils.getGson().toJsonTree(data)
        })
    }.toString()
    // A null id is sent as an empty string.
    if (disconnect) {
        onResponseAndDisconnect(json, id ?: "")
    } else {
        onResponseAndConnecting(json, id ?: "")
    }
}

fun MediatorCallback.err(id: String?, msg: String, disconnect: Boolean = true) {
    val json = JsonObject().apply {
        addProperty("code", "ERROR")
        addProperty("message", msg)
        add("data", null)
    }.toString()
    if (disconnect) {
        onResponseAndDisconnect(json, id ?: "")
    } else {
        onResponseAndConnecting(json, id ?: "")
    }
}

fun MediatorCallback.remove(id: String?) {
    if (id.isNullOrEmpty()) return
    AndroidMediator.getInstance().recycleCallback(id)
}
