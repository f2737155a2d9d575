/*
 * Checks each response for a token error and, when the core config enables it, reports the error
 * code to the configured tokenInvalidIntercept and then fails the call with TokenInvalidException.
 * Parsing goes through ResponseParseUtils, which reads the body without consuming it, so responses
 * that pass through stay readable.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.isTokenError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.statusCode
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.utils.ResponseParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import okhttp3.Request
import okhttp3.Response

/**
 * @description:
 * token拦截处理
 */
class TokenInvalidInterceptor: BaseResponseParseIntercept() {
    private val tag = "TokenInvalidInterceptor"

    @Throws(TokenInvalidException::class)
    override fun interceptResponse(request: Request, response: Response): Response {
        // 检查拦截配置
        if (!AccountCoreManager.getMe().getCoreConfig().tokenInvalidIntercept.shouldInterceptTokenInvalidation()) {
            // With interception disabled, every response, token errors included, is returned
            // untouched.
            return response
        }
        // 解析响应
        if(response.body == null) {
            return response
        }
        val baseResponse = ResponseParseUtils.parseBaseResponse(response)
        AccountLogger.i(":token拦截处理","request path ==> ${request.url.encodedPath} baseResponse ==> $baseResponse")
        // 判断 token 是否失效
        if(baseResponse != null && baseResponse.isTokenError()) {
            // 先通知 token 失效，再携带失效码抛出 TokenInvalidException
            AccountLogger.i(":token拦截处理","token失效 baseResponse ==> $baseResponse")
            // The callback runs before the throw so it gets the code even though the call then
            // fails; as an IOException subclass the exception reaches OkHttp callers as an
            // ordinary request failure.
            AccountCoreManager.getMe().getCoreConfig().tokenInvalidIntercept.onTokenInvalid(baseResponse.statusCode())
            throw TokenInvalidException(
                message = "Token Invalid: ${baseResponse.message} 请求的接口path: ${request.url.encodedPath}",
                code = baseResponse.statusCode(),
            )
        }
        // Bodies that could not be parsed or that carry no token error fall through here.
        return response
    }
}
