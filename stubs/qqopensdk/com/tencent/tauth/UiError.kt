// Stand-in for the QQ Open SDK (com.tencent.tauth.UiError): an error reported to IUiListener.
package com.tencent.tauth

class UiError(
    @JvmField val errorCode: Int,
    @JvmField val errorMessage: String?,
    @JvmField val errorDetail: String?
)
