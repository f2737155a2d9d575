package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Each call launches one coroutine in mainScope and returns its Job. Cancelling that Job before
 * the request completes drops the result. Request failures are handed to failed through dispatch.
 */
class RemoteRepository {
    private val mainScope: CoroutineScope

    fun phoneLoginAli(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.phoneLoginAli(token))
            }, failed).collect {
                succeed(it)
            }
        }

    fun oneKeyBindPhoneALi(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.oneKeyBindPhoneAli(token))
            }, failed).collect {
                succeed(it)
            }
        }


    fun hwLogin(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.hwLogin(authCode))
            }, failed).collect {
                succeed(it)
            }
        }

    // 鸿蒙荣耀登录，对外只返回jwt
    fun hwLoginWithJwt(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            // The result destructures into an account-exists flag and a jwt. A missing account is
            // reported through failed as HuaweiAccountNotBind even though the request itself
            // succeeded, and the jwt is then discarded.
            dispatch(flow {
                emit(api.hwLoginWithJwt(authCode))
            }, failed).collect { (accountExist, jwt) ->
                if (!accountExist) {
                    failed.invoke(OperationError.HuaweiAccountNotBind)
                } else {
                    succeed.invoke(jwt)
                }
            }
        }

    fun hwBind(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.hwBind(authCode))
            }, failed).collect(
                FlowCollector {
                    succeed.invoke(it)
                }
            )
        }

    fun userTenant(
        succeed: (AuthDialogInfo) -> Unit,
        failed: (OperationError) -> Unit
    ): Job = mainScope.launch {
        dispatch(flow {
            emit(api.userTenant())
        }, failed).collect {
            succeed(it)
        }
    }

    @Suppress("unused")
    fun modelGet(
        path: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit
    ): Job = mainScope.launch {
        dispatch(flow {
            emit(api.modelGet(path))
        }, failed).collect {
            succeed(it)
        }
    }


}
