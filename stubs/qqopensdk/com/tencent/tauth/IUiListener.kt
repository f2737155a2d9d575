// Stand-in for the QQ Open SDK (com.tencent.tauth.IUiListener): the result listener of a share.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)

    fun onError(error: UiError?)

    fun onCancel()

    fun onWarning(code: Int)
}
