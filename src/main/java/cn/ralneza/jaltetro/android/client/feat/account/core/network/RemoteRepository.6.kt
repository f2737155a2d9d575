package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.EncryptionData
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfoData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class RemoteRepository {

    /**
     * MainScope() pairs a SupervisorJob with Dispatchers.Main, so every callback runs on the main
     * thread and one failed request does not cancel the others. This scope is never cancelled
     * here, so each caller cancels through the Job it gets back.
     */
    private val mainScope: CoroutineScope = MainScope()

    //(二维码)小程序获取信息
    fun miniProgramInfo(
        succeed: StoreDataSucceedFunc<MiniProgramInfoData>,
        failed: StoreProcessFailedFunc
    ): Job {
        // Cancelling the returned Job before the response arrives means neither succeed nor failed
        // is called.
        return mainScope.launch {
            // The flow emits exactly one response, so collect gives succeed at most one call per
            // request.
            flow { emit(getApi().miniProgramInfo()) }
                .dispatch(failed)
                .collect { succeed(it) }
        }
    }

    //(二维码)微信小程序登录
    fun miniProgramLogin(
        bizCode: String,
        succeed: StoreDataSucceedFunc<MiniProgramLoginData>,
        failed: StoreProcessFailedFunc
    ): Job {
        return mainScope.launch {
            flow { emit(getApi().miniProgramLogin(bizCode)) }
                .dispatch(failed)
                .collect { succeed(it) }
        }
    }

    //(二维码)第三方jwt进入
    fun miniProgramLoginWithJwt(
        bizCode: String,
        succeed: StoreDataSucceedFunc<MiniProgramLoginData>,
        failed: StoreProcessFailedFunc
    ): Job {
        return mainScope.launch {
            flow { emit(getApi().miniProgramLoginWithJwt(bizCode)) }
                .dispatch(failed)
                .collect { data ->
                    // The collector reports a missing login result through the failure callback
                    if (data != null) {
                        succeed(data)
                    } else {
                        // A bare OperationError carries no server detail, so callers cannot tell
                        // this case apart by its contents.
                        failed(OperationError())
                    }
                }
        }
    }

    //获取灰度
    fun getCmsGray(grayKey: String, succeed: StoreDataSucceedFunc<Int>, failed: StoreProcessFailedFunc, timeOutApi: Boolean = false) = mainScope.launch {
        // With timeOutApi true the request goes through getTimeOutApi(); the default false uses
        // the same service as every other call.
        flow { emit(getApiWithTimeOut(timeOutApi).getCmsGray(grayKey)) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    /**
     * 获取 key
     */
    suspend fun getEncryptionKey(): BaseResponse<EncryptionData> = getApi().getEncryptionKey()

    private fun getApiWithTimeOut(timeOut: Boolean): AccountService = if (timeOut) getTimeOutApi() else getApi()

    /**
     * 获取切换账号数据
     */
    fun accountManager(
        succeed: StoreDataSucceedFunc<List<AccountManagerItem>>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch {
        flow { emit(getApi().accountManager()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    //获取所有关联账号
    fun userListRelative(
        succeed: StoreDataSucceedFunc<List<UserRelativeAccountItem>>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch{
        flow { emit(getApi().userListRelative()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    //绑定账户
    fun addAccountRelative(
        relationAuthToken: String,
        succeed: StoreDataSucceedFunc<Boolean>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch{
        flow { emit(getApi().addAccountRelative(relationAuthToken)) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

}
