package cn.ralneza.android.core.videoplayer.core.error

/** Receives the adapter's errors and passes them to the listener the player was given. */
class ErrorManager : IErrorListener {
    private var listener: IErrorListener? = null

    fun setErrorListener(listener: IErrorListener?) {
        this.listener = listener
    }

    override fun onError(errorInfo: ErrorInfo) {
        listener?.onError(errorInfo)
    }
}
