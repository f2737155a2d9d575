package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Every call launches in MainScope, so the flows start and the callbacks run on the main
 * dispatcher. Each method returns the launched Job to its caller.
 */
class RemoteRepository {

    //region 手机号授权相关

    private val mainScope = MainScope()

    fun requestNationalCode(
        succeed: (List<NationalCodeInfo>) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(requestNationalCodeList()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun bindPhone(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        // The mapping gets the request info along with the response and runs before
        // dispatch(failed), so dispatch sees the mapped value.
        flow { emit(bindPhoneRequest(info)) }
            .map { mapPhoneResult(it, info) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun phoneLoginAndTryBind(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(phoneLoginRequest(info)) }
            .map { mapPhoneLoginResult(it, info) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun phoneLoginAndTryBindWithJwt(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        // The collected value goes to onPhoneLoginWithJwt with both callbacks, so the final
        // outcome is decided there rather than by calling succeed directly.
        flow { emit(phoneLoginWithJwtRequest(info)) }
            .map { mapPhoneLoginWithJwtResult(it, info) }
            .dispatch(failed)
            .collect { onPhoneLoginWithJwt(it, succeed, failed) }
    }

    //endregion

    //region 微信授权相关

    fun checkWeChat(
        weChatAuthCode: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(checkWeChatRequest(weChatAuthCode)) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun bindWeChat(
        weChatAuthCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(bindWeChatRequest(weChatAuthCode)) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    //endregion
}
