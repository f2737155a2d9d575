/*
 * Wraps the account backend's Retrofit service behind callback-style methods. Most public methods
 * launch a coroutine in which a flow emits one service response, often after a phone-number
 * encryption step. That flow goes through dispatch, which runs the request on the IO dispatcher
 * and unwraps the BaseResponse. Failures are sent to the failed callback, and the data goes to the
 * succeed callback or to a collector. Services are built lazily and cached: one uses the caller's
 * HTTP client, the other a copy with 2-second timeouts. JWT variants turn the raw response through
 * handleJwtLoginResponse or a dedicated collector, and the companion builds the JSON request
 * bodies every call sends.
 */
@file:OptIn(InternalCoroutinesApi::class)

package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PublicEncryptData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneEncryptionUtils
import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.EncryptionData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountServiceMoHeZi
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfoData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.ReceiveCodeFailedData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem
import cn.ralneza.jaltetro.android.client.feat.account.util.NetUtils
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt
import cn.ralneza.jaltetro.android.client.feat.account.util.Utils
import com.google.gson.Gson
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
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Instances are only made through the companion's instance(); each one keeps its own cached
 * services and its own pair of coroutine scopes.
 */
class RemoteRepository private constructor(
    okHttpClient: OkHttpClient?,
    private val env: NetWorkEnvironment
) {
    private val PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBfwIR0jz5ICqAKo3/LjZL7qiPor9z98JImy2EsG3e7uByvTyCE2EFXW0nlzhoCfAO3CXz8uVQOIg3RqpoPQbiuGAOfH6PdAEQdHMSNVaNvBzEbgcestE9m1WcK0sCgzeNvidzxkcvH5jphY8v1dO0W1mrGGViRvFviASaWATp4QIDAQAB"
    /**
     * May be null; the api getter then falls back to a default client with OkHttp's standard
     * settings.
     */
    private var okHttpClient: OkHttpClient? = okHttpClient
    /**
     * Filled on the first read of api and reused for every later request of this instance.
     */
    private var service: AccountService? = null

    /**
     * Separate cache for the short-timeout service, so the normal client's timeouts are never
     * changed by it.
     */
    private var timeOutService: AccountService? = null

    private val tag = "RemoteRepository"
    /**
     * Coroutines launched here run their collect blocks, and therefore the succeed and failed
     * callbacks, on the main thread; only the upstream request is moved to IO by dispatch.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Used only by refreshToken, so that method's callbacks run on a Default dispatcher thread
     * instead of the main thread.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default + Job())
    /**
     * Lazy getter: the first access builds Retrofit from the configured client, or a fresh default
     * one, and creates the service interface named by env.service.
     */
    internal val api: AccountService
        get() {
            if (service == null) {
                service = buildRetrofit(okHttpClient ?: OkHttpClient.Builder().build()).create(env.service)
            }
            return service!!
        }

    /**
     * Same service interface as api, but built from a client whose timeouts are all cut to 2
     * seconds; only reached through getApiWithTimeOut(true).
     */
    private val timeOutApi: AccountService
        get() {
            if (timeOutService == null) {
                // newBuilder keeps the caller client's interceptors and settings, so only the four
                // timeouts differ; callTimeout caps the whole call, including redirects and
                // retries, at 2 seconds.
                timeOutService = buildRetrofit((okHttpClient?.newBuilder() ?: OkHttpClient.Builder()).apply {
                    connectTimeout(2, TimeUnit.SECONDS)
                    callTimeout(2, TimeUnit.SECONDS)
                    readTimeout(2, TimeUnit.SECONDS)
                    writeTimeout(2, TimeUnit.SECONDS)
                }.build()).create(env.service)
            }
            return timeOutService!!
        }

    /**
     * Takes a client and returns a Retrofit instance on env.envBaseUrl that parses response bodies
     * with Gson.
     */
    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(env.envBaseUrl)
            .client(okHttpClient.newBuilder().apply {
                // Inserted at index 0 of a copied builder, so the header interceptor runs before
                // any application interceptor the client already had; the passed client itself is
                // left unchanged.
                interceptors().add(0, AccountSdkHeaderInterceptor())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * skipActionData defaults to false; refreshToken is the only caller here that passes true.
     */
    internal fun <T : Any> Flow<BaseResponse<T>>.dispatch(
        failed: (OperationError) -> Unit,
        skipActionData: Boolean = false
    ): Flow<T> {
        // flowOn(IO) moves only the upstream flow, which includes the network call, off the main
        // thread. The maps, catch and the caller's collect still run on mainScope's main
        // dispatcher.
        // 业务失败（或未跳过的 actionData）时由 DispatchErrorCollector 抛出 ServerError，交由 catch 统一回调
        val upstream = DispatchMapFlow(this.flowOn(Dispatchers.IO), this@RemoteRepository, skipActionData)
        // The upstream is collected inside a new flow so that a ServerError thrown by
        // DispatchErrorCollector is upstream of catch and is caught there. Exceptions thrown in
        // the caller's own collect block are downstream and are not routed to failed.
        return flow<T> {
            upstream.collect(DispatchErrorCollector(this, this@RemoteRepository))
        }.catch(DispatchFailureHandler(failed, this@RemoteRepository))
    }

    /**
     * 当 `BaseResponse.actionData` 无可用数据时，统一使用一级 code。
     */
    internal fun <T> getErrorSubCOde(it: BaseResponse<T>, defaultCode: Int): Int {
        // Example: action "bind" with actionData {"k":1} gives CODE_SERVER_ERROR_KNOW; action
        // null, action "", or a JSON null actionData all give defaultCode.
        val actionData = it.actionData
        return if (hasActionData(it.action, actionData)) OperationError.CODE_SERVER_ERROR_KNOW else defaultCode
    }

    internal fun hasActionData(action: String?, actionData: JsonElement?): Boolean {
        // All three conditions must hold: an empty action string counts as absent, and so does a
        // JsonNull element, not only a Kotlin null.
        return !action.isNullOrEmpty() && actionData != null && !actionData.isJsonNull
    }

    /**
     * 判断是否为网络异常
     * @return true 为网络异常
     */
    internal fun isNetException(ex: Any?): Boolean {
        // Takes Any?, so null or any non-exception value returns false; SocketTimeoutException is
        // itself an InterruptedIOException, so both checks match a timeout.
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
        // Compares strings only, so a null sub code or a numeric form of the code never matches.
        return "300002" == subCode || "300001" == subCode
    }

    /**
     * 是否为切换账号的子错误码（400001）
     */
    internal fun switchAccountSubCode(subCode: String?): Boolean {
        // Only the exact string "400001" counts; null returns false.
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
                // The device token is passed as a separate argument next to the JSON body that
                // holds only the auth code.
                emit(api.weChatLogin(toJsonRequestBody(mapOf("code" to weChatAuthCode)), TianYuSdkHelper.getDeviceToken()))
            }.dispatch(failed)
                .collect { succeed(it.toString()) }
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
                // WeChatLoginWithJwtFlow writes its emissions into this flow's collector. The
                // unwrapped data is then converted by handleJwtLoginResponse, which may still call
                // failed.
                WeChatLoginWithJwtFlow(this@RemoteRepository, weChatAuthCode).run(this)
            }.dispatch(failed)
                .collect { handleJwtLoginResponse(it.toString(), succeed, failed) }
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
                emit(api.getWeChatLoginSignature())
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
            // 手机号加密后登录；加密失败时使用明文手机号
            PhoneLoginMappedFlow(flow { emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile)) }, info, this@RemoteRepository)
                .dispatch(failed).collect(PhoneLoginSucceedCollector(succeed))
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
                val encryptData = PhoneEncryptionUtils.phoneEncrypt(info.mobile)
                // When encryption returns data, a copy of the auth info is built with the mobile
                // field set to null and the encrypted data in its place. When encryption returns
                // null, the original info with the plain number is sent.
                val p = encryptData?.let {
                    PhoneAuthInfo(null, info.nationalCode, info.mobileRegionCode, info.verifyCode, info.bizToken, it)
                } ?: info
                // The login request is nested: authType selects verify-code login, and the
                // converted PhoneAuthInfo goes under verifyCodeLoginReq.
                val body = toJsonRequestBody(mapOf("authType" to "mobileVerifyCode", "verifyCodeLoginReq" to p.toVerifyCodeLoginReq()))
                emit(api.phoneLoginWithJwt(body, TianYuSdkHelper.getDeviceToken()))
            }.dispatch(failed)
                .collect(JwtResponseCollector(this@RemoteRepository, succeed, failed))
        }
    }

    // region 验证码与手机信息（原 ApiService 版本的请求改走 AccountService）

    @Suppress("unused")
    fun modelPost(
        path: String,
        params: Map<String, String>?,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        return mainScope.launch {
            flow {
                // A null params map is sent as an empty JSON object "{}" instead of failing.
                emit(api.modelPost(path, toJsonRequestBody(params ?: emptyMap<String, String>())))
            }.dispatch(failed).collect {
                succeed(it)
            }
        }
    }

    fun unbindHw(
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        return mainScope.launch {
            flow {
                emit(api.modelPost("/ucenter-api-wrapper/v1/reg/unregister", toJsonRequestBody(emptyMap<String, String>())))
            }.dispatch(failed).collect {
                // The Boolean data is reported as the text "success" or "fail"; both reach
                // succeed, not failed.
                succeed(if (it) "success" else "fail")
            }
        }
    }

    fun requestVerifyCode(
        info: PhoneVerifyCodeAuthInfo,
        succeed: (VerificationResponse) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // humanVerificationToMap must return a mutable map, because the phone number, national
        // code and operate are written into it here.
        val params = info.humanVerificationToMap().apply {
            this["mobile"] = info.phoneNum
            this["nationalCode"] = info.nationalCodeInfo.nationalCode
            this["operate"] = info.operate
        }
        // mobileRegionCode is only added when the national code info has a region code; otherwise
        // the key is left out of the request.
        info.nationalCodeInfo.regionCode?.let {
            params["mobileRegionCode"] = it
        }
        return mainScope.launch {
            // RequestVerifyCodeEncryptFlow starts the chain. RequestVerifyCodeMapFlow then turns
            // each emission plus these params into the service response that dispatch unwraps.
            RequestVerifyCodeMapFlow(RequestVerifyCodeEncryptFlow(info), params, this@RemoteRepository)
                .dispatch(failed)
                .collect(RequestVerifyCodeResponseCollector(this@RemoteRepository, succeed))
        }
    }

    // A status that cannot be read is reported as 3.
    internal fun verificationResponse(map: Map<String, Any?>): VerificationResponse {
        var status: Int
        try {
            // Untyped JSON numbers usually arrive as Double, so 1.0 becomes 1 by truncation. A
            // string "2" is parsed to 2, while a missing status becomes the text "null" and fails
            // to parse.
            status = when (val statusValue = map["status"]) {
                is Double -> statusValue.toInt()
                is Int -> statusValue
                else -> statusValue.toString().toInt()
            }
        } catch (e: Exception) {
            handleEx(e)
            // Any parse failure, such as a null, "1.5" or "ok" status, is printed and turned into
            // status 3 instead of reaching the failed callback.
            status = 3
        }
        return VerificationResponse(status).apply {
            // The full response map is kept on the result, so callers can read fields beyond
            // status.
            this.originMap = map
        }
    }

    fun requestPhoneInfo(
        succeed: (PhoneInfo) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        return mainScope.launch {
            flow {
                emit(api.requestPhoneInfo())
            }.dispatch(failed).collect {
                succeed(it)
            }
        }
    }

    fun requestVerifyCodeAfterLogin(
        info: PhoneVerifyCodeAuthInfo,
        succeed: (VerificationResponse) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // Copied into a new HashMap, so the map returned by humanVerificationToMap is not changed;
        // unlike requestVerifyCode, no mobile key is set here.
        val params: HashMap<String, Any?> = HashMap(info.humanVerificationToMap())
        params["nationalCode"] = info.nationalCodeInfo.nationalCode
        info.nationalCodeInfo.regionCode?.let {
            params["mobileRegionCode"] = it
        }
        params["operate"] = info.operate
        return mainScope.launch {
            // VerifyCodeMapFlow receives the encrypted-phone flow, these params and the info
            // itself, and produces the response that dispatch unwraps into a map for
            // verificationResponse.
            VerifyCodeMapFlow(verifyCodeEncryptFlow(info), params, info, this@RemoteRepository)
                .dispatch(failed).collect {
                    succeed(verificationResponse(it))
                }
        }
    }

    fun requestVerifyCodeByToken(
        info: PhoneVerifyCodeAuthInfo,
        succeed: (VerificationResponse) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        val params = info.humanVerificationToMap().apply {
            this["operate"] = info.operate
        }
        return mainScope.launch {
            flow {
                // Only the human-verification fields and operate are sent, with no phone or
                // national code; the device IP from NetUtils goes as a second argument.
                emit(api.sendVerifyCodeByAuthToken(toJsonRequestBody(params), NetUtils.ipAddress))
            }.dispatch(failed).collect {
                succeed(verificationResponse(it))
            }
        }
    }

    // endregion

    /**
     * Function form of [dispatch] used by the calls that build their flow inline.
     */
    private fun <T : Any> dispatch(
        flow: Flow<BaseResponse<T>>,
        failed: (OperationError) -> Unit,
        skipActionData: Boolean = false
    ): Flow<T> = flow.dispatch(failed, skipActionData)

    fun phoneLoginAli(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(phoneLoginAliFlow(this@RemoteRepository, token), failed).collect {
                succeed(it.toString())
            }
        }

    fun oneKeyBindPhoneALi(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.oneKeyBindPhoneALi(toJsonRequestBody(mapOf("authCode" to token))))
            }, failed).collect {
                // The data is serialized back to JSON with Gson, instead of the toString() used by
                // most other calls.
                succeed(Gson().toJson(it))
            }
        }


    fun hwLogin(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.hwLogin(toJsonRequestBody(mapOf("code" to authCode)), TianYuSdkHelper.getDeviceToken()))
            }, failed).collect {
                succeed(it.toString())
            }
        }

    // 鸿蒙荣耀登录，对外只返回jwt
    fun hwLoginWithJwt(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                // The JWT variant names the auth type hwAppCode in the body and sends authCode
                // instead of code.
                emit(api.hwLoginWithJwt(toJsonRequestBody(mapOf("authType" to "hwAppCode", "authCode" to authCode)), TianYuSdkHelper.getDeviceToken()))
            }, failed).collect {
                handleJwtLoginResponse(it.toString(), succeed, failed)
            }
        }

    fun hwBind(
        authCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job =
        mainScope.launch {
            dispatch(flow {
                emit(api.hwBind(toJsonRequestBody(mapOf("code" to authCode))))
            }, failed).collect(HwBindSucceedCollector(succeed))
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



    //region 手机号授权相关

    fun requestNationalCode(
        succeed: (List<NationalCodeInfo>) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(api.requestNationalCodes()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun bindPhone(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        // The phone number is encrypted first; the mapping collector sends the encrypted request
        // (or the plain one when encryption failed).
        flow<PublicEncryptData?> { emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile)) }
            .let { upstream -> flow<BaseResponse<UserPackInfo>> { upstream.collect(BindPhoneMappingCollector<Any?>(this, info, this@RemoteRepository)) } }
            .dispatch(failed)
            .collect(BindPhoneSaveCollector<Any?>(succeed))
    }

    fun phoneLoginAndTryBind(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow<PublicEncryptData?> { emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile)) }
            .let { upstream -> flow<BaseResponse<JsonElement>> { upstream.collect(PhoneLoginAndTryBindMapCollector(this, info, this@RemoteRepository)) } }
            .dispatch(failed)
            .collect(PhoneLoginAndTryBindSucceedCollector(succeed))
    }

    fun phoneLoginAndTryBindWithJwt(
        info: PhoneAuthInfo,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        // The collected value goes to handleJwtLoginResponse with both callbacks, so the final
        // outcome is decided there rather than by calling succeed directly.
        flow<PublicEncryptData?> { emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile)) }
            .let { upstream -> flow<BaseResponse<JsonElement>> { upstream.collect(TryBindMapCollector(this, info, this@RemoteRepository)) } }
            .dispatch(failed)
            .collect(TryBindJwtResponseCollector(this@RemoteRepository, succeed, failed))
    }

    //endregion

    //region 微信授权相关

    fun checkWeChat(
        weChatAuthCode: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(api.checkWeChat(toJsonRequestBody(mapOf("code" to weChatAuthCode)))) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    fun bindWeChat(
        weChatAuthCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) = mainScope.launch {
        flow { emit(api.bindWeChat(toJsonRequestBody(mapOf("code" to weChatAuthCode)))) }
            .dispatch(failed)
            .collect(BindWeChatSaveCollector<Any?>(succeed))
    }

    //endregion


    /**
     *绑定微信
     */
    fun bindWeChatWithBizToken(weChatAuthCode: String, bizToken: String, succeed: (userPackInfo: UserPackInfo) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            // Binds using a business token instead of a logged-in session; the data comes back as
            // a UserPackInfo object, not a string.
            emit(api.bindWeChatWithoutLogin(toJsonRequestBody(mapOf("code" to weChatAuthCode, "bizToken" to bizToken))))
        }.dispatch(failed).collect {
            succeed(it)
        }
    }

    /**
     * 验证账号
     */
    fun verifyAccount(verifyCode: String, succeed: () -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(api.verifyAccount(verifyCode))
        }.dispatch(failed).collect {
            // The response data is ignored; any successful dispatch counts as a verified account.
            succeed()
        }
    }

    /**
     * 更换手机号
     */
    fun changePhone(info: PhoneAuthInfo, succeed: (phone: String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow<PublicEncryptData?> { emit(PhoneEncryptionUtils.phoneEncrypt(info.mobile)) }
            .let { upstream -> flow<BaseResponse<JsonElement>> { upstream.collect(ChangePhoneMapCollector(this, info, this@RemoteRepository)) } }
            .dispatch(failed)
            .collect(ChangePhoneSucceedCollector(succeed))
    }

    /**
     * 更换微信
     */
    fun changeWeChat(weChatAuthCode: String, succeed: (nickName: String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(api.changeWeChat(toJsonRequestBody(mapOf("code" to weChatAuthCode))))
        }.dispatch(failed).collect {
            succeed(it.toString())
        }
    }

    /**
     *解绑微信
     */
    fun unbindWeChat(succeed: (String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            // WeChat and phone unbinding share one endpoint, told apart only by the credentialType
            // value.
            emit(api.unbindAccount(toJsonRequestBody(mapOf("credentialType" to "wechat"))))
        }.dispatch(failed).collect(UnbindWeChatCollector(succeed))
    }

    /**
     *解绑手机
     */
    fun unbindPhone(verifyCode: String, succeed: (String) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            // The phone variant must carry the verify code in the same body as credentialType
            // "mobile".
            emit(api.unbindAccount(toJsonRequestBody(mapOf("credentialType" to "mobile", "verifyCode" to verifyCode))))
        }.dispatch(failed).collect(UnbindPhoneCollector(succeed))
    }

    /**
     * 获取接收验证码的方式判断
     */
    fun userCheckWay(succeed: (ReceiveCodeFailedData) -> Unit, failed: (OperationError) -> Unit) = mainScope.launch {
        flow {
            emit(api.userCheckWay())
        }.dispatch(failed).collect {
            succeed(it)
        }
    }



    //(二维码)小程序获取信息
    fun miniProgramInfo(
        succeed: StoreDataSucceedFunc<MiniProgramInfoData>,
        failed: StoreProcessFailedFunc
    ): Job {
        return mainScope.launch {
            flow { emit(api.miniProgramInfo()) }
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
            // The Map extension form of toJsonRequestBody is used here; it produces the same body
            // as the companion function.
            flow { emit(api.miniProgramLogin(mapOf("bizCode" to bizCode).toJsonRequestBody(), TianYuSdkHelper.getDeviceToken())) }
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
            // This endpoint expects the code under loopBizCode, not the bizCode key used by
            // miniProgramLogin.
            flow { emit(api.miniProgramLoginWithJwt(mapOf("loopBizCode" to bizCode).toJsonRequestBody())) }
                .dispatch(failed)
                .collect(RemoteRepositoryMiniProgramLoginWithJwtCollector(succeed, failed))
        }
    }

    //获取灰度
    fun getCmsGray(grayKey: String, succeed: StoreDataSucceedFunc<Int>, failed: StoreProcessFailedFunc, timeOutApi: Boolean = false) = mainScope.launch {
        // With timeOutApi true the request goes through the 2-second client; the default false
        // uses the same service as every other call.
        flow { emit(getApiWithTimeOut(timeOutApi).getMiniProgramGray(grayKey)) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    /**
     * 获取 key
     */
    suspend fun getEncryptionKey(): BaseResponse<EncryptionData> = api.getEncryptionKey()

    /**
     * true selects the 2-second service, false the normal one; both services are created on first
     * use.
     */
    private fun getApiWithTimeOut(timeOut: Boolean): AccountService = if (timeOut) timeOutApi else api

    /**
     * 获取切换账号数据
     */
    fun accountManager(
        succeed: StoreDataSucceedFunc<List<AccountManagerItem>>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch {
        flow { emit(api.accountManager()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    //获取所有关联账号
    fun userListRelative(
        succeed: StoreDataSucceedFunc<List<UserRelativeAccountItem>>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch{
        flow { emit(api.userListRelation()) }
            .dispatch(failed)
            .collect { succeed(it) }
    }

    //绑定账户
    fun addAccountRelative(
        relationAuthToken: String,
        succeed: StoreDataSucceedFunc<Boolean>,
        failed: StoreProcessFailedFunc
    ): Job = mainScope.launch{
        flow { emit(api.addAccountRelative(toJsonRequestBody(mapOf("relationAuthToken" to relationAuthToken)))) }
            .dispatch(failed)
            .collect { succeed(it) }
    }


    /**
     * 添加关联账号
     */
    fun addAccountRelativeWithJwt(
        userAuthInfo: UserAuthInfo?,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        dispatch(flow {
            // A missing auth version is sent as "V1"; the auth token is sent as whatever
            // userAuthInfo holds, including null.
            emit(api.addAccountRelativeWithJwt(toJsonRequestBody(mapOf(
                "relationAuthToken" to (userAuthInfo?.authToken),
                "relationAuthVersion" to (userAuthInfo?.authVersion ?: "V1"),
            ))))
        }, failed)
            .collect {
                // The response data is not inspected: any successful dispatch reports true.
                succeed(true)
            }
    }

    fun switchAccount(
        userAuthInfo: UserAuthInfo?,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        dispatch(
            flow {
                emit(api.switchAccount(toJsonRequestBody(mapOf("relationAuthToken" to userAuthInfo?.authToken))))
            },
            failed,
        ).collect {
            // The switched account's user info is handed on as json.
            succeed(it.toString())
        }
    }

    fun switchAccountWithJwt(
        userAuthInfo: UserAuthInfo?,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit,
    ) =
        mainScope.launch {
            dispatch(
                flow {
                    val authVersion = userAuthInfo?.authVersion ?: "V1"
                    // Unlike switchAccount, the JWT form also sends the refresh token and an auth
                    // version, which defaults to "V1".
                    emit(api.switchAccountWithJwt(toJsonRequestBody(mapOf(
                        "relationAuthToken" to userAuthInfo?.authToken,
                        "relationRefreshToken" to userAuthInfo?.refreshToken,
                        "relationAuthVersion" to authVersion
                    ))))
                },
                failed,
            ).collect(SwitchAccountJwtCollector<Any?>(this@RemoteRepository, succeed, failed))
        }

    /**
     * 删除关联账号
     */
    fun removeAccountRelative(
        delUserId: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) = mainScope.launch {
        dispatch(flow {
            emit(api.removeAccountRelative(toJsonRequestBody(mapOf("delUserId" to delUserId))))
        }, failed)
            .collect(RemoveAccountRelativeCollector(succeed))
    }

    /**
     * 删除关联的账号token模式
     */
    fun removeAccountRelativeWithJwt(
        delUserId: String,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // Reading api here builds the service on the calling thread if it does not exist yet.
        // Example: with delUserId "42" on the non-MoHeZi service, the URL is envBaseUrl +
        // "/api/user-center/relations/42".
        val url = env.envBaseUrl + (if (api is AccountServiceMoHeZi) {
            "/uc/r/api/user-center/relations"
        } else {
            "/api/user-center/relations"
        }) + "/" + delUserId
        // The URL is logged at error level on every call.
        AccountLogger.e("removeAccountRelativeWithJwt", "url:$url")
        return mainScope.launch {
            dispatch(flow {
                emit(api.removeAccountRelativeWithJwt(url))
            }, failed)
                .collect(RemoveAccountRelativeCollector(succeed))
        }
    }

    fun userLogout(
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ) =
        mainScope.launch {
            dispatch(flow {
                emit(api.userLogout())
            }, failed)
                .collect {
                    succeed(it)
                }
        }

    fun refreshToken(
        refreshToken: String,
        packageName: String,
        succeed: (UserPackInfo) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // The values have mixed types, so Gson writes authMode as the JSON number 1 and the other
        // two as strings.
        val info = mapOf(
            Pair("refreshToken", refreshToken),
            Pair("packageName", packageName),
            Pair("authMode", 1),
        )
        // Runs on defaultScope, so succeed and failed are called off the main thread.
        return defaultScope.launch {
            // The third argument sets skipActionData to true for this request.
            dispatch(
                flow {
                    emit(api.refreshToken(toJsonRequestBody(info)))
                },
                failed,
                true,
            ).collect(RefreshTokenCollector(succeed))
        }
    }


    /**
     * 一键登录
     */
    fun oneKeyLogin(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            // OneKeyLoginFlow is passed as the flow builder's block, so it emits the service
            // response into this flow's collector.
            flow(OneKeyLoginFlow(this@RemoteRepository, token)).dispatch(failed).collect {
                succeed(it.toString())
            }
        }
    }

    /**
     * 一键登录（使用JWT接口）
     */
    fun oneKeyLoginWithJwt(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            flow(OneKeyLoginWithJwtFlow(this@RemoteRepository, token)).dispatch(failed)
                .collect(OneKeyLoginWithJwtCollector(this@RemoteRepository, succeed, failed))
        }
    }

    /**
     * 一键登录尝试绑定（ShanYan）
     */
    fun oneKeyLoginTryBindShanYan(
        token: String,
        bizToken: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            flow(OneKeyLoginTryBindShanYanFlow(this@RemoteRepository, token, bizToken)).dispatch(failed).collect {
                succeed(it.toString())
            }
        }
    }

    /**
     * 一键登录尝试绑定（ShanYan，使用JWT接口）
     */
    fun oneKeyLoginTryBindShanYanWithJwt(
        token: String,
        bizToken: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            flow(OneKeyLoginTryBindShanYanWithJwtFlow(this@RemoteRepository, token, bizToken)).dispatch(failed)
                .collect(OneKeyLoginTryBindShanYanWithJwtCollector(this@RemoteRepository, succeed, failed))
        }
    }

    /**
     * 通过验证码绑定手机号
     */
    fun bindPhoneByCheckCode(
        checkCode: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            flow {
                // The os field is fixed to "ANDROID" next to the check code.
                emit(api.bindPhoneByCheckCode(toJsonRequestBody(mapOf("os" to "ANDROID", "checkCode" to checkCode))))
            }.dispatch(failed).collect(BindPhoneByCheckCodeSaveCollector<Any?>(succeed))
        }
    }

    // 处理JWT登录响应
    internal fun handleJwtLoginResponse(
        responseJson: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) {
        // Because succeed runs inside the try, an exception thrown by the callback itself also
        // ends in failed, with CODE_SERVER_ERROR.
        try {
            // 转换为旧版用户信息
            val newUserInfo = LoginAuthSaveUserInfo.convertJwtNormalLoginResponseToOldUserInfo(responseJson)
            succeed(newUserInfo)
        } catch (e: Exception) {
            // The exception message becomes the error text; when it is null, "Data convert error"
            // is used. failed is called before the log line is written.
            failed(OperationError(OperationError.CODE_SERVER_ERROR, e.message ?: "Data convert error"))
            AccountLogger.e(":JWT刷新", "jwt 登录异常信息：${e.message}")
        }
    }

    // 处理JWT用户信息转换
    internal fun handleJwtUserPackInfoConversion(
        responseJson: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) {
        try {
            // Same error handling as handleJwtLoginResponse, but the JSON is turned into a
            // UserPackInfo string.
            succeed(LoginAuthSaveUserInfo.convertJwtNormalLoginDataToUserPackInfoString(responseJson))
        } catch (e: Exception) {
            failed(OperationError(OperationError.CODE_SERVER_ERROR, e.message ?: "Data convert error"))
            AccountLogger.e(":JWT刷新", "jwt 登录异常信息：${e.message}")
        }
    }

    /**
     * Carries an OperationError through the flow's exception channel, so the catch stage can hand
     * it to failed unchanged.
     */
    internal class ServerError(val error: OperationError) : Exception()

    companion object {
        /**
         * Returns a new repository on every call; nothing is shared between instances, including
         * cached services and scopes.
         */
        fun instance(
            okHttpClient: OkHttpClient?,
            env: NetWorkEnvironment
        ): RemoteRepository {
            return RemoteRepository(okHttpClient, env)
        }

        /**
         * Prints the stack trace only; the caller decides what value replaces the failed result.
         */
        private fun handleEx(ex: Exception) {
            ex.printStackTrace()
        }

        /**
         * Runs the block and returns its result. Any exception is logged with its message and
         * turned into null.
         */
        private fun catchException(tryCatch: () -> String?): String? = try {
            tryCatch()
        } catch (e: Exception) {
            AccountLogger.e("接口请求", "异常信息：${e.message}")
            null
        }

        /**
         * The map is serialized by a new Gson instance and then wrapped by the String overload
         * below.
         */
        internal fun toJsonRequestBody(map: Map<*, *>): RequestBody {
            return toJsonRequestBody(Gson().toJson(map))
        }

        /**
         * The JVM name is needed because this extension and the companion function above would
         * otherwise both compile to toJsonRequestBody(Map).
         */
        @JvmName("mapToJsonRequestBody")
        internal fun Map<*, *>.toJsonRequestBody(): RequestBody = toJsonRequestBody(this)

        internal fun toJsonRequestBody(json: String): RequestBody {
            // Every request body in this class is sent with this JSON media type and UTF-8
            // charset.
            return json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }

        /**
         * The current epoch milliseconds followed directly by the three-character result of
         * Utils.getRandomString(3), with no separator.
         */
        private fun random(): String = "${System.currentTimeMillis()}${Utils.getRandomString(3)}"
    }
}
