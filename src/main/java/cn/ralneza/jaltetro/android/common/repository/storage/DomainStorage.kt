/*
 * Saves and loads the domain configuration list as JSON, under a key made by appending the current
 * EnvironmentSwitcher environment to "domainInfo". The key is computed on each call, so after an
 * environment switch, reads and writes use a different entry.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class DomainStorage : BaseStandardStorage() {
    override fun mmapId(): String = "mmkvModeDomainStorage"

    /**
     * Any exception while reading or parsing returns null.
     */
    fun getDomainInfo(): List<DomainConfig>? {
        return try {
            val type = object : TypeToken<List<DomainConfig>>() {}.type
            GsonUtils.fromJson(kv.getString(generateDomainInfoKey()), type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes the list for whichever environment is active at call time. A null list is serialized
     * rather than removing the key.
     */
    fun setDomainInfo(domainInfo: List<DomainConfig>?) {
        kv.put(generateDomainInfoKey(), GsonUtils.toJson(domainInfo))
    }

    // Domain info is stored separately for each environment
    private fun generateDomainInfoKey(): String =
        DOMAIN_INFO + EnvironmentSwitcher.instance().environment()

    companion object {
        private const val DOMAIN_INFO = "domainInfo"

        // Lazily created shared instance.
        val me: DomainStorage by lazy { DomainStorage() }
    }
}
