/*
 * Adds a "Domain-Name" header holding a lower-case service name. The name comes from the caller's
 * own "Domain-Name" value, or is a default for requests to the current base API host that carry no
 * such header. Requests whose path contains a bypass entry, whose full URL is set by the caller,
 * or whose header value is not in the known list go on unchanged. The header is set on a copy of
 * the request's own headers.
 */
package com.solbeno.box.book.common.retrofit.network.interceptor

import android.util.ArrayMap
import cn.ralneza.jaltetro.android.base.domainswitcher.util.ParseServiceNameUtil
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import java.io.IOException
import kotlin.collections.firstOrNull
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class JoJoUpCompatibilityDomainSwitcherInterceptor : Interceptor {
    companion object {
        private const val DOMAIN_NAME = "Domain-Name"
        private val BYPASS_PATHS = listOf(
            "api/user-center/teen-modes"
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // If the request path hits a path in BYPASS_PATHS, bypass
        // the domain replacement logic.
        if (shouldBypassInterceptor(request)) {
            return chain.proceed(request)
        }

        val hashMap = ArrayMap<String, String>()
        // A null name ends the interception here, so only recognised service names are ever
        // written.
        val overlayServiceName = covertRealServiceName(request) ?: return chain.proceed(request)
        val sources = request.headers
        if (sources.size > 0) {
            for (i in 0 until sources.size) {
                hashMap[sources.name(i)] = sources.value(i)
            }
        }
        // add new header key
        hashMap[DOMAIN_NAME] = overlayServiceName
        // build headers
        return chain.proceed(
            chain.request()
                .newBuilder()
                .headers(sources.newBuilder().set(DOMAIN_NAME, overlayServiceName).build())
                .build()
        )
    }

    /**
     * Converts the intercepted request domain name to the redirect service name
     */
    private fun covertRealServiceName(request: Request): String? {
        // When the header appears more than once, only its first value is considered.
        val domainName = request.headers(DOMAIN_NAME).firstOrNull()
        val httpUrl = EnvironmentSwitcher.instance().baseApiUrl().toHttpUrlOrNull()
        // 调用方法自己定义完整域名
        if (this.checkIsFullPath(request)) return null
        //没有添加服务名且为默认域名，则使用默认服务名
        if (httpUrl?.host == request.url.host && domainName == null) {
            return "jaltetro"
        }
        if (domainName != null) {
            return when (domainName) {
                "JoJoBs" -> "jojobs"
                "JoJoFb" -> "jojofb"
                "JoJoSa" -> "jojosa"
                "JoJoUc" -> "jojouc"
                "JoJoEdu" -> "jojoedu"
                "JoJoGlobal" -> "jojoglobal"
                else -> null
            }
        }
        return null
    }

    /**
     * Whether to bypass certain requests.
     * @param request The request.
     */
    private fun shouldBypassInterceptor(request: Request): Boolean {
        val path = request.url.encodedPath
        // This is a substring test on the encoded path, so any path that contains an entry is
        // bypassed, not only exact matches.
        return BYPASS_PATHS.any { path.contains(it) }
    }

    /**
     * Whether the full path is represented; an empty path counts as full path.
     * @param request The request.
     */
    private fun checkIsFullPath(request: Request): Boolean {
        // A null or empty path from ParseServiceNameUtil counts as full. Otherwise the path counts
        // as full only if it parses as an HTTP URL with a non-empty host.
        return ParseServiceNameUtil.getPath(request)?.takeIf { it.isNotEmpty() }?.let { path ->
            path.toHttpUrlOrNull()?.run {
                host.isNotEmpty()
            } ?: false
        } ?: true
    }

}
