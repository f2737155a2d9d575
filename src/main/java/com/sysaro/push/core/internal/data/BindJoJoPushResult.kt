package com.sysaro.push.core.internal.data

/**
 * The push server's answer to a bind or feedback request, in the server's envelope.
 */
class BindJoJoPushResult {
    var code: String? = null
    var message: String? = null
    var subCode: String? = null
    var subMessage: String? = null
    var data: String? = null

    fun isSuccess(): Boolean = "SUCCESS" == code
}
