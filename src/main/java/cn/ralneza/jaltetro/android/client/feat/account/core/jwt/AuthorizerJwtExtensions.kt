/*
 * Routes each login and multi-account request of an Authorizer to either a JWT endpoint or an
 * original remote endpoint, depending on JwtGrayControlManager.shouldUseJwt(). The login
 * extensions pass a LoginType and a single payload to JwtGrayControlManager.executeGrayLogin,
 * which makes that choice. The add, switch, remove and mini program extensions log the gray status
 * and then branch themselves between paired remoteApi methods. Results arrive only through the
 * succeed and failed callbacks, and each function returns the Job it gets back from
 * executeGrayLogin or remoteApi. The plain functions at the end take the authorizer as an argument
 * and forward to the matching extension.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.jwt

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem

import kotlinx.coroutines.Job

// ===== JWT灰度控制扩展功能 =====

/**
 * JWT灰度控制的手机登录
 */
fun Authorizer<*, *>.executePhoneLoginWithGray(
    phoneAuthInfo: PhoneAuthInfo,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing phone login with JWT gray control")
    // No gray decision is made here: executeGrayLogin receives the LoginType and the raw
    // PhoneAuthInfo and picks the endpoint itself.
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.PHONE_LOGIN,
        remoteApi,
        phoneAuthInfo,
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的手机登录（尝试绑定）
 */
fun Authorizer<*, *>.executePhoneLoginAndTryBindWithGray(
    phoneAuthInfo: PhoneAuthInfo,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing phone login and try bind with JWT gray control")
    // Uses the same payload as executePhoneLoginWithGray; only the LoginType
    // PHONE_LOGIN_AND_TRY_BIND tells the two calls apart.
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.PHONE_LOGIN_AND_TRY_BIND,
        remoteApi,
        phoneAuthInfo,
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的微信登录
 */
fun Authorizer<*, *>.executeWeChatLoginWithGray(
    weChatAuthCode: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing WeChat login with JWT gray control")
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.WECHAT_LOGIN,
        remoteApi,
        weChatAuthCode,
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的华为登录
 */
fun Authorizer<*, *>.executeHwLoginWithGray(
    hwAuthCode: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing Hw login with JWT gray control")
    // As in the WeChat path, the auth code string is the whole payload, and executeGrayLogin tells
    // the two apart only by LoginType.
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.HW_LOGIN,
        remoteApi,
        hwAuthCode,
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的一键登录
 */
fun Authorizer<*, *>.executeOneKeyLoginWithGray(
    token: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing OneKey login with JWT gray control")
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.ONE_KEY_LOGIN,
        remoteApi,
        token,
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的一键登录（尝试绑定闪验）
 */
fun Authorizer<*, *>.executeOneKeyLoginTryBindShanYanWithGray(
    token: String,
    bizToken: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing OneKey login try bind ShanYan with JWT gray control")
    // executeGrayLogin takes a single payload, so the two strings are wrapped in
    // OneKeyLoginTryBindShanYanData, token first and then bizToken.
    return JwtGrayControlManager.executeGrayLogin(
        JwtGrayControlManager.LoginType.ONE_KEY_LOGIN_TRY_BIND_SHANYAN,
        remoteApi,
        JwtGrayControlManager.OneKeyLoginTryBindShanYanData(token, bizToken),
        succeed,
        failed
    )
}

/**
 * JWT灰度控制的添加多账号
 */
fun Authorizer<*, *>.executeAddAccountRelativeWithGray(
    userAuthInfo: UserAuthInfo,
    succeed: (Boolean) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    // Logs the gray status first and then branches on a fresh shouldUseJwt() call. The logged
    // value and the branch taken therefore come from separate reads of the flag.
    AccountLogger.d(tag, "Executing add account relative with JWT gray control")

    // 记录灰度状态日志
    logJwtGrayStatus(JwtGrayControlManager.LoginType.ADD_ACCOUNT_RELATIVE)

    // 使用完全相同的灰度控制逻辑
    return if (shouldUseJwtForLogin()) {
        AccountLogger.d(tag, "Using JWT version for mini program login")
        remoteApi.addAccountRelativeWithJwt(userAuthInfo, succeed, failed)
    } else {
        AccountLogger.d(tag, "Using original version for mini program login")
        // The original endpoint takes only the token string rather than the whole UserAuthInfo,
        // and a null authToken is sent as an empty string instead of skipping the call.
        remoteApi.addAccountRelative(userAuthInfo.authToken ?: "", succeed, failed)
    }
}

/**
 * JWT灰度控制的切换账号
 */
fun Authorizer<*, *>.executeSwitchAccountWithGray(
    userAuthInfo: UserAuthInfo,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing switch account with JWT gray control")

    // 记录灰度状态日志
    logJwtGrayStatus(JwtGrayControlManager.LoginType.SWITCH_ACCOUNT)

    // 使用完全相同的灰度控制逻辑
    return if (shouldUseJwtForLogin()) {
        AccountLogger.d(tag, "Using JWT version for switch account")
        // Unlike the add path, both branches receive the full UserAuthInfo, and success reports a
        // String.
        remoteApi.switchAccountWithJwt(userAuthInfo, succeed, failed)
    } else {
        AccountLogger.d(tag, "Using original version for switch account")
        remoteApi.switchAccount(userAuthInfo, succeed, failed)
    }
}


/**
 * JWT灰度控制的删除多账号
 */
fun Authorizer<*, *>.executeRemoveAccountRelativeWithGray(
    delUserId: String,
    succeed: (Boolean) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing remove account relative with JWT gray control")

    // 记录灰度状态日志
    logJwtGrayStatus(JwtGrayControlManager.LoginType.REMOVE_ACCOUNT_RELATIVE)

    // 使用完全相同的灰度控制逻辑
    return if (shouldUseJwtForLogin()) {
        AccountLogger.d(tag, "Using JWT version for remove account relative")
        // Both variants take only the id of the account to remove and report a Boolean on success.
        remoteApi.removeAccountRelativeWithJwt(delUserId, succeed, failed)
    } else {
        AccountLogger.d(tag, "Using original version for remove account relative")
        remoteApi.removeAccountRelative(delUserId, succeed, failed)
    }
}

/**
 * JWT灰度控制的小程序登录
 */
fun Authorizer<*, *>.executeMiniProgramLoginWithGray(
    code: String,
    succeed: (MiniProgramLoginData) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing MiniProgram login with JWT gray control")

    // 记录灰度状态日志
    logJwtGrayStatus(JwtGrayControlManager.LoginType.MINI_PROGRAM_LOGIN)

    // 使用完全相同的灰度控制逻辑
    return if (shouldUseJwtForLogin()) {
        AccountLogger.d(tag, "Using JWT version for mini program login")
        // Both variants take the same code and report MiniProgramLoginData, so callers get the
        // same result type whichever branch runs.
        remoteApi.miniProgramLoginWithJwt(code, succeed, failed)
    } else {
        AccountLogger.d(tag, "Using original version for mini program login")
        remoteApi.miniProgramLogin(code, succeed, failed)
    }
}
// ===== 辅助功能 =====

/**
 * 判断是否应该使用JWT登录
 */
fun Authorizer<*, *>.shouldUseJwtForLogin(): Boolean {
    // Nothing is cached here; each call asks JwtGrayControlManager again.
    return JwtGrayControlManager.shouldUseJwt()
}

/**
 * 记录JWT灰度状态日志
 */
fun Authorizer<*, *>.logJwtGrayStatus(loginType: JwtGrayControlManager.LoginType) {
    val switchValue = JwtGrayControlManager.shouldUseJwt()
    val useJWT = shouldUseJwtForLogin()
    // Two separate calls to JwtGrayControlManager.shouldUseJwt() supply switchValue and useJWT.
    // The result goes only to the info log and has no effect on which endpoint is used.
    AccountLogger.i(tag, "JWT Gray Status - Type: $loginType, Switch: $switchValue%, UseJWT: $useJWT")
}

/**
 * 账号切换页：拉取关联账号列表（关联账号接口不区分 JWT 灰度）
 */
fun Authorizer<*, *>.executeAccountSwitchWithGray(
    succeed: (List<UserRelativeAccountItem>) -> Unit,
    failed: (OperationError) -> Unit
): Job {
    AccountLogger.d(tag, "Executing account switch list")
    // There is no gray branch: the Job comes straight from remoteApi.userListRelative, and the
    // list is delivered to succeed.
    return remoteApi.userListRelative(succeed, failed)
}

// The authorizers call the extensions above with the authorizer passed as the first argument and
// with their own parameter names; these forms hand the call on to the extension.

@JvmName("logJwtGrayStatusOf")
fun logJwtGrayStatus(authorizer: Authorizer<*, *>, loginType: JwtGrayControlManager.LoginType) =
    authorizer.logJwtGrayStatus(loginType)

/**
 * An extension compiles to a static method whose first parameter is its receiver, so this form and
 * the extension of the same name would share one JVM signature. The distinct JvmName avoids that
 * clash, and Kotlin picks between the two by whether the authorizer is written as receiver or as
 * first argument.
 */
@JvmName("executePhoneLoginWithGrayOf")
fun executePhoneLoginWithGray(
    cb: Authorizer<*, *>,
    param: PhoneAuthInfo,
    onSuccess: (String) -> Unit,
    onFailure: (OperationError) -> Unit
): Job = cb.executePhoneLoginWithGray(param, onSuccess, onFailure)

/**
 * The parameter names here (loginData, onSuccess, onFailure) differ from the extension's, so
 * callers using named arguments must use these names.
 */
@JvmName("executePhoneLoginAndTryBindWithGrayOf")
fun executePhoneLoginAndTryBindWithGray(
    cb: Authorizer<*, *>,
    loginData: PhoneAuthInfo,
    onSuccess: (String) -> Unit,
    onFailure: (OperationError) -> Unit
): Job = cb.executePhoneLoginAndTryBindWithGray(loginData, onSuccess, onFailure)

@JvmName("executeMiniProgramLoginWithGrayOf")
fun executeMiniProgramLoginWithGray(
    authorizer: Authorizer<*, *>,
    userToken: String,
    onSuccess: (MiniProgramLoginData) -> Unit,
    onFailure: (OperationError) -> Unit
): Job = authorizer.executeMiniProgramLoginWithGray(userToken, onSuccess, onFailure)

@JvmName("executeOneKeyLoginWithGrayOf")
fun executeOneKeyLoginWithGray(
    authorizer: Authorizer<*, *>,
    token: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job = authorizer.executeOneKeyLoginWithGray(token, succeed, failed)

/**
 * Keeps the extension's argument order: token first, then bizToken.
 */
@JvmName("executeOneKeyLoginTryBindShanYanWithGrayOf")
fun executeOneKeyLoginTryBindShanYanWithGray(
    authorizer: Authorizer<*, *>,
    token: String,
    bizToken: String,
    succeed: (String) -> Unit,
    failed: (OperationError) -> Unit
): Job = authorizer.executeOneKeyLoginTryBindShanYanWithGray(token, bizToken, succeed, failed)
