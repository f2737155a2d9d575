/*
 * Turns one CDN attempt's batch download events into resource callback calls. Per-file events are
 * dropped, and overall progress is passed straight through. Overall success first uploads the CDN
 * switch when this attempt is not on the first CDN. Overall failure hands the error and every
 * constructor value to GlobalFailAction, which decides what happens next.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

/**
 * Listens to the batch download of [currentDownloadKeys] from [tryCdnInfo]: progress and success
 * go to the resource callback, a failure retries on the next CDN (GlobalFailAction).
 */
internal class DownloadWithCdnsCallBack(
    private val cdns: List<CdnInfo>,
    private val tryCdnInfo: CdnInfo,
    private val downloadConfig: List<DownloaderConfig>,
    private val resourceDownloaderCallBack: ResourceDownloaderCallBack,
    private val taskId: String,
    private val totalDownloadSize: Int,
    private val currentDownloadKeys: List<String>,
    private val engine: Downloader?
) : MultiDownloaderCallBack {

    /**
     * Per-file progress, success and failure are not forwarded, so the resource callback only sees
     * the batch as a whole.
     */
    override fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double) {
    }

    override fun singleSuccess(taskId: String) {
    }

    override fun singleFail(e: DownloaderException) {
    }

    override fun globalProcess(currentOffset: Long, totalLength: Long, per: Double, speed: Long) {
        resourceDownloaderCallBack.process(currentOffset, totalLength, per, speed)
    }

    override fun globalSuccess(taskIds: List<String>) {
        // isFirstCdn judges from the cdns list alone. Only a success on a switched CDN is
        // uploaded, together with the download configs that were used.
        if (!ResourceDownloader.isFirstCdn(cdns)) {
            ResourceDownloader.uploadDownloadSuccessWhenChangeCdn(tryCdnInfo, downloadConfig)
        }
        // Success is reported after the upload call returns.
        resourceDownloaderCallBack.success()
    }

    override fun globalFail(e: MultiDownloaderException) {
        // The error and all constructor values go on to GlobalFailAction unchanged.
        GlobalFailAction(
            cdns, tryCdnInfo, e, resourceDownloaderCallBack, taskId, totalDownloadSize, currentDownloadKeys, engine
        ).invoke()
    }
}
