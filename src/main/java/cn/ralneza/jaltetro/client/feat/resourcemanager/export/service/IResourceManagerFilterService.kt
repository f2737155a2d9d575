package cn.ralneza.jaltetro.client.feat.resourcemanager.export.service

import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The resource manager's download filters as a service.
 */
interface IResourceManagerFilterService : IProvider {
    /** Keeps the keys whose suffix is one the resource manager downloads. */
    fun getSuffixFilter(): Filter

    /** Keeps the keys that end with one of [suffixList]. */
    fun getCustomerSuffixFilter(suffixList: List<String>): Filter

    /** Drops repeated keys. */
    fun getDuplicateRemoveFilter(): Filter
}
