/*
 * Forwards per-file progress to the one-file callback and drops the batch's overall progress.
 * Success is reported once, under the config's taskId, when the batch completes.
 */
package cn.ralneza.android.common.downloader.engine.okhttpdownloader

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack

/**
 * Runs a one-file download as a batch of one: the batch events become the file's events.
 */
internal class DownloadCallBackAdapter(
    private val callBack: DownloaderCallBack,
    private val config: DownloaderConfig
) : MultiDownloaderCallBack {

    /**
     * Set by the first failure so that a file failure followed by the batch failure reaches fail
     * only once.
     */
    @Volatile
    private var failed = false

    override fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double) {
        callBack.process(taskId, currentOffset, totalLength, per)
    }

    /**
     * Ignored; success comes from globalSuccess instead.
     */
    override fun singleSuccess(taskId: String) {}

    override fun singleFail(e: DownloaderException) {
        if (failed) return
        failed = true
        callBack.fail(e)
    }

    override fun globalProcess(currentOffset: Long, totalLength: Long, per: Double, speed: Long) {}

    override fun globalSuccess(taskIds: List<String>) {
        callBack.success(config.taskId)
    }

    override fun globalFail(e: MultiDownloaderException) {
        if (failed) return
        failed = true
        // Passes on the batch exception's cause when it has one, tagged with the config's id and
        // url.
        callBack.fail(DownloaderException(config.taskId, config.url, e.cause ?: e))
    }
}
