package com.braronix.android.bridge.base

/**
 * 请求参数打包
 */
data class JoJoBridgeRequest(
    val caller: JoJoBridgeCaller,
    val bridge: String,
    val method: String,
    val params: Map<String, Any>,
    val eventId: String
)
