/*
 * Filters download keys through the shared download checker, returning whatever its
 * getValidRecords keeps.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check

import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter

/**
 * 资源检测常用过滤器
 */
object ValidDurationFilter: Filter {
    override fun filter(downloadKeys: List<String>): List<String> {
        return ResourceCheckManager.downloadValid().getValidRecords(downloadKeys)
    }
}
