/*
 * Runs the shared setup for a multi-task download and then hands the work to a subclass through
 * multiDownload. download first prunes old downloaded-file records and their files once the
 * repository is large enough. Then, when a byte total is needed and none was passed in, it sends
 * HEAD requests for every task URL at once and sums the results. Content lengths are cached per
 * URL on this instance and reused across calls. Subclasses get a fixed thread pool scheduler for
 * their own work.
 */
package cn.ralneza.android.common.downloader

import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.bean.ProgressModel
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.database.DownloadedInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceCheckStorage

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

abstract class BaseDownloader : Downloader {

    /**
     * Twice the core count plus one, so 4 cores gives 9 threads. sc reads it during construction,
     * so the lazy value is computed at once.
     */
    protected val downloadThreadCount: Int by lazy {
        Runtime.getRuntime().availableProcessors() * 2 + 1
    }

    protected val sc: Scheduler = Schedulers.from(
        Executors.newFixedThreadPool(downloadThreadCount)
    )

    override fun download(
        multiDownloaderConfig: MultiDownloaderConfig,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressModel: ProgressModel,
        totalSize: Long
    ) {
        // Pruning runs on every call, even when the task list is empty.
        checkAndDeleteOldestData()
        if (multiDownloaderConfig.tasks.isEmpty()) {
            multiDownloaderCallBack.globalSuccess(emptyList())
            return
        }

        //数量模式或者调用方传入了总大小，不进行总大小的网络查询
        if (progressModel != ProgressModel.AMOUNT && totalSize <= 0) {
            // If every URL is already cached, this success lambda runs on the caller's thread.
            // Otherwise it runs on an OkHttp callback thread.
            getTotalDownloadSize(multiDownloaderConfig.tasks, {
                multiDownload(multiDownloaderConfig, multiDownloaderCallBack, progressModel, it)
            }, {
                //无法获取任务总大小
                multiDownloaderCallBack.globalFail(
                    MultiDownloaderException(
                        RuntimeException(Utils.getApp().getString(R.string.check_total_size_fail))
                    )
                )
            })
        } else {
            multiDownload(multiDownloaderConfig, multiDownloaderCallBack, progressModel, totalSize)
        }
    }

    /**
     * 校验数据库当前的数据是否达到了限制,如果达到的话,删除最早的1500条数据
     */
    private fun checkAndDeleteOldestData() {
        val downloadedInfoRepository =
            DownloaderManager.downloadedInfoRepository ?: return
        // Below 3000 records nothing happens. At 3000 or more, the oldest 1500 are fetched, and
        // those under a filtered folder are kept.
        if (downloadedInfoRepository.getTotal() < 3000) {
            return
        }
        val infoList = mutableListOf<DownloadedInfo>()
        val filterNullOrEmpty = AppConfigStorage.me.folderFilter
        downloadedInfoRepository.getOldestWithCount(
            1500
        ).forEach {
            //不删除指定的某些文件夹
            var shouldBreak = false
            // return@forEach only ends the current lambda call, so the other folders are still
            // checked. The shouldBreak flag carries the result.
            filterNullOrEmpty?.forEach { folder ->
                if (it.path.startsWith(folder)) {
                    shouldBreak = true
                    return@forEach
                }
            }
            if (!shouldBreak) {
                infoList.add(it)
            }
        }
        // Clears ResourceCheckStorage, the same store CommonDownloadUtils reads its record times
        // from.
        ResourceCheckStorage.cleanAll()
        deleteFile(infoList)
        // Paths are removed in batches of 500, so 1200 paths take three calls: 500, 500 and 200.
        infoList.map { it.path }.chunked(500).forEach {
            downloadedInfoRepository.deleteAllByPaths(it)
        }
    }

