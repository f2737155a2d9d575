/*
 * Runs one download through the Aria library and blocks the calling thread until it ends.
 * startAsync stores the config and callbacks, registers this object as an Aria listener, creates
 * the target directory and starts the task, then waits on a one-count latch. The stop, cancel,
 * fail and complete callbacks, as well as stop(), count the latch down and unregister the
 * listener, and that lets startAsync return. Until then, onTaskRunning forwards progress to the
 * process callback. taskStatus makes stop() do nothing once a terminal callback has finished the
 * task.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import cn.ralneza.android.common.downloader.R
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.OkHttpDownloaderProcess
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.scheduler.TaskSchedulers
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.RecordUtil
import com.blankj.utilcode.util.Utils
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class AriaSingleDownloader : DownloadTaskListener, IAriaDownloader {
    companion object {
        private const val STATUS_TASK_PREPARING = 0
        private const val STATUS_TASK_DOWNLOADING = 1
        private const val STATUS_TASK_FINISHED = 2
    }

    /**
     * Goes from preparing to downloading after startTask returns, and to finished in the terminal
     * callbacks; stop() checks it.
     */
    private val taskStatus = AtomicInteger(STATUS_TASK_PREPARING)
    /**
     * Created anew in each startAsync. Each ending path counts it down, so await returns after the
     * first of them.
     */
    private lateinit var cdl :CountDownLatch
    private lateinit var config :IDownloadConfig
    @Volatile
    private var errorCallback :((Exception) -> Unit)? = null
    @Volatile
    private var processCallback :((OkHttpDownloaderProcess) -> Unit)? = null
    @Volatile
    private var successCallback :((OkHttpDownloaderProcess) -> Unit)? = null
    /**
     * Holds the result of create() as a string and stays empty until a create call succeeds.
     */
    private var taskId :String = ""
    /**
     * Counts failed create attempts across startTask's recursive retries.
     */
    private var retryTimes = 0

    fun startAsync(
        downloaderConfig: IDownloadConfig,
        processCallback: ((OkHttpDownloaderProcess) -> Unit)? = null,
        successCallback: ((OkHttpDownloaderProcess) -> Unit)? = null,
        errorCallback: ((Exception) -> Unit)? = null
    ) {
        cdl = CountDownLatch(1)
        config = downloaderConfig
        this.processCallback = processCallback
        this.successCallback = successCallback
        this.errorCallback = errorCallback
        // Registration comes before the task is created, so callbacks fired as soon as the task
        // exists reach this object.
        registerListener()
        // If the directory cannot be made, the error is reported and the method returns before
        // await, so the caller is not blocked.
        if (!createParentDir()){
            errorCallback?.invoke(Exception(Utils.getApp().getString(R.string.create_download_file_parent_dir_fail)))
            cdl.countDown()
            release()
            return
        }
        startTask()
        taskStatus.set(STATUS_TASK_DOWNLOADING)
        try {
            // Blocks until a terminal callback, stop(), or startTask giving up counts the latch
            // down; an interrupt is passed to errorCallback instead.
            cdl.await()
        }catch (e :InterruptedException){
            errorCallback?.invoke(e)
        }
    }

    /**
     * Stops all Aria download tasks, not only this one's, then releases the waiting startAsync.
     * The isInitialized check covers stop() being called before any startAsync.
     */
    override fun stop() {
        if (taskStatus.get() != STATUS_TASK_FINISHED){
            Aria.download(this)
                .stopAllTask()
            if (::cdl.isInitialized) cdl.countDown()
            release()
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    /**
     * Ends the wait without calling either the success or the error callback.
     */
    override fun onTaskStop(task: DownloadTask?) {
        if (!checkTaskIsBelongToCurrentObj(task)){
            return
        }
        taskStatus.set(STATUS_TASK_FINISHED)
        cdl.countDown()
        release()
    }

    /**
     * Like onTaskStop, cancellation ends the wait with no callback.
     */
    override fun onTaskCancel(task: DownloadTask?) {
        if (!checkTaskIsBelongToCurrentObj(task)){
            return
        }
        taskStatus.set(STATUS_TASK_FINISHED)
        cdl.countDown()
        release()
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        if (!checkTaskIsBelongToCurrentObj(task)){
            return
        }
        // The config-check message is used only when Aria passes neither a task nor an exception;
        // an exception that is passed is reported unchanged.
        val message = if(task == null && e==null){
            Utils.getApp().getString(R.string.aria_downloader_check_download_config_fail)
        }else{
            Utils.getApp().getString(R.string.aria_downloader_download_fail )
        }
        errorCallback?.invoke(e?:Exception(message))
        taskStatus.set(STATUS_TASK_FINISHED)
        // Removes this URL's entities from Aria's task list and deletes their records with true.
        // The complete path deletes them with false and leaves the list untouched.
        val downloadEntities = Aria.download(this).getDownloadEntity(config.downLoaderUrl)
        downloadEntities?.let {
            Aria.download(this).taskList.removeAll(downloadEntities)
            downloadEntities.forEach { entity -> RecordUtil.delNormalTaskRecord(entity, true) }
        }
        cdl.countDown()
        release()
    }

    override fun onTaskComplete(task: DownloadTask?) {
        if (!checkTaskIsBelongToCurrentObj(task)){
            return
        }
        // Reports a final progress of 1.0, with current and total both set to the file size (0
        // when the task is null), then sends the same values as success.
        processCallback?.invoke(
            OkHttpDownloaderProcess(config.taskId,task?.fileSize?:0L, task?.fileSize?:0L,1.0)
        )
        successCallback?.invoke(
            OkHttpDownloaderProcess(config.taskId,task?.fileSize?:0L, task?.fileSize?:0L,1.0)
        )
        taskStatus.set(STATUS_TASK_FINISHED)
        val downloadEntities = Aria.download(this).getDownloadEntity(config.downLoaderUrl)
        downloadEntities?.let {
            downloadEntities.forEach { entity -> RecordUtil.delNormalTaskRecord(entity, false) }
        }
        cdl.countDown()
        release()
    }

    override fun onTaskRunning(task: DownloadTask) {
        val entity = task.entity
        // Forwards only tasks whose entity key equals the configured URL. The percent is divided
        // by 100, so 45 becomes 0.45.
        if (entity.key != config.downLoaderUrl) return
        processCallback?.invoke(
            OkHttpDownloaderProcess(config.taskId,task.currentProgress,task.fileSize,task.percent /100.0,task.speed)
        )
    }

    private fun startTask() {
        try {
            // Skips Aria's permission and occupied-path checks and saves to parentFile/fileName,
            // the same path createParentDir prepares.
            taskId = Aria.download(Utils.getApp())
                .load(config.downLoaderUrl)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setFilePath("${config.parentFile}${File.separator}${config.fileName}")
                .create().toString()
        }catch (e:Exception){
            // On a failed create, deletes the URL's records and retries by recursion. The counter
            // reaches 3 on the third failure, so the code gives up after one try plus two retries.
            val downloadEntities = Aria.download(this).getDownloadEntity(config.downLoaderUrl)
            downloadEntities?.let {
                downloadEntities.forEach { entity -> RecordUtil.delNormalTaskRecord(entity, false) }
            }
            retryTimes++
            if (retryTimes > 2){
                errorCallback?.invoke(e)
                cdl.countDown()
                release()
                return
            }
            startTask()
        }
    }


    private fun registerListener() {
        // Registered in every case, also when all records for the URL are in the states 3..6, so the
        // callbacks of a task already in progress reach this object.
        Aria.download(this).register()
    }

    /**
     * Returns whether the parent directory exists after the attempt, so a directory that already
     * exists also returns true. A path with no parent returns false.
     */
    private fun createParentDir(): Boolean {
        val downloadFileFullPath = "${config.parentFile}${File.separator}${config.fileName}"
        val parentDir = File(downloadFileFullPath).parent
        if (parentDir == null || parentDir.isBlank()){
            return false
        }
        val parentFile = File(parentDir)
        if (!parentFile.exists()){
            parentFile.mkdirs()
        }
        return parentFile.exists()
    }

    /**
     * Matches a task by its entity key against the configured URL; for a null task the result
     * depends on taskId.
     */
    private fun checkTaskIsBelongToCurrentObj(task: DownloadTask?):Boolean {
        task?.let {
            val entity = task.entity
            if (entity.key != config.downLoaderUrl) {
                return false
            }
        } ?: return !(taskId.isBlank() && taskId != "-1")
        return true
    }

    /**
     * Unregisters from both Aria's download receiver and the task scheduler; each ending path
     * calls this.
     */
    private fun release() {
        Aria.download(this).unRegister()
        TaskSchedulers.getInstance().unRegister(this)
    }
}
