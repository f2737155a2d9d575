/*
 * Eight small handler classes each wrap an Authorizer whose result type is String and turn one
 * outcome of a WeChat login or bind request into that authorizer's result. Each failure handler
 * logs the OperationError under the authorizer's tag and passes it on unchanged through
 * resultFailed. The two missing-bizToken blocks are suspend lambdas on a CoroutineScope that build
 * their own CODE_PARAM_ERROR. The success handlers serialise the UserPackInfo to JSON with Gson,
 * pass it to LoginAuthSaveUserInfo.saveUserInfo and report what that returns through
 * resultSucceed. Each QR variant differs from its plain counterpart only in its log text.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/*
 * Result handlers of the WeChat authorizers: each hands a request's result back to the authorizer
 * that issued it.
 */

/**
 * 微信登录失败（强制绑定手机号时 error 携带 bizToken，由页面处理）
 */
internal class LoginFailedHandler(private val authorizer: Authorizer<*, String>) : (OperationError) -> Unit {
    override fun invoke(error: OperationError) {
        // The error is logged through its string form, then forwarded untouched so the page can
        // still read what it carries.
        AccountLogger.e(authorizer.tag, "wechat login failed: $error")
        authorizer.resultFailed(error)
    }
}

/**
 * 微信扫码登录失败
 */
internal class QrLoginFailedHandler(private val authorizer: Authorizer<*, String>) : (OperationError) -> Unit {
    override fun invoke(error: OperationError) {
        AccountLogger.e(authorizer.tag, "wechat qr login failed: $error")
        authorizer.resultFailed(error)
    }
}

/**
 * 未登录绑定微信需要登录时下发的 bizToken；没有时无从绑定，报参数错误
 */
internal class BindWithoutBizTokenBlock(private val authorizer: Authorizer<*, String>) : suspend CoroutineScope.() -> Unit {
    /**
     * Runs as a suspend block on the caller's scope but does no suspending work: it fails the
     * authorizer at once with a fixed parameter error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AccountLogger.e(authorizer.tag, "bind wechat without login: no bizToken")
        authorizer.resultFailed(OperationError(OperationError.CODE_PARAM_ERROR, "bizToken is empty"))
    }
}

/**
 * 未登录绑定微信成功：服务端返回登录后的用户信息，保存后回调
 */
internal class BindWithBizTokenSucceed(private val authorizer: Authorizer<*, String>) : (UserPackInfo) -> Unit {
    override fun invoke(info: UserPackInfo) {
        AccountLogger.d(authorizer.tag, "bind wechat with bizToken succeed")
        // A new Gson turns the info into a JSON string for saveUserInfo; that call's return value,
        // not the raw info, becomes the success result.
        authorizer.resultSucceed(LoginAuthSaveUserInfo.saveUserInfo(authorizer.tag, Gson().toJson(info)))
    }
}

/**
 * The bind that carries the bizToken failed on the server side; its error is logged and becomes
 * the authorizer's failure as is.
 */
internal class BindWithBizTokenFailed(private val authorizer: Authorizer<*, String>) : (OperationError) -> Unit {
    override fun invoke(error: OperationError) {
        AccountLogger.e(authorizer.tag, "bind wechat with bizToken failed: $error")
        authorizer.resultFailed(error)
    }
}

/**
 * QR counterpart of BindWithoutBizTokenBlock, failing with the same parameter error and message.
 */
internal class QrBindWithoutBizTokenBlock(private val authorizer: Authorizer<*, String>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountLogger.e(authorizer.tag, "qr bind wechat without login: no bizToken")
        authorizer.resultFailed(OperationError(OperationError.CODE_PARAM_ERROR, "bizToken is empty"))
    }
}

/**
 * QR counterpart of BindWithBizTokenSucceed, with the same serialise-and-save step, so both bind
 * paths report the same result shape.
 */
internal class QrBindWithBizTokenSucceed(private val authorizer: Authorizer<*, String>) : (UserPackInfo) -> Unit {
    override fun invoke(info: UserPackInfo) {
        AccountLogger.d(authorizer.tag, "qr bind wechat with bizToken succeed")
        authorizer.resultSucceed(LoginAuthSaveUserInfo.saveUserInfo(authorizer.tag, Gson().toJson(info)))
    }
}

/**
 * QR counterpart of BindWithBizTokenFailed; only the log message tells the two apart.
 */
internal class QrBindWithBizTokenFailed(private val authorizer: Authorizer<*, String>) : (OperationError) -> Unit {
    override fun invoke(error: OperationError) {
        AccountLogger.e(authorizer.tag, "qr bind wechat with bizToken failed: $error")
        authorizer.resultFailed(error)
    }
}
