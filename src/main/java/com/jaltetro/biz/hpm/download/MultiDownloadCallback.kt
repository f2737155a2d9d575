/*
 * Connects downloader events for a batch of ResourceEntity items to reporting, logging and
 * follow-up work. onStart reports one start event per entity. Each finished file is unzipped
 * through DownloadHelper, and each single failure is reported against the entity whose id matches
 * the task id. When the whole batch fails, entities still marked as patch downloads are switched
 * to full downloads and passed back to DownloadHelper.
 */
package com.jaltetro.biz.hpm.download

import com.jaltetro.biz.hpm.net.ResourceEntity
import com.jaltetro.biz.hpm.report.DataReportManager
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import com.jaltetro.lib.downloader.callback.MultiDownloaderCallBack

import timber.log.Timber

/**
 * The entities in updateList are changed in place by globalFail, so any later event on this
 * instance sees the new localPath and patchEnable values.
 */
class MultiDownloadCallback(private val updateList: List<ResourceEntity>) : MultiDownloaderCallBack {
    override fun onStart() {
        // map is used only for its side effect: one report per entity, and none for an empty list.
        updateList.map {
            DataReportManager.reportData("download_start", it.patchEnable, it.id, version = it.version)
        }
        Timber.i("==>>  onStart  开始下载")
    }

    override fun globalProcess(
        taskId: String,
        currentOffset: Long,
        totalLength: Long,
        per: Double,
        speed: Long
    ) {
    }

    override fun globalSuccess(taskId: String, successList: MutableList<DownloaderConfig>) {
        Timber.i("==>>  globalSuccess  全部下载完成")
    }

    override fun globalFail(
        taskId: String,
        e: MultiDownloaderException,
        successList: MutableList<DownloaderConfig>?,
        finalList: MutableList<DownloaderConfig>?
    ) {
        // Failed patch downloads are retried as full resource downloads
        val tempList = mutableListOf<ResourceEntity>()
        // A null finalList gives an empty retry list, and configs whose entity is not a patch
        // download are skipped. For example, parentFile "/data/res" and id "42" give the localPath
        // "/data/res/42".
        finalList?.map { config ->
            val resource =
                updateList.firstOrNull { it.id == config.taskId && it.patchEnable == 1 }
            resource?.let {
                it.localPath = "${config.parentFile}/${it.id}"
                it.removeResource()
                // Because patchEnable is set to 0 on the shared object, any later globalFail that
                // holds this entity finds no patch match and skips it.
                it.patchEnable = 0
                tempList.add(it)
            }
        }
        // This is called even when tempList is empty.
        DownloadHelper.downloadResource(tempList)
    }

    override fun singleProcess(
        taskId: String,
        currentOffset: Long,
        totalLength: Long,
        per: Double
    ) {

    }

    override fun singleSuccess(taskId: String, downloaderConfig: DownloaderConfig) {
        Timber.i("==>>  singleSuccess  单个下载成功  ${downloaderConfig.fileName}")
        // The zip path is the config's parent folder joined with its file name. The whole
        // updateList is passed along with it.
        val zipFile = "${downloaderConfig.parentFile}/${downloaderConfig.fileName}"
        DownloadHelper.unzipResource(zipFile, downloaderConfig, updateList)
    }

    override fun singleFail(taskId: String, e: DownloaderException) {
        // A taskId that matches no entity is only logged, not reported.
        updateList.firstOrNull { it.id == taskId }?.let {
            DataReportManager.reportData("download_fail", it.patchEnable, it.id, e.message, it.version)
        }
        Timber.i("==>>  singleFail  单个下载失败  $taskId  ${e.message}")
    }
}
