/*
 * Envelope whose defaults describe a successful reply: status "200", msg "success" and no data.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network

data class JoJoBridgeResponse<T>(
    var status: String = STATUS_SUCCESS,
    var msg: String = MSG_SUCCESS,
    var data: T? = null
) {
    /**
     * Statuses are kept as strings, and all constants are private to this class.
     */
    companion object {
        private const val MSG_SUCCESS = "success"

        private const val STATUS_SUCCESS = "200"

        private const val MSG_DATA_ERROR = "success"
        private const val STATUS_DATA_ERROR = "400"

        private const val STATUS_UNKNOWN_METHOD = "404"

        private const val MSG_TASK_ERROR = "task error"
        private const val STATUS_TASK_ERROR = "401"
    }
}
