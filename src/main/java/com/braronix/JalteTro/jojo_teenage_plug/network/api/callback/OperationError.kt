/*
 * Pairs an integer error code with a message and groups the codes into kinds: local, server,
 * network, third-party login, forced binding, token and authorization failures. Each predicate
 * method tests the stored code against a fixed set of the companion constants, so a caller can
 * branch on the kind of failure without comparing numbers itself.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.api.callback

data class OperationError(
    val code :Int,
    val message : String
){

    companion object {
        /************************************ 其他错误 ***************************************/

        // 本地未知异常
        const val CODE_UNKNOWN_ERROR = 10000

        // 接口返回常量
        const val CODE_PARAM_ERROR = 10001
        const val CODE_NOT_LOGIN = 10002
        const val CODE_SERVER_ERROR_KNOW = 10101
        const val CODE_SERVER_ERROR = 10100
        const val CODE_NETWORK_ERROR = 10200

        const val BIZ_ERROR = 30001

        /************************************ 支付宝 ***************************************/
        //支付宝token换取失败
        const val CODE_ALI_TOKEN_FAILED = 20301
        //支付宝环境检测失败
        const val CODE_ALI_CHECK_ENV_FAILED = 20302

        /************************************ 闪验 *****************************************/
        const val CODE_SHANYAN_RESULT_FAILED = 20201
        const val CODE_SHANYAN_RESULT_ERROR = 20200
        /************************************ 闪验 end *****************************************/

        /************************************ 微信 ***************************************/
        //微信授权结果异常
        const val CODE_WECHAT_RESULT_ERROR = 20100
        const val CODE_WECHAT_NOT_INSTALL_ERROR = 20101
        //返回的微信登录Code获取失败
        const val CODE_WECHAT_NULL_QRCODE_ERROR = 20102
        //已扫码未授权
        const val CODE_WECHAT_QRCODE_AUTHORIZE_FAIL = 20103
        //已超时，请重新启动授权
        const val CODE_WECHAT_QRCODE_TIME_OUT = 20104
        /************************************ 微信 end***************************************/

        //===== 强制绑定 ===========================
        const val CODE_WECHAT_LOGIN_LIB_TOKEN = 300001
        const val CODE_PHONE_LOGIN_LIB_TOKEN = 300002
        //===== 强制绑定 end ===========================

        const val TOKEN_OLD = 1001
        const val TOKEN_ERROR = 1002
        const val TOKEN_NOT_FOUND = 1003
        const val TOKEN_TYPE_ERROR = 1004
        const val TOKEN_KICKED = 1005
        /*********************************** 鸿蒙  ****************************************/
        //鸿蒙防沉迷授权结果异常
        const val CODE_HW_RESULT_ERROR = 20400
        //鸿蒙防沉迷授权:环境检测失败
        const val CODE_HW_AUTHORIZE_ENV_FAIL = 20401
        //鸿蒙防沉迷授权:未检测到HMS服务
        const val CODE_HW_HMS_NOT_INSTALL = 20402
        //鸿蒙防沉迷授权:取消授权
        const val CODE_HW_AUTHORIZE_CANCEL = 20403

        const val CODE_BUSINESS_FAILED = 400002
        const val CODE_SWITCH_USER_TOKEN_OLD = 400001
    }

    /**
     * True for any of the five token codes 1001 to 1005; for example 1005 (TOKEN_KICKED) matches,
     * while 400001 does not, since the switch-user code is checked only by isSwitchAccount.
     */
    fun isTokenError():Boolean{
        return arrayListOf(TOKEN_OLD, TOKEN_ERROR, TOKEN_NOT_FOUND, TOKEN_TYPE_ERROR, TOKEN_KICKED).contains(code)
    }

    /**
     * Covers the local unknown, parameter and not-logged-in codes plus two third-party result
     * codes, so a code such as 20100 makes both this and isWechatError return true.
     */
    fun isSystemError():Boolean{
        return arrayListOf(CODE_UNKNOWN_ERROR,CODE_PARAM_ERROR,CODE_NOT_LOGIN,CODE_WECHAT_RESULT_ERROR,CODE_SHANYAN_RESULT_ERROR).contains(code)
    }

    /**
     * Matches only 10100; the neighbouring 10101 is not in this set.
     */
    fun isNetworkServiceError():Boolean{
        return arrayListOf(CODE_SERVER_ERROR).contains(code)
    }

    fun isNetWorkError():Boolean{
        return arrayListOf(CODE_NETWORK_ERROR).contains(code)
    }

    /**
     * 微信授权错误
     */
    fun isWechatError():Boolean{
        return arrayListOf(CODE_WECHAT_RESULT_ERROR).contains(code)
    }

    /**
     * 需强制绑定微信
     */
    fun isForceBindWechat():Boolean{
        // The phone-login code 300002 is the one that means WeChat must be bound, while
        // isForceBindPhone below matches the WeChat-login code 300001.
        return arrayListOf(CODE_PHONE_LOGIN_LIB_TOKEN).contains(code)
    }
    /**
     * 需强制绑定手机号
     */
    fun isForceBindPhone():Boolean{
        return arrayListOf(CODE_WECHAT_LOGIN_LIB_TOKEN).contains(code)
    }

    /**
     * 切换账号
     */
    fun isSwitchAccount():Boolean{
        // Compares against 400001 only; isTokenError ignores this code.
        return code == CODE_SWITCH_USER_TOKEN_OLD
    }

    /**
     * Matches only 20400; the other codes from 20401 to 20403 return false here.
     */
    fun isHwAuthError():Boolean{
        return code == CODE_HW_RESULT_ERROR
    }
}
