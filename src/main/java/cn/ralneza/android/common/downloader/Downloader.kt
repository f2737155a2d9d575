package cn.ralneza.android.common.downloader

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.ProgressModel
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack

/**
 * A download engine: one file, or a batch of files with overall progress.
 */
interface Downloader {

    fun download(downloaderConfig: DownloaderConfig, downloaderCallBack: DownloaderCallBack)

    /**
     * Downloads every task of the batch. With [ProgressModel.AMOUNT] progress is the mean of the
     * tasks' progress; [totalSize] (bytes, 0 when not known) is passed on in the callbacks.
     */
    fun download(
        multiDownloaderConfig: MultiDownloaderConfig,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressModel: ProgressModel = ProgressModel.AMOUNT,
        totalSize: Long = 0L
    )

    fun stopAllDownload()

    fun stopDownload(taskId: String)

    /** Bytes received in the last second over all batches. */
    fun getDownloadSpeed(): Long

    /** Bytes received in the last second by one batch. */
    fun getDownloadSpeed(taskId: String): Long
}
