package cn.ralneza.android.common.downloader.engine.okhttpdownloader

/**
 * Progress of one download: bytes so far, total bytes, the fraction done (0.0 to 1.0) and the
 * speed (bytes per second, 0 when not measured).
 */
data class OkHttpDownloaderProcess(
    val taskId: String,
    val currentSize: Long,
    val totalSize: Long,
    val per: Double,
    val speed: Long = 0L
) {
    /** The same, under the names the Aria engine reports them with. */
    constructor(
        currentLength: Long,
        totalLength: Long,
        process: Double,
        taskId: String,
        downloadSpeed: Long = 0L
    ) : this(taskId, currentLength, totalLength, process, downloadSpeed)
}
