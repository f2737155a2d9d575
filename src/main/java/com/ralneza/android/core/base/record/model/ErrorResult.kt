package com.ralneza.android.core.base.record.model

/**
 * Why a recording or its scoring failed: the engine's error code, the session id, and the
 * message (the app's text and the engine's own).
 */
data class ErrorResult(
    var code: Int? = null,
    var from: String? = null,
    var xfSid: String? = null,
    var msg: String? = null,
    var xfMessage: String? = null
) {
    /** The speech engine's error code. */
    val xfCode: Int? get() = code

    /** The engine's message, else the app's. */
    val xfMsg: String? get() = xfMessage ?: msg
}