    private fun deleteFile(
        oldest: MutableList<DownloadedInfo>
    ) {
        oldest.forEach {
            FileUtils.delete(it.path)
            // The listener may map the record's key to a second file path. A null or blank result
            // means there is no extra file to remove.
            DownloaderManager.specifyFileNameListener?.covertSpecifyFileName(
                it.key
            )?.apply {
                if (isNotBlank()) {
                    val file = File(this)
                    if (file.exists()) {
                        FileUtils.delete(this)
                    }
                }
            }
        }
    }

    /**
     * 根据任务列表，获取任务的总大小
     */
    private fun getTotalDownloadSize(
        targets: List<IDownloadConfig>,
        success: (Long) -> Unit,
        fail: (Exception) -> Unit
    ) {
        // Maps each task to either its Long size or the Exception from its lookup. Tasks that
        // compare equal share one entry. Every result is written under this lock, so the
        // completion check sees a consistent map.
        val cachedSize = HashMap<IDownloadConfig, Any>()
        targets.forEach { task ->
            getDownloadSizeWithTargetUrl(task.downLoaderUrl, {
                synchronized(cachedSize) {
                    cachedSize[task] = it
                    checkSizeAllTaskFinish(cachedSize, targets, success, fail)
                }
            }, {
                synchronized(cachedSize) {
                    cachedSize[task] = it
                    checkSizeAllTaskFinish(cachedSize, targets, success, fail)
                }
            })
        }
    }

    /**
     * Runs after each result and returns early until every target has an entry, so only the last
     * arriving result goes on.
     */
    private fun checkSizeAllTaskFinish(
        cachedSize: HashMap<IDownloadConfig, Any>,
        targets: List<IDownloadConfig>,
        success: (Long) -> Unit,
        fail: (Exception) -> Unit
    ) {
        for (item in targets) {
            if (!cachedSize.containsKey(item)) {
                return
            }
        }

        // Any single failed lookup fails the whole total.
        val errorList = cachedSize.values.filterIsInstance<Exception>()
        if (errorList.isNotEmpty()) {
            fail(errorList.first())
            return
        }
        val sizeList = cachedSize.values.filterIsInstance<Long>()
        // targets is never empty here, because download returns early for an empty list, so reduce
        // has a value. Sizes 100 and 250 give 350.
        success(sizeList.reduce { acc, i -> acc + i })
    }

    private fun getDownloadSizeWithTargetUrl(
        target: String,
        success: (Long) -> Unit,
        fail: (Exception) -> Unit
    ) {
        // On a cache hit, success is called synchronously with no request sent.
        getCacheSize(target)?.let {
            success(it)
            return
        }
        getDownloadSizeRemote(target, success, fail)
    }

    //获取网络下载大小
    private fun getDownloadSizeRemote(
        target: String,
        success: (Long) -> Unit,
        fail: (Exception) -> Unit
    ) {
        try {
            // HEAD asks only for headers, so Content-Length arrives without the body.
            val request = Request
                .Builder()
                .url(target)
                .head()
                .build()

            val call = DownloaderManager.downloadOkHttpClient.newCall(request)
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // With no Content-Length header, 0 is reported and nothing is cached, so the
                    // next query for that URL asks the server again.
                    response.header("Content-Length")?.toLong()?.apply {
                        success(this)
                        cacheSize(target, this)
                    } ?: success(0L)
                }

                override fun onFailure(call: Call, e: IOException) {
                    fail(e)
                }
            })
        } catch (e: Exception) {
            fail(e)
        }
    }

    /**
     * Keyed by URL and kept for the life of this downloader instance. It is guarded by its own
     * lock because writes come from OkHttp threads.
     */
    private val downloadSizeCache = HashMap<String, Long>()

    private fun cacheSize(target: String, size: Long) {
        synchronized(downloadSizeCache) {
            downloadSizeCache[target] = size
        }
    }

    private fun getCacheSize(target: String) = synchronized(downloadSizeCache) {
        downloadSizeCache[target]
    }

    //多任务下载
    abstract fun multiDownload(
        multiDownloaderConfig: MultiDownloaderConfig,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressModel: ProgressModel,
        totalSize: Long
    )
}
