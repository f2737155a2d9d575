/*
 * Runs one resource download as a suspending block handed to a coroutine scope. It reports the
 * start, turns the config into resource keys, filters them, and passes what is left to
 * ResourceDownloader together with a free-space check. An inner callback sits between
 * ResourceDownloader and the caller's callback: it unzips the keys when asked and records their
 * download time before success is reported. Each report to the caller goes through
 * service.callInMain.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before.CheckFreeSpaceBefore
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.ResourceCheckManager
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.ValidDurationFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download.ResourceDownloader
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.BeforeDownload
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

import kotlinx.coroutines.CoroutineScope

/**
 * One download of ResourceManagerServiceImpl.download, run in a coroutine: the config's resource
 * keys are parsed and filtered, the rest is downloaded (free-space check first), unzipped when
 * asked, and every event reaches [resourceDownloaderCallBack] on the main thread.
 */
internal class DownloadTask<T>(
    private val config: T,
    private val filters: List<Filter>,
    private val service: ResourceManagerServiceImpl,
    private val taskId: String,
    private val cdns: List<CdnInfo>?,
    private val engine: Downloader?,
    private val checkValidDuration: Boolean,
    private val resourceDownloaderCallBack: ResourceDownloaderCallBack,
    private val needUnzip: Boolean
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Start is reported before parsing, so a caller always sees start before fail or success.
        service.callInMain { resourceDownloaderCallBack.start() }
        val keys = try {
            // With checkValidDuration, keys downloaded within the valid time are not fetched again.
            ConfigParser.applyFilter(
                ConfigParser.parseConfig(config),
                if (checkValidDuration) filters + ValidDurationFilter else filters
            )
        } catch (e: Throwable) {
            // Throwable is caught, so any parse or filter error ends the task through fail before
            // anything is downloaded.
            service.callInMain { resourceDownloaderCallBack.fail(e) }
            return
        }
        // If nothing is left after filtering (for example, every key is still within its valid
        // time), this counts as success. No download runs and no time is recorded.
        if (keys.isEmpty()) {
            service.callInMain { resourceDownloaderCallBack.success() }
            return
        }
        ResourceDownloader.download(
            taskId,
            mutableListOf<BeforeDownload>(CheckFreeSpaceBefore),
            keys,
            object : ResourceDownloaderCallBack {
                // Start was already reported at the top of invoke, so the inner start forwards
                // nothing.
                override fun start() {
                }

                override fun success() {
                    // Unzipping runs on whichever thread ResourceDownloader calls success on,
                    // before anything is posted to the caller.
                    if (needUnzip) {
                        val unzip = PathUtil.unzip(keys)
                        if (!unzip.first) {
                            // A failed unzip goes to UnzipFailAction with its message, or an empty
                            // string when there is none. It returns before the time is recorded
                            // and before success is reported.
                            service.callInMain(UnzipFailAction(resourceDownloaderCallBack, false to (unzip.second ?: "")))
                            return
                        }
                    }
                    // The time is recorded only after the download and any unzip have both
                    // succeeded.
                    ResourceCheckManager.downloadValid().recordTime(keys)
                    service.callInMain { resourceDownloaderCallBack.success() }
                }

                override fun fail(e: Throwable) {
                    service.callInMain { resourceDownloaderCallBack.fail(e) }
                }

                // Progress is passed through unchanged; each update is posted on its own.
                override fun process(currentOffset: Long, totalLength: Long, per: Double, speed: Long) {
                    service.callInMain { resourceDownloaderCallBack.process(currentOffset, totalLength, per, speed) }
                }
            },
            cdns,
            engine
        )
    }
}
