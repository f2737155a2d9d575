package cn.ralneza.android.common.downloader.bean

import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import java.util.UUID

/**
 * One file to download from [url] to [targetPath]/[fileName]. [taskId] also keys the record of
 * the finished download (a resource key, or a random id).
 */
data class DownloaderConfig(
    val url: String,
    val targetPath: String,
    val needMd5Check: Boolean = false,
    override val fileName: String,
    override val taskId: String = UUID.randomUUID().toString()
) : IDownloadConfig {
    override val downLoaderUrl: String
        get() = url
    override val parentFile: String
        get() = targetPath
}
