/*
 * Holds a thread-safe map from service name to parsed base URL, for registering, removing and
 * looking up service domains.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.servicemanager

import cn.ralneza.jaltetro.android.base.domainswitcher.api.ServiceDomainManager

import java.util.concurrent.ConcurrentHashMap

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal object ServiceManager : ServiceDomainManager {
    private val serviceDomainHub = ConcurrentHashMap<String, HttpUrl>()

    override fun register(serviceName: String, serviceUrl: String) {
        // Registering again under the same name overwrites the earlier URL. A string that does not
        // parse as an HTTP(S) URL throws IllegalArgumentException and leaves the map unchanged.
        val url = serviceUrl.toHttpUrlOrNull()
        if (url != null) {
            serviceDomainHub[serviceName] = url
        } else {
            throw IllegalArgumentException("serviceUrl can not covert to httpUrl ")
        }
    }

    override fun unregister(serviceName: String) {
        // Removing an unknown name does nothing.
        serviceDomainHub.remove(serviceName)
    }

    override fun fetchServiceUrl(serviceName: String): HttpUrl? {
        return serviceDomainHub[serviceName]
    }

    override fun checkServiceName(serviceName: String): Boolean {
        return serviceDomainHub.containsKey(serviceName)
    }
}
