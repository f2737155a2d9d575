package cn.ralneza.jaltetro.client.feat.resourcemanager.event

/**
 * Picks, from the resource keys of a download, the ones that are to be downloaded.
 */
interface Filter {
    fun filter(downloadKeys: List<String>): List<String>
}
