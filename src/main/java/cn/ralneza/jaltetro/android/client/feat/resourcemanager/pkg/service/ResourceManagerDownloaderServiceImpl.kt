/*
 * Exposes only task stopping. stopWithId passes the task id straight to
 * ResourceDownloader.stopWithId, and init does nothing, so the service needs no context.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download.ResourceDownloader
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerDownloaderService

/**
 * Stopping resource downloads from other modules.
 */
class ResourceManagerDownloaderServiceImpl : IResourceManagerDownloaderService {
    override fun init(context: Context?) {
    }

    override fun stopWithId(taskId: String) {
        ResourceDownloader.stopWithId(taskId)
    }
}
