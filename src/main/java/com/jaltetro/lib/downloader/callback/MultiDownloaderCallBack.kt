/*
 * A contract for batch download events. Per-file calls take that file's task id, global calls take
 * the batch id, and globalFail receives both the finished configs and the rest.
 */
package com.jaltetro.lib.downloader.callback

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException

/** Events of a batch download ([taskId] of the batch), per file and for the whole batch. */
interface MultiDownloaderCallBack {
    fun onStart()
    fun globalProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double, speed: Long)
    fun globalSuccess(taskId: String, successList: MutableList<DownloaderConfig>)
    /**
     * In DownloadHelper's call to this method, the last list holds the configs that failed.
     */
    fun globalFail(
        taskId: String,
        e: MultiDownloaderException,
        successList: MutableList<DownloaderConfig>?,
        finalList: MutableList<DownloaderConfig>?
    )
    /**
     * In DownloadHelper, per is bytes done divided by total length, or 0.0 when the length is
     * unknown.
     */
    fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double)
    fun singleSuccess(taskId: String, downloaderConfig: DownloaderConfig)
    fun singleFail(taskId: String, e: DownloaderException)
}
