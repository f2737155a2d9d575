/*
 * Each factory returns a lambda that closes over the authorizer it is given, ready to pass to a
 * remote call as its success or failure handler. Every failure handler here logs at error level
 * with the authorizer's tag, then calls resultFailed. bindPhoneSucceeded marks the device as bound
 * to a mobile before it calls resultSucceed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol

/*
 * Result handlers shared by the authorizers of this package: each hands a request's result back to
 * the authorizer that issued it.
 */

/**
 * 手机号登录失败
 */
fun onPhoneLoginFailed(authorizer: Authorizer<*, String>): (OperationError) -> Unit = { error ->
    AccountLogger.e(authorizer.tag, "phone login failed: $error")
    authorizer.resultFailed(error)
}

/**
 * 已登录账号绑定手机号成功：标记设备已绑定手机
 */
fun bindPhoneSucceeded(authorizer: Authorizer<*, String>): (String) -> Unit = { userInfo ->
    AccountLogger.d(authorizer.tag, "Bind phone succeed!")
    UserInfoProviderProtocol.markingDeviceBindMobile(true)
    authorizer.resultSucceed(userInfo)
}

/**
 * Unlike bindPhoneSucceeded, this leaves the device-bound mark unchanged.
 */
fun bindPhoneFailed(authorizer: Authorizer<*, String>): (OperationError) -> Unit = { error ->
    AccountLogger.e(authorizer.tag, "bind phone failed: $error")
    authorizer.resultFailed(error)
}

/**
 * 验证码登录并尝试绑定失败
 */
fun tryBindPhoneFailed(authorizer: Authorizer<*, String>): (OperationError) -> Unit = { error ->
    AccountLogger.e(authorizer.tag, "login and try bind failed: $error")
    authorizer.resultFailed(error)
}
