/*
 * When a request fails with an IOException, moves the request's service to the next domain in its
 * backup list and then rethrows the same exception, so the failing call still fails. The service
 * name comes from ParseServiceNameUtil, the current domain from ServiceDomainSwitcher, and the
 * ordered backup list from BackUpDomainManager. The chosen domain is registered under that service
 * name in ServiceDomainSwitcher.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.interceptor

import cn.ralneza.jaltetro.android.base.domainswitcher.ServiceDomainSwitcher
import cn.ralneza.jaltetro.android.base.domainswitcher.backupdomainmanager.BackUpDomainManager
import cn.ralneza.jaltetro.android.base.domainswitcher.util.ParseServiceNameUtil

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class ChangeDomainWhenNetworkErrInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read before proceeding, so the list lookup uses the domain that was registered when this
        // request was sent.
        val currentDomain = getCurrentDomain(request)
        try {
            return chain.proceed(request)
        } catch (exception: IOException) {
            // An IOException whose message is exactly "Canceled" leaves the domain unchanged; any
            // other message, including null, triggers a switch.
            if (checkExceptionNeedChange(exception))
                changeDomain(request, currentDomain)
            throw exception
        }
    }

    private fun checkExceptionNeedChange(exception: IOException): Boolean {
        return exception.message != "Canceled"
    }

    private fun changeDomain(request: Request, currentDomain: HttpUrl?) {
        // Each missing piece (no current domain, no service name, no usable list) ends the switch
        // silently, and the original exception is still thrown.
        currentDomain ?: return
        val serviceName = ParseServiceNameUtil.parseServiceName(request) ?: return
        val nextDomain = computeNextDomain(currentDomain, serviceName) ?: return
        ServiceDomainSwitcher.register(serviceName, nextDomain.toString())
    }

    /**
     * 计算下一个可用域名，按照兜底域名的顺序。
     */
    private fun computeNextDomain(currentDomain: HttpUrl, serviceName: String): HttpUrl? {
        val domains = generateDomains(serviceName) ?: return null
        if (domains.isEmpty()) return null

        // Matching uses HttpUrl equality, so the whole URL must match. With list [A, B, C]:
        // current B gives C, current C overflows the list and wraps to A, and a current domain
        // missing from the list gives A.
        val index = domains.indexOf(currentDomain)

        if (index == -1) {
            return domains.first()
        } else {
            return try {
                domains[index + 1]
            } catch (exception: IndexOutOfBoundsException) {
                domains.first()
            }
        }
    }

    private fun getCurrentDomain(request: Request): HttpUrl? {
        val serviceName = ParseServiceNameUtil.parseServiceName(request) ?: return null
        return ServiceDomainSwitcher.fetchServiceUrl(serviceName)
    }

    private fun generateDomains(serviceName: String): List<HttpUrl>? {
        val config = BackUpDomainManager.getDomainConfigWithServiceName(serviceName) ?: return null
        // Returns null when the config or its domains list is null; null entries and strings that
        // do not parse as URLs are dropped.
        return config.domains?.map{it?.domain}?.mapNotNull { it?.toHttpUrlOrNull() }

    }

}
