/*
 * Runs native video preloads on a 16-thread pool and tracks them by download URL in a concurrent
 * map. download reports every config complete at once when the preload-time setting is not
 * positive or the cache type is not 3. Otherwise it prepares one preloader per new URL and passes
 * it to submit. Each worker starts its preloader, calls the callback, then releases the preloader
 * and removes its own map entry. stopDownload can cancel a task that is queued or running.
 */
package cn.ralneza.android.core.playerpartner.preload

import cn.ralneza.android.third_party.video_preload.NativeVideoPreloader
import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheManager
import cn.ralneza.jaltetro.android.common.repository.storage.DownloadConfigStorage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.Volatile

object VideoPreloadEngine {

    private val executor: ExecutorService = Executors.newFixedThreadPool(16)

    /**
     * Holds live tasks by downloadUrl; an entry exists from submit until its worker finishes or
     * stopDownload removes it.
     */
    private val list: ConcurrentHashMap<String, PreloadTask> = ConcurrentHashMap()

    data class PreloadTask(
        val config: VideoPreloadConfig,
        val preloader: NativeVideoPreloader,
        val callback: Callback,
        @Volatile var running: Boolean = true
    )

    interface Callback {
        fun onDownloadComplete(config: VideoPreloadConfig)
    }

    /**
     * 支持开关设置，不处理预加载，直接返回成功
     */
    fun download(configs: List<VideoPreloadConfig>, callback: Callback) {
        val preDownloadVideoPreTime = DownloadConfigStorage.me
                .getPreDownloadVideoPreTime()
        if (preDownloadVideoPreTime <= 0) {
            configs.forEach { callback.onDownloadComplete(it) }
            return
        }
        val videoCacheType = JJVideoCacheManager.getInstance().strategy?.cache?.cacheType
        if (videoCacheType != 3) {
            configs.forEach { callback.onDownloadComplete(it) }
            return
        }

        // 过滤，已经存在于执行列表中的任务，后续不需要再次处理回调
        val linkedList = configs.filter {
            return@filter !list.containsKey(it.downloadUrl)
        }

        linkedList.forEach {
            val loader = NativeVideoPreloader()
            val task = PreloadTask(it, loader, callback)
            val proxyUrl = JJVideoCacheManager.getInstance().getProxyUrl(it.downloadUrl)
            // E.g. a setting of 3 gives 3,000,000.
            val preDownloadSize = preDownloadVideoPreTime * 1000 * 1000
            loader.prepare(proxyUrl, 0, preDownloadSize, 15 * 1000 * 1000)
            submit(task)
        }
    }

    private fun submit(task: PreloadTask) {
        list[task.config.downloadUrl] = task

        executor.execute {
            try {
                // A task stopped while still queued skips start and never gets the callback; on an
                // exception the callback is also skipped and only a log line is written.
                if(task.running) {
                    task.preloader.start()
                    task.callback.onDownloadComplete(task.config)
                }
            } catch (e: Exception) {
                VideoPreloadLogger.e("任务执行异常")
            } finally {
                task.running = false
                task.preloader.release()
                // The two-argument remove deletes the entry only if it still maps to this task, so
                // a newer task for the same URL stays registered.
                list.remove(task.config.downloadUrl, task)
            }
        }
    }

    /* 停止下载 */
    fun stopDownload(downloadUrl: String) {
        val remove = this.list.remove(downloadUrl)
        if(remove == null) {
            return
        }
        // Clearing running makes a still-queued worker skip start; that worker's finally block
        // still releases the preloader.
        remove.running = false
        remove.preloader.stop()
    }

}
