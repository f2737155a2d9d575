package cn.ralneza.android.common.downloader.bean

import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import java.io.File
import java.util.UUID

/**
 * A batch of downloads under one [taskId] (a random id when none is given).
 */
class MultiDownloaderConfig(
    taskId: String? = null,
    tasks: List<IDownloadConfig> = emptyList(),
    val priority: Int = 0,
    val tag: Any? = null
) {
    constructor(downloaderConfigs: List<IDownloadConfig>) : this(null, downloaderConfigs)

    val taskId: String = if (taskId.isNullOrEmpty()) UUID.randomUUID().toString() else taskId

    var tasks: List<IDownloadConfig> = tasks

    /** Puts the tasks whose file is already on disk first (they only need checking). */
    fun sortTasks() {
        val (local, remote) = tasks.partition { File(it.parentFile, it.fileName).exists() }
        tasks = local + remote
    }

    override fun toString(): String = "MultiDownloaderConfig(taskId=$taskId, tasks=${tasks.size})"
}
