// Stand-in for the ChuangLan ShanYan carrier one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager):
// a sign-in service. init and getPhoneInfo answer success (1022) and loginAuth answers success (1000) with a token,
// so the account SDK's one-key login and bind pages run; the masked number and the token are fixed stand-in values.
package com.chuanglan.shanyan_sdk

import android.content.Context

class OneKeyLoginManager private constructor() {

    /** Callback of init, getPhoneInfo and loginAuth: a result code and a JSON result. */
    fun interface ResultListener {
        fun onResult(code: Int, result: String?)
    }

    private var initialized = false
    private var preLoginTimeout = 0

    fun init(context: Context, appId: String?, listener: ResultListener) {
        initialized = true
        listener.onResult(1022, "{\"appId\":\"${appId ?: ""}\"}")
    }

    fun setTimeOutForPreLogin(timeout: Int) {
        preLoginTimeout = timeout
    }

    fun getPhoneInfo(listener: ResultListener) {
        if (!initialized) {
            listener.onResult(1023, "{\"message\":\"not initialized\"}")
            return
        }
        listener.onResult(
            1022,
            "{\"innerCode\":0,\"innerDesc\":\"ok\",\"message\":\"ok\",\"number\":\"138****0000\"," +
                "\"protocolName\":\"中国移动认证服务条款\"," +
                "\"protocolUrl\":\"https://wap.cmpassport.com/resources/html/contract.html\",\"telecom\":\"CMCC\"}"
        )
    }

    fun loginAuth(listener: ResultListener) {
        if (!initialized) {
            listener.onResult(1023, "{\"message\":\"not initialized\"}")
            return
        }
        listener.onResult(1000, "{\"token\":\"onekey-token-stand-in\"}")
    }

    fun getOperatorType(context: Context): String = "CMCC"

    companion object {
        private val INSTANCE = OneKeyLoginManager()

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = INSTANCE
    }
}
