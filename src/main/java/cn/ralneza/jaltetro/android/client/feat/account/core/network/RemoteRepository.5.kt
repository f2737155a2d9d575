package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.ReceiveCodeFailedData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RemoteRepository {
    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed launch does not
     * cancel the others, and every collect block (and the succeed callback) runs on the main
     * thread.
     */
    private val mainScope = MainScope()

    /**
     *绑定微信
     */
    fun bindWeChatWithBizToken(weChatAuthCode: String, bizToken: String, succeed: (userPackInfo: UserPackInfo) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        // The flow is cold: the request block runs only when collect starts inside this launched
        // coroutine.
        flow {
            emit(weChatAuthCode.bindWeChatWithBizTokenBlock(bizToken))
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     * 验证账号
     */
    fun verifyAccount(verifyCode: String, succeed: () -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(verifyCode.verifyAccountBlock())
        }.dispatch(failed).collect {
            succeed()
        }
    }

    /**
     * 更换手机号
     */
    fun changePhone(info: PhoneAuthInfo, succeed: (phone: String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        val reduction = flow {
            emit(info.changePhoneBlock())
        }

        // map runs only after changePhoneBlock has emitted, so local storage changes only once the
        // server call has returned a value.
        reduction.map {
            userStorage.preUserChangePhoneAuth(info.phone)
            // With no stored pack, only the pre-change auth is updated; succeed still gets the new
            // phone.
            userStorage.getUserPack()?.let {
                it.phoneNum = info.phone
                userStorage.savePack(it, true)
            }
            info.phone
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     * 更换微信
     */
    fun changeWeChat(weChatAuthCode: String, succeed: (nickName: String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(weChatAuthCode.changeWeChatBlock())
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     *解绑微信
     */
    fun unbindWeChat(succeed: (String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(unbindWeChatBlock())
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     *解绑手机
     */
    fun unbindPhone(verifyCode: String, succeed: (String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(verifyCode.unbindPhoneBlock())
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     * 获取接收验证码的方式判断
     */
    fun userCheckWay(succeed: (ReceiveCodeFailedData) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(userCheckWayBlock())
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

}
