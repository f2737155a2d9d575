package cn.ralneza.android.common.downloader.callback

import cn.ralneza.android.common.downloader.bean.DownloaderException

/**
 * Events of a one-file download.
 */
interface DownloaderCallBack {
    fun start()

    /** [per] is 0.0 to 1.0. */
    fun process(taskId: String, currentOffset: Long, totalLength: Long, per: Double)

    fun success(taskId: String)

    fun fail(e: DownloaderException)
}
