package com.jaltetro.bridge.core

import android.net.Uri
import android.util.ArrayMap
import com.jaltetro.bridge.annotation.ApiPath
import com.jaltetro.bridge.api.BridgeApi
import com.jaltetro.bridge.base.MediatorInterface
import com.jaltetro.mediator.base.MediatorCallback

/**
 * The APIs one game container offers, keyed by their @ApiPath "scheme://host", and the way back
 * to that game ([scriptBridge]).
 */
class Hybrid(callback: MediatorCallback) : UriHandler {

    val scriptBridge = ScriptBridge(callback)

    private val apiPool = ArrayMap<String, BridgeApi>()

    /** An API class without @ApiPath is ignored; a later API with the same path replaces the earlier one. */
    fun registerApi(api: BridgeApi) {
        val annotation = api.javaClass.getAnnotation(ApiPath::class.java) ?: return
        api.hybrid = this
        apiPool[annotation.path] = api
    }

    /** A URI whose "scheme://host" names no registered API gets no answer. */
    override fun handleUri(engineType: MediatorInterface.GameEngineType, uri: Uri) {
        apiPool["${uri.scheme}://${uri.host}"]?.handleUri(engineType, uri)
    }
}
