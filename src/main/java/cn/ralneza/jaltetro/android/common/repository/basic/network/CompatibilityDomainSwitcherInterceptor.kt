/*
 * Rewrites the Domain-Name header of requests that carry legacy service names into the names
 * registered with ServiceDomainSwitcher. intercept asks covertRealServiceName for a target name.
 * That method returns null when the path is empty or an absolute URL, or when the header value is
 * not recognised, and the request then passes on untouched. Otherwise the resolved name replaces
 * every Domain-Name value on a rebuilt request.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network

import android.util.ArrayMap

import cn.ralneza.jaltetro.android.base.domainswitcher.util.ParseServiceNameUtil
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CompatibilityDomainSwitcherInterceptor : Interceptor {
    companion object {
        private const val DOMAIN_NAME = "Domain-Name"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val headerBuilder: ArrayMap<String, String> = ArrayMap()

        val realServiceName = covertRealServiceName(request)
        if (realServiceName==null) return chain.proceed(request)

        //外部添加的请求
        if (request.headers.size > 0) {
            for (i in 0 until request.headers.size) {
                headerBuilder[request.headers.name(i)] = request.headers.value(i)
            }
        }

        //统一添加
        val headerMaps: MutableMap<String, String> = headerBuilder
        headerMaps[DOMAIN_NAME]= realServiceName

        // set drops all earlier Domain-Name values, so a request sent with JoJoBs goes on carrying
        // only the JOJO_BS name.
        val newBuilder: Headers =request.headers.newBuilder().set(DOMAIN_NAME, headerMaps[DOMAIN_NAME]!!).build()
        return chain.proceed(
            chain.request().newBuilder()
                .headers(newBuilder)
                .build()
        )
    }

    /**
     * 获取真实的Domain-Name
     */
    private fun covertRealServiceName(request: Request): String? {
        val domainName = request.headers(DOMAIN_NAME).firstOrNull()
        val uri = EnvironmentSwitcher.instance().baseApiUrl().toHttpUrlOrNull()
        //如果是jojo的域名
        //兼容老的域名切换的配置
        val hasFullPath = checkIsFullPath(request)
        if (hasFullPath) {
            //带有完整 fullPath
            return null
        }
        //如果不带有host
        // 如果是正式的URL
        // 处理兼容性 这里的domainName都是老的jojo的domainName
        // jaltetro 的不用管
        val realDomainName = if (uri?.host == request.url.host && domainName == null) {
            ServiceNameConstants.JOJO_READ
        } else {
            when (domainName) {
                "JoJoBs" -> ServiceNameConstants.JOJO_BS
                "JoJoFb" -> ServiceNameConstants.JOJO_FB
                "JoJoSa" -> ServiceNameConstants.JOJO_SA
                "JoJoUc" -> ServiceNameConstants.JOJO_UC
                "JoJoEdu" -> ServiceNameConstants.JOJO_EDU
                "JoJoGlobal" -> ServiceNameConstants.JOJO_GLOBAL
                else->null
            }
        }
        return realDomainName
    }

    private fun checkIsFullPath(request: Request): Boolean {
        val path = ParseServiceNameUtil.getPath(request)
        // An empty or missing path counts as full, so the request is left alone. A relative path
        // does not parse as an HTTP URL and gives false.
        if (path.isNullOrEmpty()) return true
        val httpUrl = path.toHttpUrlOrNull() ?: return false
        return httpUrl.host.isNotEmpty()
    }
}
