package cn.ralneza.android.common.downloader.database

/**
 * A finished download: its task key, the file's path, and when it finished (ms).
 */
data class DownloadedInfo(
    val key: String,
    val path: String,
    val time: Long
)
