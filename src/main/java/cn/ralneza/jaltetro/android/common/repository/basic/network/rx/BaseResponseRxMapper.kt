/*
 * Maps each server BaseResponse in an RxJava map step to its data, or throws BaseResponseError.
 * apply first runs any server-sent action, such as a toast. It then returns the data, or builds an
 * error whose message prefers the server's subMessage over a text derived from the status code. A
 * token error also sends the user to logout and login, throttled by a timestamp shared across all
 * mapper instances.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network.rx

import android.net.Uri
import android.text.TextUtils

import cn.ralneza.android.core.base.routerfit.service.LoginService
import cn.ralneza.jaltetro.android.common.repository.basic.R
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.HttpErrorCode
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isSuccess
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isTokenError

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicLong

/**
 * 将 BaseResponse 映射为其数据，失败时抛出 BaseResponseError
 */
class BaseResponseRxMapper<T> : Function<BaseResponse<T>, T> {

    /**
     * Carries the whole response plus code and errorMsg; the RuntimeException message itself is
     * left unset, so handlers must read errorMsg.
     */
    data class BaseResponseError(var response: BaseResponse<*>, var code: Int, var errorMsg: String?) :
        RuntimeException()

    companion object {

        private const val DELAY_MILLIS: Long = 250
        /**
         * Calls to jumpPage closer than DELAY_MILLIS to the last accepted one are dropped; the
         * timestamp lives in the companion, so the window spans every instance and type argument.
         */
        private var requestTimeMillis = AtomicLong(0)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "IMPLICIT_CAST_TO_ANY", "IMPLICIT_CAST_TO_ANY")
    override fun apply(baseResponse: BaseResponse<T>): T {
        // 处理额外的 action
        dealWithAction(baseResponse)
        // A success status with null data still counts as failure and falls through to the throws
        // below.
        if (baseResponse.isSuccess() && baseResponse.data != null) {
            return baseResponse.data!!
        } else {
            // token 过期为统一处理的逻辑
            if (baseResponse.isTokenError()) {
                // Navigating does not stop the throw below; the subscriber still receives the
                // error.
                jumpPage()
            }
            //仅仅处理服务器返回的错误信息
            if (!TextUtils.isEmpty(baseResponse.subMessage)) {
                throw BaseResponseError(baseResponse, baseResponse.status ?: 0, baseResponse.subMessage)
            }
            // 处理错误提示
            throw BaseResponseError(
                baseResponse,
                baseResponse.status ?: 0,
                HttpErrorCode.convertStatus(baseResponse.status ?: 0)
            )
        }
    }

    private fun dealWithAction(baseResponse: BaseResponse<T>) {
        if (baseResponse.action == null) {
            return
        } else if ("toast" == baseResponse.action) {
            baseResponse.actionData?.toastMessage?.let {
                if (it.isNotEmpty()) {
                    ToastUtils.showShort(it)
                }
            }
        } else {
            ToastUtils.showShort(R.string.not_support_action)
        }
    }

    /**
     * 跳转到登录页面
     */
    @Synchronized
    private fun jumpPage() {
        val curTimeMs = System.currentTimeMillis()
        val lastMs = requestTimeMillis.get()
        // Example: with the last call accepted at 1000 ms, a call at 1200 is skipped and a call at
        // 1250 passes. compareAndSet lets only one racing caller win, since @Synchronized locks
        // just this instance.
        if (curTimeMs >= lastMs + DELAY_MILLIS && requestTimeMillis.compareAndSet(lastMs, curTimeMs)) {
            ARouter.getInstance().build(Uri.parse("/featureLogin/logout")).navigation()
            val loginService = ARouter.getInstance().build("/featureLogin/service").navigation() as LoginService
            loginService.launchLogin()
        }
    }
}
