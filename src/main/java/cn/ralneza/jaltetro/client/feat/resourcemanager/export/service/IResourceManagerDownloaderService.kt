package cn.ralneza.jaltetro.client.feat.resourcemanager.export.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The resource manager's download engine as a service.
 */
interface IResourceManagerDownloaderService : IProvider {
    /**
     * Stops every download of the resource task [taskId].
     */
    fun stopWithId(taskId: String)
}
