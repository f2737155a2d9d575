package cn.ralneza.android.core.base.jsbridge

/**
 * Receives the answer to a bridge message (a JSON string, or any text the other side sent).
 */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
