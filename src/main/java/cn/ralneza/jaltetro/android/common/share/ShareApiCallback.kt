/*
 * Turns three business hooks into the share module's ShareCallback. get builds a new anonymous
 * callback, and each of its outcomes calls exactly one result hook and then shareEnd, so shareEnd
 * runs once per outcome.
 */
package cn.ralneza.jaltetro.android.common.share

import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException

/**
 * 分享结果：成功回调 [shareSuccess]，失败（含取消、未安装）回调 [shareError]，两者之后都回调 [shareEnd]。
 */
abstract class ShareApiCallback {

    abstract fun shareSuccess()

    abstract fun shareError(code: Int, msg: String)

    abstract fun shareEnd()

    /** The share app is not installed; by default reported as an error. */
    open fun shareNotInstalled(code: Int, msg: String) {
        // Overriding this lets a caller handle a missing app apart from other errors; get still
        // calls shareEnd afterwards.
        shareError(code, msg)
    }

    /** 交给分享模块的回调 */
    fun get(): ShareCallback = object : ShareCallback {
        override fun onSuccess() {
            shareSuccess()
            shareEnd()
        }

        override fun onError(e: ShareException) {
            // Uses the exception's own msg first, then its Throwable message, then an empty
            // string, so shareError never receives null.
            shareError(e.code, e.msg ?: e.message.orEmpty())
            shareEnd()
        }

        override fun onNotInstalled(code: Int, msg: String) {
            shareNotInstalled(code, msg)
            shareEnd()
        }
    }
}
