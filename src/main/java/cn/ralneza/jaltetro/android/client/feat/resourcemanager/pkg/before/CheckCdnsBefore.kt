package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.BeforeDownload
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.exception.ResourceManagerException

/**
 * Stops a download while no CDN list of the current environment is known (the resource config
 * has not been loaded).
 */
object CheckCdnsBefore : BeforeDownload {
    override fun before(
        resourceFile: String,
        keys: List<String>,
        callBack: ResourceDownloaderCallBack
    ): Boolean {
        if (Initializer.getCdnsWithEnvironment().isNullOrEmpty()) {
            callBack.fail(ResourceManagerException("no cdn for environment ${Initializer.environment}"))
            return false
        }
        return true
    }
}
