/*
 * Runs single and batched downloads through lazily created task, file and request managers,
 * exposed as one shared instance. A single download is wrapped into a one-task batch. A batch is
 * filtered, sorted and registered with the task manager. It is then handed to the request manager,
 * whose callbacks report progress, verify and record each finished file, and signal global
 * success. Stopping and speed queries delegate to the same managers.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import cn.ralneza.android.common.downloader.BaseDownloader
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.R
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.ProgressModel
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.database.DownloadedInfo
import com.blankj.utilcode.util.Utils
import java.io.File

class AriaDownloadEngine private constructor() : BaseDownloader() {

    // 任务队列管理
    internal val taskManager: TaskManager by lazy {
        TaskManager()
    }

    private val fileManager: NetFileManager by lazy {
        NetFileManager()
    }

    // aria 逻辑实现层
    private val requestManager: RequestManager by lazy {
        RequestManager()
    }

    /**
     * The caller's callback hears start() before any filtering, then is adapted by
     * downloadCallback for the batch path; totalSize is passed as 0.
     */
    override fun download(
        downloaderConfig: DownloaderConfig, downloaderCallBack: DownloaderCallBack
    ) {
        downloaderCallBack.start()
        val config = MultiDownloaderConfig(
            downloaderConfig.taskId, listOf(downloaderConfig)
        )
        multiDownload(config, downloadCallback(downloaderCallBack, downloaderConfig), ProgressModel.AMOUNT, 0L)
    }

    override fun multiDownload(
        multiDownloaderConfig: MultiDownloaderConfig,
        multiDownloaderCallBack: MultiDownloaderCallBack,
        progressModel: ProgressModel,
        totalSize: Long
    ) {

        // 过滤 不需要下载的文件
        fliterNotDownloadConfig(multiDownloaderConfig)

        // 有任务时先清空前一批任务并停止其下载，本批任务随后重新下载
        if (multiDownloaderConfig.tasks.isNotEmpty()) {
            taskManager.clearAllTask()
            requestManager.stopAllTask()
        }

        // 过滤 正在下载的文件
        fliterDownloadingConfig(multiDownloaderConfig)

        // 文件路径也不能一样
        fliterSamePathConfig(multiDownloaderConfig)

        // 按照任务 排序
        multiDownloaderConfig.sortTasks()

        // Reached when every task was filtered out: the caller still gets globalSuccess with an
        // empty list, and nothing is registered or started.
        if (multiDownloaderConfig.tasks.isEmpty()) {
            // 无下载任务 全局成功回调
            multiDownloaderCallBack.globalSuccess(listOf())
            return
        }
        // 清空队列中前一个任务的任务数据
        taskManager.clearAllTask()

        // Earlier batches were cleared before filtering; from here only this batch is tracked.
        taskManager.addTask(multiDownloaderConfig, multiDownloaderCallBack)
        // 初始化多任务
        taskManager.initMultiTask(multiDownloaderConfig.taskId)
        // 开始监听事件回调
        taskManager.loopForCallback()
        // 停止所有下载任务
        requestManager.stopAllTask()

        // The lambdas come in this order: per-update progress, one task finished, failure via
        // onMultiDownloadFailure, and whole batch finished.
        requestManager.exexuteMultiTask(multiDownloaderConfig, sc, { _, process ->
            // 更新实时更新全局进度
            taskManager.updateProcess(multiDownloaderConfig, process)
        }, { process ->
            // 查找对应的任务
            taskManager.getTask(process.taskId)?.let { config ->
                // 校验文件完整性
                if (fileManager.verifyFileIntegrity(config)) {
                    insert(listOf(config))
                    multiDownloaderCallBack.singleSuccess(process.taskId)
                } else {
                    throw Exception(
                        Utils.getApp().getString(R.string.aria_download_engine_download_fail_x, config.downLoaderUrl)
                    )
                }
            }
            // The ?.let result is nullable, so the lambda ends in Unit explicitly; a taskId with
            // no tracked config is silently ignored.
            Unit
        }, onMultiDownloadFailure(multiDownloaderCallBack, this, multiDownloaderConfig), { taskId ->

            // 触发一次监听执行
            taskManager.callProcess(multiDownloaderConfig.taskId, true)

            // 完成当前taskId的下载任务
            taskManager.taskFinish(multiDownloaderConfig.taskId)

            // 全局下载完成后回调
            multiDownloaderCallBack.globalSuccess(
                multiDownloaderConfig.tasks.map { it.taskId })
        })
    }

    /**
     * Requests are stopped before their tracking is cleared; stopDownload keeps the same order for
     * one taskId.
     */
    override fun stopAllDownload() {
        requestManager.stopAllTask()
        taskManager.clearAllTask()
    }

    override fun stopDownload(taskId: String) {
        requestManager.stopTask(taskId)
        taskManager.clearTask(taskId)
    }

    override fun getDownloadSpeed(): Long {
        return taskManager.calculationAllDownloadSpeed()
    }

    override fun getDownloadSpeed(taskId: String): Long {
        return taskManager.calculationDownloadSpeed2(taskId)
    }

    /**
     * 过滤掉不需要下载的文件
     */
    private fun fliterNotDownloadConfig(multiDownloaderConfig: MultiDownloaderConfig) {
        // Builds a new list rather than editing in place; configs for which isFileNeedDownload is
        // false never reach the engine.
        multiDownloaderConfig.tasks = multiDownloaderConfig.tasks.filter {
            fileManager.isFileNeedDownload(config = it)
        }
    }

    /**
     * 过滤掉正在下载的文件
     */
    private fun fliterDownloadingConfig(multiDownloaderConfig: MultiDownloaderConfig) {
        multiDownloaderConfig.tasks = multiDownloaderConfig.tasks.filter {
            taskManager.getTask(it.taskId) == null
        }
    }

    private fun fliterSamePathConfig(multiDownloaderConfig: MultiDownloaderConfig) {
        val tempList: MutableList<IDownloadConfig> = ArrayList()
        val tempPathList: MutableList<String> = ArrayList()
        multiDownloaderConfig.tasks.forEach {
            // Deduplicates by full path (parentFile plus fileName) and the first wins.
            val path = File(it.parentFile, it.fileName).absolutePath
            // Two configs resolving to /sdcard/a/x.apk keep only the earlier one; each check scans
            // the kept list, so cost grows with the square of the task count.
            if (!tempPathList.contains(path)) {
                tempPathList.add(path)
                tempList.add(it)
            }
        }
        multiDownloaderConfig.tasks = tempList
    }

    private fun insert(list: List<IDownloadConfig>) {
        // Each verified file is logged with its absolute path and the current time in
        // milliseconds; with no downloadedInfoRepository set, nothing is stored.
        val downloadLogList = list.map {
            DownloadedInfo(
                it.taskId, File(it.parentFile, it.fileName).absolutePath, System.currentTimeMillis()
            )
        }
        DownloaderManager.downloadedInfoRepository?.insertLastDownloadInfoList(downloadLogList)
    }

    /**
     * The private constructor plus this holder object make INSTANCE the only engine created in
     * this class.
     */
    private object SingleTon {
        val HOLDER = AriaDownloadEngine()
    }

    companion object {
        val INSTANCE: AriaDownloadEngine = SingleTon.HOLDER
    }
}
