/*
 * Initializes a risk-detection SDK once and fetches a device token from it inside a coroutine.
 * initSdk must run first to store the Application; otherwise getDeviceToken returns an error code.
 * The fetch runs on the IO dispatcher. Failure paths log and return an error-code string in place
 * of the token, so Exceptions other than cancellation never reach the caller.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

import com.tencent.turingfd.sdk.base.TuringRiskService
import com.tencent.turingfd.sdk.base.TuringSDK

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@Description  工具类 - 天御SDK 用于获取 deviceToken
 */
object TianYuSdkHelper {

    // 是否开启
    var open = true

    // 超时时间（毫秒）
    val timeout = 2000L

    var app: Application? = null

    // 是否初始化
    private var isInit: AtomicBoolean = AtomicBoolean(false)

    // 初始化SDK
    fun initSdk(app: Application, channel: Int) {
        // 已经初始化则不再初始化
        if (isInit.get()) return

        this.app = app
        try {
            // 创建配置并初始化
            val isSuccess = TuringSDK.createConf(app, {
                true // 同意使用SDK隐私协议
            })
                .channel(channel)
                .riskDetectTimeout(timeout.toInt())
                .build()
                .init()
            // This is set only after init returns, even with a nonzero result, so a failed result
            // code is not retried, but a thrown exception leaves initialization open to another
            // call.
            isInit = AtomicBoolean(true)
            if (isSuccess == 0) { // 0表示成功
                AccountLogger.i(":获取天御token", "init success")
            } else {
                AccountLogger.e(":获取天御token", "init failed $isSuccess")
            }
        } catch (e: Exception) {
            AccountLogger.e(":获取天御token", "init error  ${e.message}")
        }
    }

    // 获取天御渠道token
    suspend fun getDeviceToken(): String {
        // When disabled, an empty string is returned, distinct from the error codes below.
        if (open.not()) return ""
        try {
            val app = app ?: return handleError("Application is null")
            return getDeviceTokenByTianYu(app)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return handleError("getDeviceToken error", e)
        }
    }

    // 在IO线程请求天御 deviceToken，失败时返回错误码
    private suspend fun getDeviceTokenByTianYu(
        app: Application
    ): String = withContext(Dispatchers.IO) {
        try {
            val start = System.currentTimeMillis()
            val riskRes = TuringRiskService.reqRiskDetectV2(app)
            val end = System.currentTimeMillis()
            val cost = end - start
            AccountLogger.i(":获取天御token", "getDeviceToken cost: $cost ms  errorCode = ${riskRes.errorCode}")
            return@withContext if (riskRes.errorCode == 0L) {
                // A zero code with a null token also yields the default "timeout" code.
                riskRes.deviceToken ?: handleError("deviceToken is null")
            } else {
                handleError(
                    message = "errorCode != 0: ${riskRes.errorCode}",
                    errorCode = riskRes.errorCode.toString()
                )
            }
        } catch (e: Exception) {
            return@withContext handleError(message = "reqRiskDetectV2 error: ${e.message}", e = e)
        }
    }


    // 记录错误并返回错误码
    internal fun handleError(message: String, e: Exception? = null, errorCode: String = "timeout"): String {
        AccountLogger.e(":获取天御token", "message ：$message ex:${e?.message} errorCode=  $errorCode")
        return errorCode
    }


}
