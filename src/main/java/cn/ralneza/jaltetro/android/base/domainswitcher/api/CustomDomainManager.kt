/*
 * Contract for replacing and reading the whole list of backup domain configurations, where the
 * read result may be null.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.api

import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig

interface CustomDomainManager {

    fun getBackUpDomains(): List<DomainConfig>?

    fun setBackUpDomains(backUpDomains: List<DomainConfig>)
}
