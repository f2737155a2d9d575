/*
 * One candidate domain string with an integer weight, both nullable.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher.bean

data class Domain(
    val domain: String?,
    val weight: Int?
)
