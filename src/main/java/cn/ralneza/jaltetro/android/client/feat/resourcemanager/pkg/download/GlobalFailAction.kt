/*
 * Runs when a multi-file download on the head CDN of the list fails: it drops that CDN and retries
 * the same keys on the rest, reporting failure to the callback only once no CDN is left.
 * Implementing () -> Unit lets it be invoked as a plain function, and it passes the same task id,
 * total size and engine on, so progress and task tracking carry over to the retry.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

/**
 * 全局失败处理
 */
internal class GlobalFailAction(
    private val cdns: List<CdnInfo>,
    private val tryCdnInfo: CdnInfo,
    private val multiDownloaderException: MultiDownloaderException,
    private val resourceDownloaderCallBack: ResourceDownloaderCallBack,
    private val taskId: String,
    private val totalDownloadSize: Int,
    private val currentDownloadKeys: List<String>,
    private val engine: Downloader?
) : () -> Unit {

    override fun invoke() {
        // 1. 检测是否是第一个cdn
        if(!ResourceDownloader.isFirstCdn(cdns)) {
            ResourceDownloader.uploadDownloadFailWhenChangeCdn(tryCdnInfo, multiDownloaderException)
        }

        // 2. 移除已失败的第一个cdn
        val residualCdns = ResourceDownloader.generateResidualCdns(cdns)
        if(residualCdns.isNotEmpty()) {
            // 3. 重试
            ResourceDownloader.downloadWithCdns(
                taskId, totalDownloadSize, currentDownloadKeys, residualCdns, resourceDownloaderCallBack, engine
            )
        } else {
            // 4. 所有cdn无效，返回失败
            resourceDownloaderCallBack.fail(multiDownloaderException)
        }
    }
}
