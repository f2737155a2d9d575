/*
 * Single entry point for all domain-switching features, passing every call straight through
 * without added logic. Builder conversion goes to OkHttpInterceptorInjector, service name
 * registration and lookup go to ServiceManager, and backup domain lists go to BackUpDomainManager.
 * The state lives in those objects, not here.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher

import cn.ralneza.jaltetro.android.base.domainswitcher.api.CustomDomainManager
import cn.ralneza.jaltetro.android.base.domainswitcher.api.OkHttpClientInjector
import cn.ralneza.jaltetro.android.base.domainswitcher.api.ServiceDomainManager
import cn.ralneza.jaltetro.android.base.domainswitcher.backupdomainmanager.BackUpDomainManager
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.base.domainswitcher.injector.OkHttpInterceptorInjector
import cn.ralneza.jaltetro.android.base.domainswitcher.servicemanager.ServiceManager
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object ServiceDomainSwitcher : OkHttpClientInjector, ServiceDomainManager, CustomDomainManager {

    /**
     * Returns the same builder it receives, with the switching interceptors placed ahead of any
     * already added, so it must be called before build().
     */
    override fun convertSwitcherBuilder(okHttpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return OkHttpInterceptorInjector.convertSwitcherBuilder(okHttpBuilder)
    }

    override fun register(serviceName: String, serviceUrl: String) {
        ServiceManager.register(serviceName, serviceUrl)
    }

    override fun unregister(serviceName: String) {
        ServiceManager.unregister(serviceName)
    }

    override fun fetchServiceUrl(serviceName: String): HttpUrl? {
        return ServiceManager.fetchServiceUrl(serviceName)
    }

    override fun checkServiceName(serviceName: String): Boolean {
        return ServiceManager.checkServiceName(serviceName)
    }

    /**
     * Replaces the stored list as a whole; BackUpDomainManager later matches each config's
     * domainIdentifier against a service name.
     */
    override fun setBackUpDomains(backUpDomains: List<DomainConfig>) {
        BackUpDomainManager.setBackUpDomains(backUpDomains)
    }

    override fun getBackUpDomains(): List<DomainConfig>? {
        return BackUpDomainManager.getBackUpDomains()
    }
}
