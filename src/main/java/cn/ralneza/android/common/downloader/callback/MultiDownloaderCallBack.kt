package cn.ralneza.android.common.downloader.callback

import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException

/**
 * Events of a batch download: per file, and for the whole batch.
 */
interface MultiDownloaderCallBack {
    fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double)

    fun singleSuccess(taskId: String)

    fun singleFail(e: DownloaderException)

    /** [per] is 0.0 to 1.0; [speed] is bytes in the last second. */
    fun globalProcess(currentOffset: Long, totalLength: Long, per: Double, speed: Long)

    fun globalSuccess(taskIds: List<String>)

    fun globalFail(e: MultiDownloaderException)
}
