package cn.ralneza.jaltetro.client.feat.resourcemanager.export.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The resource manager's path and config helpers as a service.
 */
interface IResourceManagerUtilService : IProvider {
    /** The resource keys of a download config. */
    fun <T> parseConfig(config: T): List<String>

    /** The local folder of a resource key. */
    fun pathUtilGetParentPath(key: String): String

    /** The local file name of a resource key. */
    fun pathUtilGetGetFileName(key: String): String

    /** Whether pre-download is switched on. */
    fun preDownloadEnable(): Boolean
}
