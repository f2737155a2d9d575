package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs account network calls on the main thread and reports each result through the caller's
 * succeed or failed callbacks. A response counts as successful only if the injected
 * successResponse predicate accepts it.
 */
class RemoteRepository(
    private val networkClient: ApiService,
    private val successResponse: (RestfulResponse<out Any>) -> Boolean,
) {

    /**
     * Every request is launched here, so succeed runs on the main thread. The returned Job is the
     * caller's only handle for cancelling a request.
     */
    private val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    fun modelPost(
        path: String,
        params: Map<String, String>?,
        succeed: (Boolean) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        return mainScope.launch {
            flow {
                val response = networkClient.asRest<String>(
                    method = ApiRequestBuilder.HttpMethod.POST,
                    url = path,
                    formParams = params
                ).start(RestfulCallback(mainScope))
                // A response the predicate rejects still goes to succeed as false, not to failed.
                emit(successResponse(response))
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
                val response = networkClient.asRest<String>(
                    method = ApiRequestBuilder.HttpMethod.POST,
                    url = "/ucenter-api-wrapper/v1/reg/unregister",
                ).start(RestfulCallback(mainScope))
                emit(
                    if (successResponse(response)) {
                        "success"
                    } else {
                        "fail"
                    }
                )
            }.dispatch(failed).collect {
                succeed(it)
            }
        }
    }

    fun requestVerifyCode(
        info: PhoneVerifyCodeAuthInfo,
        succeed: (VerificationResponse) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        //获取验证码参数确定
        val randomStr = random()
        // If key generation throws, the request is still sent, with a blank secKey.
        val secKey = catchException { RsaUtils.secKey(randomStr) } ?: ""

        val params = info.humanVerificationToMap().apply {
            this["mobile"] = info.phoneNum
            this["nationalCode"] = info.nationalCodeInfo.nationalCode
            this["operate"] = info.operate
        }
        // The signature covers only the fields set above. pairVersion, secKey, sign and
        // mobileRegionCode are added afterwards, so moving them above this call changes what gets
        // signed.
        val sign = catchException {
            RsaUtils.sign(params, randomStr)
        } ?: ""
        params["pairVersion"] = "n1"
        params["secKey"] = secKey
        params["sign"] = sign
        // mobileRegionCode is sent only when a region code exists.
        info.nationalCodeInfo.regionCode?.let {
            params["mobileRegionCode"] = it
        }

        return mainScope.launch {
            flow {
                // Binding a mobile number uses a different endpoint from the other operations.
                emit(
                    if (info.operate == AuthorizerConstant.OPERATE_BIND_MOBILE) {
                        "/ucenter-api-wrapper/v1/users/sendVerifyAuthCode"
                    } else {
                        "/ucenter-api-wrapper/v1/users/sendMobileAuthCode"
                    }
                )
            }.map { url ->
                networkClient.asResponse<Map<String, Any?>>(
                    method = ApiRequestBuilder.HttpMethod.POST,
                    url = url,
                    formParams = params
                ).start(RestfulCallback(mainScope))
            }.dispatch(failed).collect {
                succeed(verificationResponse(it))
            }
        }
    }

    // A status that cannot be read is reported as 3.
    private fun verificationResponse(map: Map<String, Any?>): VerificationResponse {
        var status: Int
        try {
            // A numeric status may be parsed as a Double, so 0.0 becomes 0. A missing status reads
            // as the text "null", which fails toInt and falls through to 3.
            status = when (val statusValue = map["status"]) {
                is Double -> statusValue.toInt()
                is Int -> statusValue
                else -> statusValue.toString().toInt()
            }
        } catch (e: Exception) {
            handleEx(e)
            status = 3
        }
        return VerificationResponse(status).apply {
            // The raw response map is kept so callers can read fields beyond status.
            this.originMap = map
        }
    }

    fun requestPhoneInfo(
        succeed: (PhoneInfo) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        return mainScope.launch {
            flow {
                emit(
                    networkClient.asResponse<PhoneInfo>(
                        method = ApiRequestBuilder.HttpMethod.POST,
                        url = sdkUri.taskUrl("obtain_mobile_number")
                    ).start(RestfulCallback(mainScope))
                )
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
        // Unlike requestVerifyCode, this sends no mobile number, secKey or sign.
        val params = info.humanVerificationToMap().apply {
            this["nationalCode"] = info.nationalCodeInfo.nationalCode
            info.nationalCodeInfo.regionCode?.let {
                this["mobileRegionCode"] = it
            }
            this["operate"] = info.operate
        }

        return mainScope.launch {
            flow {
                emitAll(requestVerifyCodeAfterLoginFlow(info))
            }.map { url ->
                networkClient.asResponse<Map<String, Any?>>(
                    method = ApiRequestBuilder.HttpMethod.POST,
                    url = url,
                    formParams = params
                ).start(RestfulCallback(mainScope))
            }.dispatch(failed).collect {
                succeed(verificationResponse(it))
            }
        }
    }

    fun requestVerifyCodeByToken(
        info: PhoneVerifyCodeAuthInfo,
        succeed: (VerificationResponse) -> Unit,
        failed: (OperationError) -> Unit,
    ): Job {
        // Only the human-verification fields and operate are sent.
        val params = info.humanVerificationToMap().apply {
            this["operate"] = info.operate
        }
        return mainScope.launch {
            flow {
                emitAll(requestVerifyCodeByTokenFlow(params))
            }.dispatch(failed).collect {
                succeed(verificationResponse(it))
            }
        }
    }

}
