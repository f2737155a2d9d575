package cn.ralneza.jaltetro.client.feat.resourcemanager.event

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

/**
 * A check run before a download starts; false ends the download (the check reports the failure
 * to [callBack] itself).
 */
interface BeforeDownload {
    fun before(resourceFile: String, keys: List<String>, callBack: ResourceDownloaderCallBack): Boolean
}
