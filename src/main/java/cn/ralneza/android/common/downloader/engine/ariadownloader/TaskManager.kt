/*
 * Tracks multi-file downloads grouped under a parent config and turns each file's progress into
 * per-parent totals for callbacks. File progress enters through updateProcess, which forwards it
 * to the parent's callback and emits the parent id on a subject. One shared subscription keeps the
 * last emission per parent each second and sums that parent's files into progressMap. A separate
 * one-second interval started by loopForCallback reports each parent's aggregate through
 * callProcess and then zeroes its stored speed, so a parent without new progress reports speed 0
 * on the next tick. addTask must precede initMultiTask, and taskFinish or clearAllTask stop the
 * streams.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import android.net.TrafficStats
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.OkHttpDownloaderProcess
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class TaskManager {
    //任务集合，用于对多任务进行全局的进度通知
    private val taskMap = ConcurrentHashMap<String, Pair<MultiDownloaderConfig, MultiDownloaderCallBack>>()
    /**
     * Latest aggregate per parent id, written by updateTotalProcess; its per and currentSize are
     * the baseline for the next aggregate.
     */
    private val progressMap = ConcurrentHashMap<String, OkHttpDownloaderProcess>()
    /**
     * Keyed by file task id; each value keeps its parent id so a parent's files are found by
     * scanning the values.
     */
    private val multiTasksProgressMap = ConcurrentHashMap<String, TaskDownloadProcess>()
    private var receiveData =
        ConcurrentHashMap<String, ConcurrentHashMap<Long, Long>>() // 接收数据的总线程安全集合（记录每一秒网络数据的回调）

    // 更新所有任务总进度
    private val updateTotalSubject = PublishSubject.create<String>()

    /**
     * Guards creation of the shared aggregation subscription so concurrent initMultiTask calls
     * create only one.
     */
    private val updateSubscriptionLock = Any()
    /**
     * Last TrafficStats received-bytes reading, seeded by loopForCallback and advanced on each
     * aggregation; one reading is shared by all parents.
     */
    private var netSpeed: Long = 0

    /**
     * Every subscription created here, so clearAllTask can dispose them together.
     */
    private val disposabes = ConcurrentLinkedDeque<Disposable>()
    /**
     * Handle of the one-second reporting interval; a live handle makes loopForCallback return
     * early.
     */
    private var progressDispatcher = AtomicReference<Disposable?>(null)
    /**
     * Handle of the aggregation subscription; null or disposed lets initMultiTask build a new one.
     */
    private var updateTotalDispatcher = AtomicReference<Disposable?>(null)

    fun addTask(config: MultiDownloaderConfig, callback: MultiDownloaderCallBack) {
        // A repeated taskId replaces the earlier config and callback.
        taskMap[config.taskId] = config to callback
    }

    fun initMultiTask(taskId: String) {
        val task = taskMap[taskId] ?: return
        // Each file starts at zero so the parent's average counts files that have not reported
        // yet: two files, one at 0.5, average 0.25.
        task.first.tasks.forEach { singleTask ->
            multiTasksProgressMap[singleTask.taskId] =
                TaskDownloadProcess(
                    task.first.taskId, OkHttpDownloaderProcess(singleTask.taskId, 0, 0, 0.0)
                )
        }
        // Lock-free fast path; the same check is repeated inside the lock.
        if (updateTotalSubject.hasObservers()) return
        synchronized(updateSubscriptionLock) {
            if (!updateTotalSubject.hasObservers()) {
                val hasSubscriber = updateTotalDispatcher.get()
                if ((hasSubscriber == null || hasSubscriber.isDisposed)) {
                    // Only one throttled subscription serves all parent tasks; each parent id is
                    // throttled on its own, so every parent is recomputed in each one-second window.
                    updateTotalSubject
                        .compose(RxJava2Util.io2main())
                        .groupBy { it }
                        .flatMap { it.throttleLast(1, TimeUnit.SECONDS) }
                        .subscribe { sizeTaskId ->
                            val processList = multiTasksProgressMap.values.filter { process ->
                                process.multiConfigTaskId == sizeTaskId
                            }.map {
                                it.process
                            }

                            //发送当前总大小的任务进度，并计算aria当前总进度
                            updateTotalProcess(sizeTaskId, processList)
                        }.apply {
                            updateTotalDispatcher.set(this)
                            disposabes.push(this)
                        }
                }
            }
        }
    }


    /**
     * Looks up a file, not a parent, across all parents and returns the first match, or null.
     */
    fun getTask(taskId: String): IDownloadConfig? {
        taskMap.values.forEach { task ->
            val singleTask = task.first.tasks.find { it.taskId == taskId }
            if (singleTask != null) return singleTask
        }
        return null
    }

    fun updateProcess(config: MultiDownloaderConfig, process: OkHttpDownloaderProcess) {
        // A file id not registered by initMultiTask is not stored and never counts toward the
        // total, though it still reaches singleProcess.
        multiTasksProgressMap[process.taskId]?.process = process
        taskMap[config.taskId]?.second?.singleProcess(
            process.taskId,
            process.currentSize,
            process.totalSize,
            process.per
        )
        updateTotalSubject.onNext(config.taskId)// 更新所有任务总进度(每秒更新)
    }

    private data class TaskDownloadProcess(
        val multiConfigTaskId: String,
        var process: OkHttpDownloaderProcess
    )

    /**
     * 发送当前总大小的任务进度，并计算aria当前总进度
     */
    private fun updateTotalProcess(
        taskId: String,
        processList: List<OkHttpDownloaderProcess>
    ) {
        /**
         * A parent with no registered files gets a zeroed aggregate so callProcess still has a
         * value to report.
         */
        if (processList.isEmpty()) {
            progressMap[taskId] = OkHttpDownloaderProcess(taskId, 0, 0, 0.0)
            return
        }

        /**
         * Sums sizes, per and speed of all files; the summed per is averaged below.
         */
        val totalProcess =
            processList.reduce { accumulator, aria2Process ->
                OkHttpDownloaderProcess(
                    "",
                    accumulator.currentSize + aria2Process.currentSize,
                    accumulator.totalSize + aria2Process.totalSize,
                    accumulator.per + aria2Process.per,
                    accumulator.speed + aria2Process.speed
                )
            }

        val currentSize = totalProcess.currentSize
        val totalSize = totalProcess.totalSize
        /**
         * Average progress that never falls below the stored value: files at 0.4 and 0.8 give 0.6,
         * but if 0.7 was stored before, 0.7 is kept.
         */
        val per = (totalProcess.per / processList.size).coerceAtLeast(progressMap[taskId]?.per ?: 0.0)
        /**
         * Bytes gained since the previous aggregate; the speed reset in loopForCallback keeps
         * currentSize, so this baseline survives it.
         */
        val tempSpeed = currentSize - (progressMap[taskId]?.currentSize ?: 0L)
        val trafficBytes =
            try {
                // Device-wide received bytes since the last reading; if TrafficStats throws, the
                // progress delta is used instead.
                val trafficBytes = TrafficStats.getTotalRxBytes() - netSpeed
                netSpeed = TrafficStats.getTotalRxBytes()
                trafficBytes
            } catch (e: Exception) {
                tempSpeed
            }
        //用于防止暂停后继续下载速度的计算错误，流量差值不明显时以进度变化量为准
        val speed = if (trafficBytes - tempSpeed > 100) trafficBytes else tempSpeed

        /**
         * Example: progress delta 2000 with traffic 2050 keeps 2000, since the gap of 50 is not
         * over 100; traffic 3000 reports 3000.
         */
        progressMap[taskId] = OkHttpDownloaderProcess(
            taskId, currentSize, totalSize, per = per, speed = speed
        )
    }

    /**
     * Synchronized together with the handle check so two callers cannot start two intervals.
     */
    @Synchronized
    fun loopForCallback() {
        val hasSubscriber = progressDispatcher.get()
        if (hasSubscriber != null && !hasSubscriber.isDisposed) return
        // Seeds the traffic baseline so the first aggregate measures from this moment.
        netSpeed = TrafficStats.getTotalRxBytes()
        Observable.interval(1, java.util.concurrent.TimeUnit.SECONDS, Schedulers.io())
            .onErrorReturn {
                1
            }
            .doOnNext {
                taskMap.forEach { task ->
                    val process = progressMap[task.key]
                    // Reports first, then zeroes speed; replace writes only if the aggregate still
                    // equals the one read, so a newer one from updateTotalProcess is not
                    // overwritten.
                    callProcess(task.key)
                    if (process != null) progressMap.replace(
                        task.key, process,
                        OkHttpDownloaderProcess(
                            task.key, process.currentSize, process.totalSize, per = process.per, speed = 0L
                        )
                    )
                }
            }.subscribe().apply {
                progressDispatcher.set(this)
                disposabes.push(this)
            }
    }


    //计算全局的下载速度
    fun calculationAllDownloadSpeed(): Long {
        // Averages rather than sums parent speeds: 300 and 100 give 200.
        val speeds = taskMap.values.map { calculationDownloadSpeed2(it.first.taskId) }
        if (speeds.isEmpty()) return 0
        return speeds.reduce { accumulator, i ->
            accumulator + i
        } / speeds.size
    }

    fun clearAllTask() {
        taskMap.clear()
        progressMap.clear()
        multiTasksProgressMap.clear()
        // Clearing the handles lets the next initMultiTask and loopForCallback start fresh
        // streams.
        progressDispatcher.get()?.dispose()
        progressDispatcher.set(null)
        updateTotalDispatcher.get()?.dispose()
        updateTotalDispatcher.set(null)

        receiveData.clear()
        disposabes.forEach {
            it.dispose()
        }
        disposabes.clear()
    }

    /**
     * Drops one parent and its files but, unlike taskFinish, leaves both streams running even if
     * no parent remains.
     */
    fun clearTask(taskId: String) {
        taskMap.remove(taskId)
        progressMap.remove(taskId)
        receiveData.remove(taskId)

        // Matching keys are gathered first and removed in a second pass.
        val removeKeys = mutableListOf<String>()
        multiTasksProgressMap.entries.forEach {
            val key = it.key
            val task = it.value
            if (task.multiConfigTaskId == taskId) {
                removeKeys += key
            }
        }

        removeKeys.forEach {
            multiTasksProgressMap.remove(it)
        }

    }

    /**
     * Nothing is reported until the parent has an aggregate; finish forces progress to 1.0
     * whatever per is stored.
     */
    fun callProcess(taskId: String, finish: Boolean = false) {
        val process = progressMap[taskId] ?: return
        val callback = taskMap[taskId]?.second

        callback?.globalProcess(
            process.currentSize,
            process.totalSize,
            if (finish) 1.0 else process.per,
            calculationDownloadSpeed2(taskId)
        )
    }

    fun taskFinish(taskId: String) {
        if (taskMap.containsKey(taskId)) {
            val task = taskMap[taskId]
            taskMap.remove(taskId)
            progressMap.remove(taskId)
            task?.first?.tasks?.forEach {
                receiveData.remove(it.taskId)
                multiTasksProgressMap.remove(it.taskId)
            }
        }
        // Checked even for an unknown taskId; once no parent remains both streams stop, so
        // initMultiTask and loopForCallback must run again for later tasks.
        if (taskMap.isEmpty()) {
            progressDispatcher.get()?.dispose()
            progressDispatcher.set(null)
            updateTotalDispatcher.get()?.dispose()
            updateTotalDispatcher.set(null)
        }
    }

    /**
     * Speed from the latest aggregate, or 0 for an unknown parent, a parent without an aggregate,
     * or right after loopForCallback's reset.
     */
    fun calculationDownloadSpeed2(taskId: String): Long {
        if (!taskMap.containsKey(taskId)) return 0
        val process = progressMap[taskId]
        return process?.speed ?: 0L
    }


    /**
     * Computes speed from receiveData timestamps instead of the aggregate in progressMap.
     */
    @Deprecated("")
    fun calculationDownloadSpeed(taskId: String): Long {
        if (!taskMap.containsKey(taskId)) return 0
        val task = taskMap[taskId]
        if (task?.first?.tasks.isNullOrEmpty()) return 0

        val singleTaskList = task?.first?.tasks?.mapNotNull {
            val taskReceiveData = receiveData[it.taskId] ?: return@mapNotNull null
            taskReceiveData
        }
        if (singleTaskList.isNullOrEmpty()) return 0

        // 计算当前时间的一秒前的时间戳
        val oneSecondAgo = System.currentTimeMillis() - 1000

        // Per file, sums entries stamped within the last second: entries at now-500 ms with 200
        // and now-1500 ms with 300 give 200; results are then summed across files.
        val singleReceiveBytesList = singleTaskList.map { taskReceiveData ->
            if (taskReceiveData.isEmpty()) return@map 0L
            // 计算在最近一秒内的下载字节数总和
            val summedData = taskReceiveData.map { entry ->
                if (entry.key > oneSecondAgo) {
                    entry.value
                } else {
                    0L
                }
            }

            summedData.reduce { acc, next -> acc + next }
        }


        if (singleReceiveBytesList.isEmpty()) return 0

        return singleReceiveBytesList.reduce { acc, next -> acc + next }
    }
}
