package com.braronix.common.studylib.model.cocos

/**
 * A failed recording as the game receives it: the error code (6001 no microphone permission,
 * 6005 upload failed, 6019 ..., or the recorder's code), an optional detail, the message and the
 * speech engine's own error.
 */
data class CocosRecordErrorInfo(
    var errorCode: Int,
    var errorData: String? = null,
    var errorMsg: String? = null,
    var errorInfo: XFError? = null
)

/** The speech engine's error: its code, session id and message. */
data class XFError(var code: Int?, var sid: String?, var msg: String?)
