/*
 * Hands out key filters. The shared suffix and duplicate filters are returned as they are, while a
 * new suffix filter is built on each call from the caller's list.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service

import android.content.Context
import android.net.Uri

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.DuplicateRemovalFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.SuffixFilter
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerFilterService

import java.util.Locale

/**
 * The resource manager's filters for other modules (ResourceManagerServiceProvider).
 */
class ResourceManagerFilterServiceImpl : IResourceManagerFilterService {
    override fun init(context: Context?) {
    }

    override fun getSuffixFilter(): Filter = SuffixFilter

    override fun getCustomerSuffixFilter(suffixList: List<String>): Filter = object : Filter {
        // A key stays when its path ends with any listed suffix, compared case-insensitively in
        // the default locale. For example, "a/B.MP3?v=2" passes with [".mp3"]. A key with no
        // parsed path is matched as a whole, and an empty suffix list keeps nothing.
        override fun filter(downloadKeys: List<String>): List<String> = downloadKeys.filter { key ->
            // Only the path counts, so a query string after the suffix does not hide it.
            val path = (Uri.parse(key).path ?: key).lowercase(Locale.getDefault())
            suffixList.any { path.endsWith(it.lowercase(Locale.getDefault())) }
        }
    }

    override fun getDuplicateRemoveFilter(): Filter = DuplicateRemovalFilter
}
