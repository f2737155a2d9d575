/*
 * Groups candidate domains under an identifier matched against service names, plus a rule string.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.bean

data class DomainConfig(
    val domainIdentifier: String?,
    val domains: List<Domain>?,
    val switchRule: String?
)
