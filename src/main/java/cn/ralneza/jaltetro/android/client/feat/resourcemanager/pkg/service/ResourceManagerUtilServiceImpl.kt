/*
 * Forwards config parsing, path splitting and the pre-download switch to ConfigParser, PathUtil
 * and PreDownloadUtils, without changing arguments or results. init needs nothing.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.ConfigParser
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.PreDownloadUtils
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService

/**
 * The resource manager's config and path helpers for other modules.
 */
class ResourceManagerUtilServiceImpl : IResourceManagerUtilService {
    override fun init(context: Context?) {
    }

    /**
     * Gives the keys unfiltered; DownloadTask runs its filters only after this same parse.
     */
    override fun <T> parseConfig(config: T): List<String> = ConfigParser.parseConfig(config)

    override fun pathUtilGetParentPath(key: String): String = PathUtil.getParentPath(key)

    override fun pathUtilGetGetFileName(key: String): String = PathUtil.getFileName(key)

    /**
     * Reads whatever state PreDownloadUtils.init, called from Initializer.init, has set up.
     */
    override fun preDownloadEnable(): Boolean = PreDownloadUtils.preDownloadEnable()
}
