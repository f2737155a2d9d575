package cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor

import java.io.IOException

/**
 * @description:
 * token失效异常
 * 同时携带token失效code
 */
class TokenInvalidException(message: String, val code: Int?) : IOException(message)
