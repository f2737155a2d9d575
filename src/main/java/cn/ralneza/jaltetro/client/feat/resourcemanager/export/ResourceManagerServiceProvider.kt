/*
 * Returns the filter, downloader and utility services of the resource-manager feature, each looked
 * up through ARouter by interface class. Unlike ResourceManager, nothing is cached, so every call
 * does a fresh lookup. The return types are non-null, and no fallback is supplied.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerDownloaderService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerFilterService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService

import com.alibaba.android.arouter.launcher.ARouter

object ResourceManagerServiceProvider {
    fun getResourceManagerFilterService(): IResourceManagerFilterService {
        return ARouter.getInstance().navigation(IResourceManagerFilterService::class.java)

    }
    fun getResourceManagerDownloaderService(): IResourceManagerDownloaderService {
        return ARouter.getInstance().navigation(IResourceManagerDownloaderService::class.java)
    }
    fun getResourceManagerUtilService(): IResourceManagerUtilService {
        return ARouter.getInstance().navigation(IResourceManagerUtilService::class.java)
    }
}
