/*
 * Downloads resource keys over an ordered CDN list, always starting from its head. download runs
 * pre-download checks, chooses the CDNs and calls downloadWithCdns, which starts one multi-file
 * job on the first CDN and hands the whole list to DownloadWithCdnsCallBack; GlobalFailAction
 * calls downloadWithCdns again with the head removed. Job ids are filed under the caller's task id
 * for stopWithId.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.ConfigParser
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before.CheckCdnsBefore
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before.CheckGenerateFileBefore
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.BeforeDownload
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object ResourceDownloader {

    // resourceTaskId和downloadTaskId的映射，用于取消任务时使用
    private val resourceTaskMap = HashMap<String, MutableList<String>>()


    /**
     * Checks run in list order: the caller's own first, then CheckCdnsBefore and
     * CheckGenerateFileBefore appended to that same list, which changes a list the caller passed
     * in; the default is a new list on each call.
     */
    fun download(
        taskId: String,
        beforeDownloads: MutableList<BeforeDownload> = mutableListOf(),
        downloadKeys: List<String>,
        resourceDownloaderCallBack: ResourceDownloaderCallBack,
        targetCdns: List<CdnInfo>? = null,
        engine: Downloader? = null
    ) {
        // 1. 遍历校验，任一校验失败则终止
        beforeDownloads.apply {
            addAll(listOf(CheckCdnsBefore, CheckGenerateFileBefore))
        }.forEach {
            // A false result returns at once without starting any download; the check receives the
            // callback to report through.
            if (!it.before(Initializer.resourceFile, downloadKeys, resourceDownloaderCallBack)) return
        }

        // 2. 未指定cdns时，拼装cdns
        val currentDownloadCdns =
            if (targetCdns.isNullOrEmpty()) assembleCdns() else targetCdns

        // 3. 使用cdns和keys下载
        downloadWithCdns(taskId, downloadKeys.size, downloadKeys, currentDownloadCdns, resourceDownloaderCallBack, engine)
    }

    internal fun downloadWithCdns(
        taskId: String,
        totalDownloadSize: Int,
        currentDownloadKeys: List<String>,
        cdns: List<CdnInfo>,
        resourceDownloaderCallBack: ResourceDownloaderCallBack,
        engine: Downloader? = null
    ) {
        // 1. 用list取第一个cdn组装下载链接
        val firstCdn = cdns.first()
        val currentDownloadConfig =
            ConfigParser.parseDownloadConfig(
                currentDownloadKeys,
                firstCdn
            )


        // 2. new多文件下载
        val multiDownloaderConfig = MultiDownloaderConfig(
            downloaderConfigs = currentDownloadConfig
        )

        // resourceTaskId和downloadTaskId的映射，用于取消任务时使用
        addDownloadTaskToResourceTaskId(taskId, multiDownloaderConfig.taskId)


        // 3. 监听，当前cdn失败，处理全局fail沿用，上传失败项，使用all split-cdn下载
        (engine ?: DownloaderManager.getDefaultEngine()).download(
            multiDownloaderConfig,
            DownloadWithCdnsCallBack(
                cdns,
                firstCdn,
                currentDownloadConfig,
                resourceDownloaderCallBack,
                taskId,
                totalDownloadSize,
                currentDownloadKeys,
                engine
            )
        )
    }


    private fun addDownloadTaskToResourceTaskId(resourceTaskId: String, downloadTaskId: String) {
        val list = resourceTaskMap[resourceTaskId] ?: ArrayList<String>()
        list.add(downloadTaskId)
        resourceTaskMap[resourceTaskId] = list
    }


    internal fun uploadDownloadFailWhenChangeCdn(
        tryCdnInfo: CdnInfo,
        multiDownloaderException: Exception
    ) {
        // todo 上传
        try {
            Gson().toJson(multiDownloaderException)
        } catch (e: Throwable) {
            multiDownloaderException.message
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun uploadDownloadSuccessWhenChangeCdn(
        tryCdnInfo: CdnInfo,
        downloadConfig: List<DownloaderConfig>
    ) {
        // todo 上传
    }

    private fun assembleCdns(): List<CdnInfo> {
        // !! throws if the environment has no CDN list, and filterNotNull drops null entries.
        return Initializer.getCdnsWithEnvironment()!!.toMutableList().filterNotNull()
    }


    internal fun isFirstCdn(cdns: List<CdnInfo>): Boolean {
        // Equal size means no CDN has been dropped: with 3 environment CDNs the first attempt
        // passes 3 (true) and the first retry passes 2 (false).
        return cdns.size == Initializer.getCdnsWithEnvironment()!!.size
    }

    internal fun withIO(method: () -> Unit) {
        // GlobalScope ties the job to no lifecycle; method runs on the IO dispatcher and withIO
        // returns before it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            method()
        }
    }

    internal fun generateResidualCdns(cdns: List<CdnInfo>): List<CdnInfo> {
        if (cdns.isEmpty()) return cdns
        // Works on a copy, so [A, B, C] gives [B, C] and the caller's list is unchanged; an empty
        // list is returned as is.
        return cdns.toMutableList().apply {
            removeFirst()
        }
    }

    fun stopAllDownload() {
        // 停止所有下载
        DownloaderManager.getDefaultEngine().stopAllDownload()
        DownloaderManager.getAriaEngine().stopAllDownload()
    }

    fun stopWithId(resourceTaskId: String) {
        // 1.根据resourceTaskId，找出所有的downloadTaskId

        val taskIds = resourceTaskMap.get(resourceTaskId)?: return

        // 2.根据downloadTaskId，停止下载
        taskIds.forEach {
            // The map does not record which engine ran a job, so each id is stopped on both
            // engines.
            DownloaderManager.getDefaultEngine().stopDownload(it)
            DownloaderManager.getAriaEngine().stopDownload(it)
        }

    }


    /**
     * Treats currentDownloadSize as the count still left: total 10 and current 3 give (10 - 3) /
     * 10 * 100 = 70, truncated to Int; a zero total or a current above the total gives 0.
     */
    fun calculationHasBeenDownloadProgress(totalDownloadSize: Int, currentDownloadSize: Int): Int {
        return when {
            totalDownloadSize == 0 -> 0
            currentDownloadSize > totalDownloadSize -> 0
            else -> (((totalDownloadSize - currentDownloadSize).toDouble() / totalDownloadSize) * 100).toInt()
        }
    }
}
