package cn.ralneza.android.code.base.share.share_channel.callback

/**
 * Outcome of a share. A user cancel arrives as [onError] with code -1.
 */
interface ShareCallback {
    fun onSuccess() {}

    fun onError(e: ShareException) {}

    /** The target app is not installed ([code] 2003 QQ, 2004 WeChat). */
    fun onNotInstalled(code: Int, msg: String) {}
}
