/*
 * Defines the error value handed to failure callbacks: a numeric code, a message and a log level,
 * plus named code constants grouped by source. The is… checks classify an error only by whether
 * code belongs to a fixed set, so one code can match several checks. Only
 * isTokenErrorAndSdkShouldHandle also consults global configuration, through AccountCoreManager.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager

/**
 * As a data class, equality and copy include level, which is LogLevel.error() when the caller
 * omits it.
 */
data class OperationError(
    val code: Int,
    val message: String,
    val level: LogLevel = LogLevel.error()
) {

    companion object {
        // Business error
        const val BIZ_ERROR = 30001

        // System error
        const val CODE_UNKNOWN_ERROR = 10000
        const val CODE_PARAM_ERROR = 10001
        const val CODE_NOT_LOGIN = 10002

        // Network Error
        const val CODE_NETWORK_ERROR = 10200

        // Token Error
        const val EXCEPTION_CODE_TOKEN_INVALID = 202001
        /**
         * The five values 1001 to 1005 form the token-error set used both here and by
         * BaseResponse.isTokenError. EXCEPTION_CODE_TOKEN_INVALID (202001) is outside that set, so
         * it does not count as a token error.
         */
        const val TOKEN_OLD = 1001
        const val TOKEN_ERROR = 1002
        const val TOKEN_NOT_FOUND = 1003
        const val TOKEN_TYPE_ERROR = 1004
        const val TOKEN_KICKED = 1005

        // Server Error
        const val CODE_SERVER_ERROR = 10100
        const val CODE_SERVER_ERROR_KNOW = 10101

        // Wechat Error
        const val CODE_WECHAT_RESULT_ERROR = 20100
        const val CODE_WECHAT_NOT_INSTALL_ERROR = 20101
        const val CODE_WECHAT_NULL_QRCODE_ERROR = 20102
        const val CODE_WECHAT_QRCODE_AUTHORIZE_FAIL = 20103
        const val CODE_WECHAT_QRCODE_TIME_OUT = 20104

        // ShanYan Error
        const val CODE_SHANYAN_RESULT_ERROR = 20200
        const val CODE_SHANYAN_RESULT_FAILED = 20201

        // Ali Error
        const val CODE_ALI_TOKEN_FAILED = 20301
        const val CODE_ALI_CHECK_ENV_FAILED = 20302

        // Hw Error
        const val CODE_HW_RESULT_ERROR = 20400
        const val CODE_HW_AUTHORIZE_ENV_FAIL = 20401
        const val CODE_HW_HMS_NOT_INSTALL = 20402
        const val CODE_HW_AUTHORIZE_CANCEL = 20403

        // Wechat Login Force Result Error
        const val CODE_WECHAT_LOGIN_LIB_TOKEN = 300001
        const val CODE_PHONE_LOGIN_LIB_TOKEN = 300002

        // 切换账号错误码
        const val CODE_SWITCH_USER_TOKEN_OLD = 400001

        // 业务错误统一
        const val CODE_BUSINESS_FAILED = 400002
    }

    /**
     * 是否是鉴权错误
     */
    fun isTokenError(): Boolean {
        // Builds a new five-element list on every call and scans it linearly for code.
        return arrayListOf(
            TOKEN_OLD, TOKEN_ERROR, TOKEN_NOT_FOUND, TOKEN_TYPE_ERROR, TOKEN_KICKED
        ).contains(code)
    }

    /**
     * 需要被SDK处理的token失效
     */
    fun isTokenErrorAndSdkShouldHandle(): Boolean {
        // A token error is left to the SDK only when the configured interceptor declines to
        // intercept. The interceptor is queried first, on every call, even when code is not a
        // token error.
        return (!AccountCoreManager.me.coreConfig.tokenInvalidIntercept.shouldInterceptTokenInvalidation()&&isTokenError())
    }

    /**
     * 是否是系统内部数据异常
     */
    fun isSystemError(): Boolean {
        // Example: code 20100 returns true here and also in isWechatError. Code 10101
        // (CODE_SERVER_ERROR_KNOW) matches neither this check nor isNetworkServiceError.
        return arrayListOf(
            CODE_UNKNOWN_ERROR, CODE_PARAM_ERROR, CODE_NOT_LOGIN,
            CODE_WECHAT_RESULT_ERROR, CODE_SHANYAN_RESULT_ERROR
        ).contains(code)
    }

    /**
     * 是否是服务端数据异常
     */
    fun isNetworkServiceError(): Boolean {
        return arrayListOf(CODE_SERVER_ERROR).contains(code)
    }

    /**
     * 是否是网络请求异常
     */
    fun isNetWorkError(): Boolean {
        return arrayListOf(CODE_NETWORK_ERROR).contains(code)
    }

    /**
     * 是否是微信登录失败
     */
    fun isWechatError(): Boolean {
        return arrayListOf(CODE_WECHAT_RESULT_ERROR).contains(code)
    }

    /**
     * 是否是需要强制绑定微信
     */
    fun isForceBindWechat(): Boolean {
        return arrayListOf(CODE_PHONE_LOGIN_LIB_TOKEN).contains(code)
    }

    /**
     * 是否是需要强制绑定手机号
     */
    fun isForceBindPhone(): Boolean {
        return arrayListOf(CODE_WECHAT_LOGIN_LIB_TOKEN).contains(code)
    }

    /**
     * 是否是需要切换账号
     */
    fun isSwitchAccount(): Boolean {
        return code == CODE_SWITCH_USER_TOKEN_OLD
    }

    fun isHwAuthError(): Boolean = code == CODE_HW_RESULT_ERROR
}
