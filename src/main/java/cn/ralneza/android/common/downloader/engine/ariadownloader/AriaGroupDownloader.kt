/*
 * Downloads a batch of files as one Aria group task and reports per-file progress and results
 * through callbacks, blocking the caller of startAsync until the group ends. startAsync stores the
 * callbacks, registers this object as the Aria listener, derives one directory plus relative sub
 * paths from the configured tasks, creates the group and then waits on a one-count latch. Group
 * callbacks act only on events whose entity id equals the stored taskId. Completion, stop and
 * cancel release the latch directly, and failures release it through stop, after which startAsync
 * unregisters. Sub-task events are mapped back to config entries by matching their key against the
 * download URL.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import android.annotation.SuppressLint
import cn.ralneza.android.common.downloader.R
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.OkHttpDownloaderProcess
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadGroupTaskListener
import com.arialyy.aria.core.queue.DGroupTaskQueue
import com.arialyy.aria.core.scheduler.SubTaskListener
import com.arialyy.aria.core.scheduler.TaskSchedulers
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.File.separator
import java.util.concurrent.CountDownLatch

class AriaGroupDownloader(private val config: MultiDownloaderConfig) : DownloadGroupTaskListener,
    SubTaskListener<DownloadGroupTask, DownloadEntity>, IAriaDownloader {

    /**
     * Created with a count of one for each startAsync call; any single countDown lets the waiting
     * startAsync return.
     */
    private lateinit var downloadFinishCdl: CountDownLatch
    private var processCallback: ((IDownloadConfig, OkHttpDownloaderProcess) -> Unit)? = null
    private var errorCallback: ((Exception) -> Unit)? = null
    private var successCallback: ((OkHttpDownloaderProcess) -> Unit)? = null
    /**
     * Written on the thread running startAsync and read in the Aria callbacks; -1 stands for no
     * group created yet.
     */
    @Volatile
    private var taskId: Long = -1L

    fun startAsync(
        processCallback: ((IDownloadConfig, OkHttpDownloaderProcess) -> Unit)? = null,
        successCallback: ((OkHttpDownloaderProcess) -> Unit)? = null,
        errorCallback: ((Exception) -> Unit)? = null
    ) {
        // Callbacks are stored before registering so events that arrive during creation already
        // find them.
        this.processCallback = processCallback
        this.successCallback = successCallback
        this.errorCallback = errorCallback
        downloadFinishCdl = CountDownLatch(1)
        Aria.download(this).register()

        // Everything below the "JoJo" directory is passed to Aria as the sub file name
        val rootPath = config.tasks.firstOrNull()?.parentFile?.substringBefore(
            separator + "JoJo" + separator
        ) ?: run {
            // With an empty task list there is no parent path, so this returns without creating a
            // task or invoking any callback.
            Aria.download(this).unRegister()
            return
        }
        // With parentFile "/sdcard/app/JoJo/audio" and fileName "a.mp3", rootPath is
        // "/sdcard/app", dirPath "/sdcard/app/JoJo/" and the sub path is "audio/a.mp3". A parent
        // path without a "JoJo" segment is itself dirPath, and the sub path is the file name.
        val dirPath = if (rootPath == config.tasks.first().parentFile) rootPath + separator
            else rootPath + separator + "JoJo" + separator
        // Each sub path is the full target path with dirPath stripped, so the group writes every
        // file to parentFile/fileName.
        val subPaths = config.tasks.map {
            "${it.parentFile}$separator${it.fileName}".removePrefix(dirPath)
        }
        createParentPath(dirPath)

        // Both pools of the group queue are emptied before the new group is loaded.
        DGroupTaskQueue.getInstance()?.executePool?.allTask?.clear()
        DGroupTaskQueue.getInstance()?.cachePool?.allTask?.clear()
        taskId = Aria.download(this).loadGroup(config.tasks.map {
            it.downLoaderUrl
        }).ignoreCheckPermissions().ignoreFilePathOccupy().ignoreTaskOccupy().unknownSize()
            .setDirPath(dirPath).setSubFileName(subPaths).create()

        // A taskId of -1 after create means no group was created; stop releases the latch so
        // nothing waits, then the error is reported.
        if (taskId == -1L) {
            stop()
            errorCallback?.invoke(Exception(Utils.getApp().getString(R.string.aria_create_download_task_fail)))
            return
        }
        // Blocks the calling thread until complete, stop, cancel or a failure counts the latch
        // down.
        downloadFinishCdl.await()
        Aria.download(this).unRegister()
        TaskSchedulers.getInstance().unRegister(this)
    }

    private fun createParentPath(parentPath: String) {
        if (!File(parentPath).exists()) {
            File(parentPath).mkdirs()
        }
    }

    override fun stop() {
        // Counted down first so a thread waiting in startAsync is released even if the cleanup
        // below throws.
        downloadFinishCdl.countDown()
        try {
            Aria.download(this).removeAllTask(false)
            Aria.download(this).unRegister()
            TaskSchedulers.getInstance().unRegister(this)
            // Stops every Aria download started from the application context, not only this group.
            Aria.download(Utils.getApp()).stopAllTask()
        } catch (e: Exception) {
            printfE(e)
        }
    }

    private fun printfE(e: Exception) {
        e.printStackTrace()
    }

    override fun onTaskStop(task: DownloadGroupTask?) {
        task ?: return
        task.entity ?: return
        // Events for groups other than the one created here are ignored.
        if (taskId != task.entity.id) {
            return
        }
        downloadFinishCdl.countDown()
    }

    override fun onTaskCancel(task: DownloadGroupTask?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        downloadFinishCdl.countDown()
    }

    override fun onPre(task: DownloadGroupTask?) {

    }

    override fun onTaskPre(task: DownloadGroupTask?) {

    }

    override fun onTaskResume(task: DownloadGroupTask?) {

    }

    override fun onTaskStart(task: DownloadGroupTask?) {

    }

    override fun onTaskRunning(task: DownloadGroupTask?) {

    }

    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        // A null exception is replaced by a new one carrying a message from the string resources
        // before the error callback runs.
        errorCallback?.invoke(e ?: Exception(
            if (e == null) Utils.getApp().getString(R.string.aria_downloader_check_download_config_fail) else Utils.getApp()
                .getString(R.string.aria_downloader_download_fail)
        ))
        // stop also counts the latch down, so startAsync returns after a failure.
        stop()
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        // Checks each configured file at parentFile/fileName; the first missing file is reported
        // and stops the group, so later files are not checked and success is not signalled.
        config.tasks.forEach {
            val localFile = File("${it.parentFile}$separator${it.fileName}")
            if (localFile.exists()) {
                // do nothing
            } else {
                errorCallback?.invoke(Exception(it.downLoaderUrl + Utils.getApp().getString(R.string.local_file_not_exist) + "==>" + localFile.absolutePath))
                stop()
                return
            }
        }
        downloadFinishCdl.countDown()
    }

    override fun onNoSupportBreakPoint(task: DownloadGroupTask?) {

    }

    override fun onSubTaskPre(task: DownloadGroupTask?, subTask: DownloadEntity?) {

    }

    override fun onSubTaskStop(task: DownloadGroupTask?, subTask: DownloadEntity?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        subTask ?: return

    }

    override fun onSubTaskCancel(task: DownloadGroupTask?, subTask: DownloadEntity?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }

    }

    override fun onSubTaskStart(task: DownloadGroupTask?, subTask: DownloadEntity?) {

    }

    override fun onSubTaskRunning(task: DownloadGroupTask?, subTask: DownloadEntity?) {
        subTask ?: return
        // Matches the entity to the first config entry with the same URL; an unknown key drops the
        // event. Unlike the other sub-task handlers, no taskId check is made here.
        val config = config.tasks.firstOrNull {
            it.downLoaderUrl == subTask.key
        } ?: return
        // Aria's percent is scaled to a fraction, so a percent of 45 gives a process of 0.45.
        processCallback?.invoke(config, OkHttpDownloaderProcess(
            taskId = config.taskId,
            currentLength = subTask.currentProgress,
            totalLength = subTask.fileSize,
            process = subTask.percent / 100.0,
            downloadSpeed = subTask.speed
        ))
    }

    @SuppressLint("CheckResult")
    override fun onSubTaskComplete(task: DownloadGroupTask?, subTask: DownloadEntity?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        subTask ?: return
        val config = config.tasks.firstOrNull {
            it.downLoaderUrl == subTask.key
        } ?: return

        // The success callback runs on the RxJava io scheduler rather than on the thread that
        // delivered the Aria event.
        Observable.just(config).observeOn(Schedulers.io()).doOnError {
            errorCallback?.invoke(Exception(it))
        }.subscribe {
            // A finished file reports its file size as both current and total length with process
            // 1.0.
            successCallback?.invoke(OkHttpDownloaderProcess(
                taskId = config.taskId,
                currentLength = subTask.fileSize,
                totalLength = subTask.fileSize,
                process = 1.0
            ))
        }
    }

    override fun onSubTaskFail(task: DownloadGroupTask?, subTask: DownloadEntity?, e: Exception?) {
        task ?: return
        task.entity ?: return
        if (taskId != task.entity.id) {
            return
        }
        // As with a group failure, one failing file reports an error and stops the whole group.
        errorCallback?.invoke(e ?: Exception(
            if (e == null) Utils.getApp().getString(R.string.aria_downloader_check_download_config_fail) else Utils.getApp()
                .getString(R.string.aria_downloader_download_fail)
        ))
        stop()
    }

    override fun onWait(task: DownloadGroupTask?) {

    }

}
