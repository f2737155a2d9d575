package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt
import com.google.gson.JsonElement
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteRepository private constructor(
    okHttpClient: OkHttpClient?,
    private val env: NetWorkEnvironment
) {
    private val PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBfwIR0jz5ICqAKo3/LjZL7qiPor9z98JImy2EsG3e7uByvTyCE2EFXW0nlzhoCfAO3CXz8uVQOIg3RqpoPQbiuGAOfH6PdAEQdHMSNVaNvBzEbgcestE9m1WcK0sCgzeNvidzxkcvH5jphY8v1dO0W1mrGGViRvFviASaWATp4QIDAQAB"
    private var okHttpClient: OkHttpClient? = okHttpClient
    private var service: AccountService? = null

    private var timeOutService: AccountService? = null

    private val tag = "RemoteRepository"
    private val mainScope = CoroutineScope(Dispatchers.Main + Job())
    private val defaultScope = CoroutineScope(Dispatchers.Default + Job())
    internal val api: AccountService
        get() {
            if (service == null) {
                // Built once on first use. When no client was supplied, a default OkHttpClient is
                // used.
                service = buildRetrofit(okHttpClient ?: OkHttpClient.Builder().build()).create(env.service)
            }
            return service!!
        }

    private val timeOutApi: AccountService
        get() {
            if (timeOutService == null) {
                // Copies the caller's client settings, then caps connect, read, write and the
                // whole call at 2 seconds each.
                timeOutService = buildRetrofit((okHttpClient?.newBuilder() ?: OkHttpClient.Builder()).apply {
                    connectTimeout(2, TimeUnit.SECONDS)
                    callTimeout(2, TimeUnit.SECONDS)
                    readTimeout(2, TimeUnit.SECONDS)
                    writeTimeout(2, TimeUnit.SECONDS)
                }.build()).create(env.service)
            }
            return timeOutService!!
        }

    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(env.envBaseUrl)
            .client(okHttpClient.newBuilder().apply {
                // Index 0 puts the SDK header interceptor ahead of any interceptors already on the
                // client. newBuilder leaves the passed client unchanged.
                interceptors().add(0, AccountSdkHeaderInterceptor())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun <T : Any> Flow<BaseResponse<T>>.dispatch(
        failed: (OperationError) -> Unit,
        skipActionData: Boolean = false
    ): Flow<T> {
        // flowOn(IO) moves only the upstream flow, which includes the network call, off the main
        // thread. The maps, catch and the caller's collect still run on mainScope's main
        // dispatcher.
        return this
            .flowOn(Dispatchers.IO)
            .map { response ->
                // 业务失败（或未跳过的 actionData）时抛出，交由 catch 统一回调
                if (!response.isSuccess() || (!skipActionData && hasActionData(response.action, response.actionData))) {
                    throw IllegalStateException(response.msg)
                }
                response
            }
            .map { it.data as T }
            .catch { e -> failed(OperationError(e)) }
    }

    /**
     * 当 `BaseResponse.actionData` 无可用数据时，统一使用一级 code。
     */
    internal fun <T> getErrorSubCOde(it: BaseResponse<T>, defaultCode: Int): Int {
        val actionData = it.actionData
        // Any response with action data maps to 10101, whatever defaultCode is.
        return if (hasActionData(it.action, actionData)) 10101 else defaultCode
    }

    internal fun hasActionData(action: String?, actionData: JsonElement?): Boolean {
        // All three must hold: the action is non-empty, actionData is non-null, and actionData is
        // not a JSON null.
        return !action.isNullOrEmpty() && actionData != null && !actionData.isJsonNull
    }

    /**
     * 判断是否为网络异常
     * @return true 为网络异常
     */
    internal fun isNetException(ex: Any?): Boolean {
        // A null or non-exception argument yields false.
        return (ex is SocketTimeoutException //请求超时异常
                || ex is SocketException //Socket 异常
                || ex is InterruptedIOException //IO 中断异常
                || ex is SSLException //SSL 异常
                || ex is GeneralSecurityException //安全异常
                || ex is UnknownHostException //主机名未找到异常
                || ex is UnknownServiceException) //未知服务异常
    }

    /**
     * 是否为强制绑定的子错误码（300002、300001）
     */
    internal fun forceBindSubCode(subCode: String?): Boolean {
        // Plain string comparison, so a null subCode returns false.
        return "300002" == subCode || "300001" == subCode
    }

    /**
     * 是否为切换账号的子错误码（400001）
     */
    internal fun switchAccountSubCode(subCode: String?): Boolean {
        return "400001" == subCode
    }

    /**
     * 微信登录
     * @param weChatAuthCode 微信授权 code。
     * @param succeed 登录成功的回调函数，参数为登录令牌。
     * @param failed 登录失败的回调函数，参数为错误信息。
     *
     * @return 微信登录的协程任务。
     */
    fun weChatLogin(
        weChatAuthCode: String,
        succeed: (token: String) -> Unit,
        failed: (error: OperationError) -> Unit
    ): Job {
        ObjectsExt.logErrorWhenEquals(this, weChatAuthCode, "RemoteRepository weChatLogin")
        return mainScope.launch {
            // 微信登录请求
            flow {
                emit(api.weChatLogin(weChatAuthCode))
            }.dispatch(failed)
                .collect { succeed(it) }
        }
    }

    /**
     * 微信登录
     * @param weChatAuthCode 微信授权 code。
     * @param succeed 登录成功的回调函数，参数为登录凭证。
     * @param failed 登录失败的回调函数，参数为错误信息。
     *
     * @return 微信登录的协程任务。
     */
    fun weChatLoginWithJwt(
        weChatAuthCode: String,
        succeed: (jwt: String) -> Unit,
        failed: (error: OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            // 执行微信登录请求
            flow {
                emit(api.weChatLoginWithJwt(weChatAuthCode))
            }.dispatch(failed)
                .collect { succeed(it) }
        }
    }

    /**
     * 获取微信SDK签名
     * @param succeed 成功回调，参数为 WeChatSignatureInfo
     * @param failed 失败回调，参数为 OperationError
     * @return Job 协程任务
     */
    fun getWeChatSdkSignature(
        succeed: (WeChatSignatureInfo) -> Unit,
        failed: (error: OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            // 执行微信 SDK 签名请求
            flow {
                emit(api.getWeChatSdkSignature())
            }.dispatch(failed)
                .collect { succeed(it) }
        }
    }

    /**
     * 手机号登录
     *
     * @param info 手机号认证信息。
     * @param succeed 登录成功的回调函数，参数为登录令牌。
     * @param failed 登录失败的回调函数，参数为错误信息。
     *
     * @return 手机号登录的协程任务。
     */
    fun phoneLogin(
        info: PhoneAuthInfo,
        succeed: (token: String) -> Unit,
        failed: (error: OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            // 执行手机号登录请求
            flow {
                // The request runs inside map so it stays upstream of flowOn and executes on IO.
                emit(info)
            }.map { api.phoneLogin(it) }
                .dispatch(failed).collect { succeed(it) }
        }
    }

    /**
     * 手机号登录
     *
     * @param info 手机号认证信息。
     * @param succeed 登录成功的回调函数，参数为登录凭证。
     * @param failed 登录失败的回调函数，参数为错误信息。
     *
     * @return 一个协程任务 Job，用于执行手机号登录请求。
     */
    fun phoneLoginWithJwt(
        info: PhoneAuthInfo,
        succeed: (jwt: String) -> Unit,
        failed: (error: OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            // 执行手机号登录请求
            flow {
                emit(info)
            }.map { api.phoneLoginWithJwt(it) }
                .dispatch(failed)
                .collect { succeed(it) }
        }
    }

}
