/*
 * Base class for one login flow, with T as the input and R as the result. authorize stores the
 * callback and hands control to the subclass's onAuthorize, and the subclass finishes through
 * resultSucceed or resultFailed. Both notify the callback and then call releaseSelf, which tells
 * AccountCoreManager the flow ended and drops the callback. Coroutine work can be tied to the
 * callback owner's lifecycle, so destroying the owner cancels the job and releases the flow.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer

import androidx.lifecycle.LifecycleOwner
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.util.LifecycleCoroutineListener
import kotlinx.coroutines.Job

/**
 *登录机制
 * T 传参
 * R 单次登录后返回的数据
 */
abstract class Authorizer<T, R> constructor(val authType: AuthType) {

    /**
     * Runtime subclass name, so logs identify the concrete flow.
     */
    val tag: String = this::class.java.simpleName
    /**
     * Set by authorize and cleared by releaseSelf; any result arriving after release is dropped by
     * the safe calls.
     */
    var mCallback: OperationCallBack<R>? = null
        protected set

    fun getRemoteApi(): RemoteRepository = AccountCoreManager.me.getRemoteRepository()

    @get:JvmName("remoteApiValue")
    val remoteApi: RemoteRepository get() = getRemoteApi()

    fun authorize(callback: OperationCallBack<R>, data: T? = null) {
        AccountLogger.d(tag, "Authorize start!")
        // Must be stored before onAuthorize because a subclass may report its result
        // synchronously.
        mCallback = callback
        onAuthorize(data)
    }

    open fun cancelAuthorize() {
        releaseSelf()
    }

    protected open fun releaseSelf() {
        AccountCoreManager.me.onAuthorizeEnd(this)
        mCallback = null
    }

    abstract fun onAuthorize(data: T?)

    /**
     * The callback is notified before release, because releaseSelf nulls mCallback.
     */
    open fun resultSucceed(data: R) {
        mCallback?.onOperateSucceed(data)
        releaseSelf()
    }

    open fun resultFailed(error: OperationError) {
        mCallback?.onOperateFailed(error)
        // A server error is checked first, so only its notice is shown; other error kinds reach
        // the callback with no notice.
        if (error.isNetworkServiceError()) {
            AccountNotice.error("服务器开小差，请稍后再试")
            AccountLogger.e(
                ":网络异常",
                "服务器异常 code ${error.code} message ${error.message}"
            )
        } else if (error.isNetWorkError()) {
            AccountNotice.error("无网络连接，请检查")
            AccountLogger.e(
                ":网络异常",
                "本地网路环境异常 code ${error.code} message ${error.message}"
            )
        }
        releaseSelf()
    }

    /**
     * Shorthand that wraps the code and message, defaulting the level to error.
     */
    protected open fun resultFailed(
        errorCode: Int,
        errorMsg: String,
        level: LogLevel = LogLevel.error()
    ) {
        resultFailed(OperationError(errorCode, errorMsg, level))
    }

    /**
     * 检查回调中的owner是否有效：有效时执行block并与其生命周期绑定，否则释放自身
     */
    protected open fun checkOwnerAndBind(block: () -> Job) {
        // Without a callback or owner, block never runs and the flow is released at once.
        val owner = mCallback?.getOwner()
        if (owner != null) {
            bindWithLifecycle(owner, block())
        } else {
            releaseSelf()
        }
    }

    private fun bindWithLifecycle(lifecycleOwner: LifecycleOwner, job: Job) {
        lifecycleOwner.lifecycle.addObserver(
            LifecycleCoroutineListener(
                onDestroyBlock = {
                    job.cancel()
                    releaseSelf()
                }
            )
        )
    }

    /**
     * 检查登录情况后执行block，默认直接执行
     */
    protected open fun checkLogin(block: () -> Unit) {
        // Subclasses may override this to gate block; by default block runs at once.
        block()
    }
}
