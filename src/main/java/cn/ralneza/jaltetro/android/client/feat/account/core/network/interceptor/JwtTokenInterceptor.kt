/*
 * Attaches the current access token and auth version to each outgoing request when the helper
 * reports JWT mode, and retries once with a refreshed token when the server replies with a token
 * error. A request's headers are copied into a HashMap, the replaceAuthVersion and replaceToken
 * extensions change that map in place, and it is turned back into OkHttp headers. When no valid
 * token can be had, buildTokenInvalidResponse answers locally instead of calling the network.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.isTokenError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.network.utils.ResponseParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.manager.ProgressTokenHelper
import cn.ralneza.jaltetro.android.client.feat.account.manager.TokenStatus
import com.google.gson.Gson
import java.net.HttpURLConnection
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * @description:
 * 支持JWT-Token方式拦截器
 */
class JwtTokenInterceptor : Interceptor {
    private val tag = ":JWT刷新:TokenHelperInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        // Outside JWT mode the request passes through untouched, without even the auth version
        // header.
        if (!ProgressTokenHelper.isJwtToken()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val headers = getRequestHeaders(request).replaceAuthVersion()
        val newRequest = request.newBuilder().headers(headers.toHeaders()).build()
        // Requests whose skip header is exactly "true" get the auth version but keep whatever
        // token header they already had, and are never retried.
        if (headers.skipRefresh()) {
            AccountLogger.i(tag, "接口不需要刷新逻辑 ${Thread.currentThread().name} --- ${newRequest.url.encodedPath} url 是否过滤 ${!headers.skipRefresh()}  ")
            return chain.proceed(newRequest)
        }
        // This refresh token, read once, is passed both to the initial lookup and to the retry
        // refresh, so both calls use the same value.
        var refreshToken = ProgressTokenHelper.getRefreshToken()
        // 获取Token
        var tokenInfo = ProgressTokenHelper.getProgressToken(newRequest, refreshToken = refreshToken)
        AccountLogger.i(tag, "进入Token 本地获取${Thread.currentThread().name} --- ${newRequest.url.encodedPath} $tokenInfo")
        // An invalid token short-circuits with a synthetic response, using 1001 when the helper
        // supplies no result code.
        if(tokenInfo.isTokenInvalid()){
            return buildTokenInvalidResponse(newRequest, tokenInfo.refreshResultCode ?: 1001)
        }
        // Headers are re-read from newRequest and fully replace the original request's headers
        // below; a null token becomes an empty header value.
        val headers2 = getRequestHeaders(newRequest).replaceToken(tokenInfo.token?:"").replaceAuthVersion()
        var newResponse = chain.proceed(chain.request().newBuilder().headers(headers2.toHeaders()).build())
        // Non-200, HEAD or non-JSON responses are returned as is, since there is no body to
        // inspect for a token error.
        if (!ResponseParseUtils.isParsableJsonResponse(newRequest, newResponse)) {
            return newResponse
        }
        val baseResponse = ResponseParseUtils.parseBaseResponse(newResponse)
        // Retry happens at most once, and only when a refresh token is still stored, the first
        // lookup did not already report REFRESH_INVALID, and the parsed body reports a token
        // error.
        if(ProgressTokenHelper.getRefreshToken().isNotEmpty() && tokenInfo.status != TokenStatus.REFRESH_INVALID && baseResponse != null && baseResponse.isTokenError()) {
            AccountLogger.i(tag, "服务端token 失效 ${Thread.currentThread().name} --- ${newRequest.url.encodedPath} url 是否过滤 ${!headers2.skipRefresh()} 当前token  ${headers2[AUTH_TOKEN]?.equals(ProgressTokenHelper.getToken())}")
            // The token that was actually sent is passed along with the refresh token read before
            // the first call.
            tokenInfo = ProgressTokenHelper.refreshAccessTokenSync(newRequest, headers2[AUTH_TOKEN], refreshToken)
            AccountLogger.i(tag, "二次刷新token 结果 ${Thread.currentThread().name} --- ${newRequest.url.encodedPath} url 是否过滤 ${!headers2.skipRefresh()}  ${tokenInfo.status}")
            if(tokenInfo.isTokenInvalid()){
                // The first response is closed before both the synthetic reply and the second
                // proceed, so its body and connection are released.
                newResponse.close()
                return buildTokenInvalidResponse(newRequest, tokenInfo.refreshResultCode ?: 1001)
            }
            newResponse.close()
            val headers3 = getRequestHeaders(newRequest).replaceToken(tokenInfo.token?:"").replaceAuthVersion()
            newResponse = chain.proceed(
                chain.request().newBuilder()
                    .headers(headers3.toHeaders()).build()
            )
        }
        // Either the first response or the single retried one; a token error on the retry is
        // passed back unchanged.
        return newResponse
    }

    /**
     * Header names are kept as given, so later lookups are case-sensitive; a repeated header
     * collapses to its last value, e.g. two Accept lines leave only the second.
     */
    private fun getRequestHeaders(request: Request): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        if(request.headers.size > 0) {
            for (i in 0 until request.headers.size) {
                val name = request.headers.name(i)
                val value = request.headers.value(i)
                hashMap[name] = value
            }
        }
        return hashMap
    }

    /**
     * 是否跳过Token拦截器
     */
    private fun HashMap<String, String>.skipRefresh(): Boolean {
        // Only the exact string "true" skips; "True" or a missing header does not.
        return SKIP_TOKEN_RETRY == this[AUTH_SKIP_TOKEN_RETRY]
    }

    private fun HashMap<String, String>.replaceToken(accessToken: String): HashMap<String, String> {
        this.set(AUTH_TOKEN, accessToken)
        return this
    }

    /**
     * 重新设置版本信息
     */
    private fun HashMap<String, String>.replaceAuthVersion(): HashMap<String, String> {
        this.set(AUTH_VERSION, ProgressTokenHelper.getAuthVersion())
        return this
    }

    /**
     * The reply is a local HTTP 200 whose JSON body is a BaseResponse built with "failed" and the
     * given code, so callers read it like a server error body rather than getting an exception.
     */
    private fun buildTokenInvalidResponse(request: Request, statusCode: Int): Response {
        val baseResponse = BaseResponse<Any>(null, "failed", statusCode, null, null, null, null, null)
        val responseBody = Gson().toJson(baseResponse)
        return Response.Builder()
            .code(HttpURLConnection.HTTP_OK)
            .message("OK")
            .protocol(Protocol.HTTP_1_1)
            .request(request)
            .body(responseBody.toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    companion object {
        private const val AUTH_TOKEN = "TM-UserAgent-appUserAuthToken"
        private const val AUTH_VERSION = "TM-UserAgent-authVersion"
        private const val AUTH_SKIP_TOKEN_RETRY = "TM-UserAgent-SkipTokenRefresh"
        private const val SKIP_TOKEN_RETRY = "true"
    }

}
