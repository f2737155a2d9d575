/*
 * Starts Aria-based downloads for a multi-task config and tracks each run by its task id so it can
 * be stopped later. exexuteMultiTask initializes Aria and clears the cache, then picks a
 * single-file or a group downloader. Each path calls startAsync inside an Observable, turns an
 * error reported through its callback into a stream error, and keeps the downloader in
 * ariaDownLoaders while the stream runs. Subscriptions are stored per task id in
 * downloadDisposableMap, and stopTask and stopAllTask stop the downloaders and clear those
 * subscriptions.
 */
package cn.ralneza.android.common.downloader.engine.ariadownloader

import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.config.IDownloadConfig
import cn.ralneza.android.common.downloader.engine.okhttpdownloader.OkHttpDownloaderProcess

import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class RequestManager {
    /**
     * Subscriptions per task id; life reuses an existing CompositeDisposable, so starting the same
     * id twice keeps both subscriptions under one key.
     */
    private val downloadDisposableMap = ConcurrentHashMap<String, CompositeDisposable>()
    /**
     * The running downloader per task id; a second start with the same id replaces the earlier
     * entry.
     */
    private val ariaDownLoaders = ConcurrentHashMap<String, IAriaDownloader>()

    fun exexuteMultiTask(config: MultiDownloaderConfig,
                         scheduler: Scheduler,
                         process: (IDownloadConfig, OkHttpDownloaderProcess) -> Unit = { _, _ -> },
                         next: (OkHttpDownloaderProcess) -> Unit = {},
                         error: (Throwable) -> Unit = {},
                         complete: (String) -> Unit = {}
    ) {
        // If Aria init or clearing the cache throws, error gets the exception and no download
        // starts.
        try {
            // 初始化aria框架
            Aria.init(Utils.getApp())
            DownloaderManager.clearCache()
        } catch (e: Exception) {
            error(e)
            return
        }

        when {
            // Only exactly one task takes the single path; an empty task list also goes to the
            // group downloader.
            config.tasks.size == 1 -> executeWithSingleDownloader(config, scheduler, process, next, error, complete)
            else -> executeWithGroupDownloader(config, scheduler, process, next, error, complete)
        }
    }

    fun stopAllTask() {
        ariaDownLoaders.values.forEach { it.stop() }
        ariaDownLoaders.clear()
        // Clearing disposes each held subscription, which runs its doOnDispose hook.
        downloadDisposableMap.values.forEach { it.clear() }
        downloadDisposableMap.clear()
    }

    fun stopTask(taskId: String) {
        // Removing the entry first leaves the later doFinally removal with nothing to remove.
        ariaDownLoaders.remove(taskId)?.stop()
        downloadDisposableMap.remove(taskId)?.clear()
    }

    private fun executeWithGroupDownloader(config: MultiDownloaderConfig,
                                           scheduler: Scheduler,
                                           process: (IDownloadConfig, OkHttpDownloaderProcess) -> Unit = { _, _ -> },
                                           next: (OkHttpDownloaderProcess) -> Unit = {},
                                           error: (Throwable) -> Unit = {},
                                           complete: (String) -> Unit = {}) {
        val tasks = config.tasks
        val downloader = AriaGroupDownloader(config)
        life(Observable.just(tasks)
            .map {
                // The downloader is registered when map runs, not when the Observable is built.
                ariaDownLoaders[config.taskId] = downloader
                var exp: Exception? = null
                downloader.startAsync(
                    process,
                    next,
                    { exp = it }
                )
                // The error callback's exception is rethrown only if it was set before startAsync
                // returned; it then reaches error instead of complete.
                if (exp != null) throw exp as Exception
            }
            .subscribeOn(scheduler)
            .doOnDispose { downloader.stop() }
            .doFinally { ariaDownLoaders.remove(config.taskId) }
            .subscribe({ complete(config.taskId) }, { error(it) }),
            config.taskId)
    }

    private fun executeWithSingleDownloader(config: MultiDownloaderConfig,
                                            scheduler: Scheduler,
                                            process: (IDownloadConfig, OkHttpDownloaderProcess) -> Unit = { _, _ -> },
                                            next: (OkHttpDownloaderProcess) -> Unit = {},
                                            error: (Throwable) -> Unit = {},
                                            complete: (String) -> Unit = {}) {
        val downloader = AriaSingleDownloader()
        // delay emits on RxJava's default computation scheduler, so map runs there after 30 ms.
        // Errors reach the caller through doOnError, and complete is called only on normal
        // completion.
        life(Observable.just(config.tasks[0])
            .delay(30, TimeUnit.MILLISECONDS)
            .map {
                ariaDownLoaders[config.taskId] = downloader
                var exp: Exception? = null
                // Only the first task is downloaded, and each progress update is passed to process
                // together with that task's config.
                downloader.startAsync(
                    it,
                    { next ->
                        process.invoke(it, next)
                    },
                    null,
                    {
                        exp = it
                    }
                )
                // an interrupted download is not reported as an error
                if (exp != null && exp !is InterruptedException)
                    throw exp as Exception
            }
            .subscribeOn(scheduler)
            .doOnDispose { downloader.stop() }
            .doOnError { error(it) }
            .doFinally { ariaDownLoaders.remove(config.taskId) }
            .subscribe({}, {}, { complete(config.taskId) }),
            config.taskId)
    }

    /**
     * A null target returns at once, without creating an entry for the task id.
     */
    private fun life(target: Disposable?, taskId: String) {
        val disposable = downloadDisposableMap[taskId] ?: CompositeDisposable()
        disposable.add(target ?: return)
        downloadDisposableMap[taskId] = disposable
    }
}
