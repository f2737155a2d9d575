package cn.ralneza.android.core.base.jsbridge

/**
 * Handles a message the page sent to a named native handler; answers through [function].
 */
fun interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction)
}
