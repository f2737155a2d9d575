package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RemoteRepository private constructor(
    private var okHttpClient: OkHttpClient?,
    private val env: NetWorkEnvironment
) {
    /**
     * MainScope runs on Dispatchers.Main, so the collect blocks, and the succeed calls in them,
     * run on the main thread.
     */
    private val mainScope: CoroutineScope = MainScope()

    /**
     * 一键登录
     */
    fun oneKeyLogin(
        token: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ): Job {
        return mainScope.launch {
            dispatch(flow {
                // A thrown exception from the request is logged and turned into null by
                // catchException, and a null okHttpClient also yields null. Both end up in the
                // check below.
                val responseJson = catchException { okHttpClient?.postJson(this@RemoteRepository, env.oneKeyLogin, token) }
                // An empty body counts as a failure just like a null one, so succeed never
                // receives "".
                if (responseJson.isNullOrEmpty()) {
                    // The OperationError travels inside the private ServerError so it can be
                    // thrown from inside the flow.
                    throw ServerError(OperationError(RemoteError.ServerError.code, "onStart response null"))
                }
                emit(responseJson)
            }, failed).collect {
                succeed(it)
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
            dispatch(flow {
                // Unlike oneKeyLogin, the raw response is not passed on here. It is first
                // converted by handleJwtLoginResponse.
                val responseJson = catchException { okHttpClient?.postJson(this@RemoteRepository, env.oneKeyLoginWithJwt, token) }
                if (responseJson.isNullOrEmpty()) {
                    throw ServerError(OperationError(RemoteError.ServerError.code, "onStart response null"))
                }
                emit(responseJson)
            }, failed).collect {
                handleJwtLoginResponse(it, succeed, failed)
            }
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
            dispatch(flow {
                // This body is a JSON object such as {"token":"t","biz_token":"b"}. The non-bind
                // calls send the bare string instead.
                val json = JSONObject()
                json.put("token", token)
                json.put("biz_token", bizToken)
                val responseJson = catchException { okHttpClient?.postJson(this@RemoteRepository, env.oneKeyLoginTryBindShanYan, json.toString()) }
                if (responseJson.isNullOrEmpty()) {
                    throw ServerError(OperationError(RemoteError.ServerError.code, "onStart response null"))
                }
                emit(responseJson)
            }, failed).collect {
                succeed(it)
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
            dispatch(flow {
                val json = JSONObject()
                json.put("token", token)
                json.put("biz_token", bizToken)
                val responseJson = catchException { okHttpClient?.postJson(this@RemoteRepository, env.oneKeyLoginTryBindShanYanWithJwt, json.toString()) }
                if (responseJson.isNullOrEmpty()) {
                    throw ServerError(OperationError(RemoteError.ServerError.code, "onStart response null"))
                }
                emit(responseJson)
            }, failed).collect {
                handleJwtLoginResponse(it, succeed, failed)
            }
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
            dispatch(flow {
                val responseJson = catchException { okHttpClient?.postJson(this@RemoteRepository, env.bindPhoneByCheckCode, checkCode) }
                if (responseJson.isNullOrEmpty()) {
                    throw ServerError(OperationError(RemoteError.ServerError.code, "onStart response null"))
                }
                emit(responseJson)
            }, failed).collect {
                succeed(it)
            }
        }
    }

    // 处理JWT登录响应
    private fun handleJwtLoginResponse(
        responseJson: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) {
        // succeed is inside the try, so an exception thrown by the caller's succeed also lands in
        // the catch and triggers failed.
        try {
            // 转换为旧版用户信息
            val newUserInfo = LoginAuthSaveUserInfo.convertJwtNormalLoginResponseToOldUserInfo(responseJson)
            succeed(newUserInfo)
        } catch (e: Exception) {
            // 10100 marks a conversion failure, as opposed to a RemoteError.ServerError from the
            // request.
            failed(OperationError(10100, e.message ?: "Data convert error"))
            AccountLogger.e(":JWT刷新", "jwt 登录异常信息：${e.message}")
        }
    }

    // 处理JWT用户信息转换
    private fun handleJwtUserPackInfoConversion(
        responseJson: String,
        succeed: (String) -> Unit,
        failed: (OperationError) -> Unit
    ) {
        try {
            succeed(LoginAuthSaveUserInfo.convertJwtNormalLoginDataToUserPackInfoString(responseJson))
        } catch (e: Exception) {
            failed(OperationError(10100, e.message ?: "Data convert error"))
            AccountLogger.e(":JWT刷新", "jwt 登录异常信息：${e.message}")
        }
    }

    private class ServerError(val error: OperationError) : Exception()

    companion object {
        fun instance(
            okHttpClient: OkHttpClient?,
            env: NetWorkEnvironment
        ): RemoteRepository {
            // Each call builds a new instance with its own MainScope. There is no caching.
            return RemoteRepository(okHttpClient, env)
        }

        private fun handleEx(ex: Exception) {
            ex.printStackTrace()
        }

        /**
         * Any Exception becomes null after being logged, so callers cannot tell a network error
         * from an empty reply.
         */
        private fun catchException(tryCatch: () -> String?): String? = try {
            tryCatch()
        } catch (e: Exception) {
            AccountLogger.e("接口请求", "异常信息：${e.message}")
            null
        }

        private fun toJsonRequestBody(map: Map<*, *>): RequestBody {
            return toJsonRequestBody(Gson().toJson(map))
        }

        private fun toJsonRequestBody(json: String): RequestBody {
            return json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }

        /**
         * The result is the 13-digit millisecond clock followed by Utils.getRandomString(3).
         */
        private fun random(): String = "${System.currentTimeMillis()}${Utils.getRandomString(3)}"
    }
}
