/*
 * Callback for player errors; ErrorManager implements it and forwards each error to one registered
 * listener.
 */
package cn.ralneza.android.core.videoplayer.core.error

interface IErrorListener {
    fun onError(errorInfo: ErrorInfo)
}
