package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters

import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter

/**
 * Keeps the first of equal keys, in input order.
 */
object DuplicateRemovalFilter : Filter {
    override fun filter(downloadKeys: List<String>): List<String> = downloadKeys.distinct()
}
