/*
 * Redirects a request to the domain registered for its service. First the service name is parsed
 * from the request, then its domain is looked up. If either step yields null, the original request
 * goes on unchanged.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.interceptor

import cn.ralneza.jaltetro.android.base.domainswitcher.processor.DomainProcessor
import cn.ralneza.jaltetro.android.base.domainswitcher.servicemanager.ServiceManager
import cn.ralneza.jaltetro.android.base.domainswitcher.util.ParseServiceNameUtil

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求所属服务（ServiceMarker 或 Domain-Name 头）已注册域名时，把请求改发到该域名；否则原样发送。
 */
internal class DomainSwitcherInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val serviceName = ParseServiceNameUtil.parseServiceName(request) ?: return chain.proceed(request)
        val serviceDomain = ServiceManager.fetchServiceUrl(serviceName) ?: return chain.proceed(request)
        // DomainProcessor builds the replacement URL from the domain and the original request.
        val newUrl = DomainProcessor.parseUrl(serviceDomain, request)
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
