/*
 * Holds one process-wide list of backup domain configurations and looks up a config by service
 * name.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.backupdomainmanager

import cn.ralneza.jaltetro.android.base.domainswitcher.api.CustomDomainManager
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig

object BackUpDomainManager : CustomDomainManager {

    /**
     * Null until setBackUpDomains is first called.
     */
    private var backUpDomains: List<DomainConfig>? = null

    override fun setBackUpDomains(backUpDomains: List<DomainConfig>) {
        this.backUpDomains = backUpDomains
    }

    override fun getBackUpDomains(): List<DomainConfig>? {
        return backUpDomains
    }

    /**
     * Returns the first match in list order, so later configs with the same identifier are never
     * returned; null when no list is set or nothing matches.
     */
    fun getDomainConfigWithServiceName(serviceName: String): DomainConfig? {
        return backUpDomains?.filter {
            it.domainIdentifier == serviceName
        }?.firstOrNull()
    }
}
