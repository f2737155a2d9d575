/*
 * Builds one download config per package that has an id and a usable address, then fetches each
 * zip in turn with a blocking OkHttp call on the calling thread and streams it to parent/id.zip.
 * Byte progress, each file's success or failure and one final batch result go to a
 * MultiDownloadCallback made from the whole input list. unzipResource takes a finished zip and its
 * config, finds the package whose id equals the task id, and unpacks it into a folder named by
 * that id. It then records the package under its domain and deletes the zip whether unpacking
 * worked or not.
 */
package com.jaltetro.biz.hpm.download

import cn.ralneza.android.common.downloader.DownloaderManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.jaltetro.biz.hpm.constant.HpmConstant
import com.jaltetro.biz.hpm.net.ResourceEntity
import com.jaltetro.biz.hpm.report.DataReportManager
import com.jaltetro.biz.hpm.utils.HpmCacheUtils
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import okhttp3.Request
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Downloads offline packages (zip files, one by one on the calling thread) into the local resource
 * folder and unpacks each into a folder named by the package id.
 */
object DownloadHelper {

    /**
     * An empty list returns before onStart, so the callback gets no events at all.
     */
    fun downloadResource(list: List<ResourceEntity>) {
        if (list.isEmpty()) return
        val parent = HpmConstant.getLocalResourcePath()
        // Packages without an id, or without the chosen address, are dropped here. With
        // patchEnable 1 and a null patchUrl the package is skipped even when url is set, because
        // url is not used as a fallback.
        val configs = list.mapNotNull { res ->
            val id = res.id ?: return@mapNotNull null
            val url = (if (res.patchEnable == 1) res.patchUrl else res.url) ?: return@mapNotNull null
            DownloaderConfig(url, parent, fileName = "$id.zip", taskId = id)
        }.toMutableList()
        // The batch id is the task ids joined by commas: ids "a" and "b" give "a,b".
        val batchId = configs.joinToString(",") { it.taskId }
        val callback = MultiDownloadCallback(list)
        callback.onStart()
        val success = mutableListOf<DownloaderConfig>()
        val client = DownloaderManager.getDownloadOkHttpClient()
        configs.forEach { config ->
            try {
                val target = File(config.parentFile, config.fileName)
                target.parentFile?.mkdirs()
                client.newCall(Request.Builder().url(config.url).build()).execute().use { response ->
                    val body = response.body
                    // A non-2xx status or a missing body throws an IOException, which the catch
                    // below turns into singleFail for this file only.
                    if (!response.isSuccessful || body == null) throw IOException("http ${response.code}")
                    // OkHttp gives -1 when the length is unknown, and the ratio passed below is
                    // then 0.0.
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        target.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            var done = 0L
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                // Progress is reported once per chunk read, for example 4096 of
                                // 16384 bytes gives 0.25.
                                callback.singleProcess(config.taskId, done, total, if (total > 0) done.toDouble() / total else 0.0)
                            }
                        }
                    }
                }
                // This is reached only after both streams are closed, so the zip on disk is
                // complete when singleSuccess fires.
                success.add(config)
                callback.singleSuccess(config.taskId, config)
            } catch (e: Exception) {
                callback.singleFail(config.taskId, DownloaderException(config.taskId, config.url, e))
            }
        }
        // The batch succeeds only if every config succeeded. If every package was dropped above, 0
        // equals 0 and globalSuccess fires with an empty list.
        if (success.size == configs.size) {
            callback.globalSuccess(batchId, success)
        } else {
            // The failed list holds the configs that never reached success, in their original
            // order.
            val failed = configs.filterNot { it in success }.toMutableList()
            callback.globalFail(batchId, MultiDownloaderException(IOException("${failed.size} of ${configs.size} failed")), success, failed)
        }
    }

    /**
     * Unpacks [zipFile] into parentFile/taskId, deletes the zip, and records the package so that its
     * domain is served locally.
     */
    fun unzipResource(zipFile: String, downloaderConfig: DownloaderConfig, updateList: List<ResourceEntity>) {
        // An unknown task id returns before the try, so nothing is unpacked or reported.
        val resource = updateList.firstOrNull { it.id == downloaderConfig.taskId } ?: return
        // A parent of ".../files/hpm" and a task id "a" give ".../files/hpm/a".
        val dir = "${downloaderConfig.parentFile}/${downloaderConfig.taskId}"
        try {
            ZipUtils.unzipFile(zipFile, dir)
            // localPath is set only after unzipFile returns, so a failed unpack leaves the package
            // without a local folder.
            resource.localPath = dir
            // A package without a domain is unpacked but not recorded.
            resource.domain?.let { HpmCacheUtils.saveHpmInfo(it, resource) }
            DataReportManager.reportData("download_success", resource.patchEnable, resource.id, version = resource.version)
        } catch (e: Exception) {
            Timber.e(e)
            DataReportManager.reportData("unzip_fail", resource.patchEnable, resource.id, e.message, resource.version)
        } finally {
            FileUtils.delete(zipFile)
        }
    }
}
