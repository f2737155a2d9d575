package cn.ralneza.android.common.downloader.bean.config

/**
 * One file to download: from [downLoaderUrl] to [parentFile]/[fileName].
 */
interface IDownloadConfig {
    val taskId: String
    val downLoaderUrl: String
    val parentFile: String
    val fileName: String
}
