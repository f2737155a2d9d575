/*
 * Exposes resource-package downloads as RxJava Observables built on a callback-based download
 * method that launches a DownloadTask on the IO dispatcher. Both public download entry points lead
 * into one private builder. It supplies a task id, puts the caller's filter ahead of two fixed
 * filters, and turns callbacks into emissions, progress updates and errors. Pre-downloads are
 * tracked in a concurrent map keyed by task id, and any new download cancels them first. CDN
 * selection, OkHttp setup and initialization are passed on to Initializer.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import android.content.Context

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.android.common.downloader.DownloaderManager
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.download.ResourceDownloader
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.exception.FreeSpaceNotEnoughException
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.DuplicateRemovalFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.LocalUrlFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.filters.SuffixFilter
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.client.feat.resourcemanager.MsgException
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerBridge
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

//<editor-fold desc="资源包管理组件">
class ResourceManagerServiceImpl : ResourceManagerBridge {

    private var context: Context? = null

    /**
     * One Disposable per running pre-download task id. An entry is added on subscribe and removed
     * on error, first emission, disposal or stopAllPreDownload.
     */
    private val preDownloadRunning = ConcurrentHashMap<String, Disposable>()

    override fun init(context: Context) {
        this@ResourceManagerServiceImpl.context = context
    }

    override fun initResourceManager(
        context: Context,
        cdnUrl: String,
        resourceFile: String,
        environment: String,
        preDownloadConfigUrl: String,
    ) {
        Initializer.init(
            context = context,
            cdnUrl = cdnUrl,
            resourceFile = resourceFile,
            environment = environment,
            preDownloadConfigUrl = preDownloadConfigUrl
        )
    }

    override fun <T> downloadWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double/*进度*/, Long/*速度*/>>?,
        cdns: List<String>?,
        taskId: String?,
        needUnzip: Boolean,
        engine: Downloader?,
        checkValidDuration: Boolean,
    ): Observable<T> {
        // A null taskId is replaced by a fresh random UUID, so each such call gets a distinct id.
        // The filter falls back to the default, SuffixFilter.
        return realDownloadWithRxJava(
            taskId ?: UUID.randomUUID().toString(),
            config,
            processObserver,
            cdns,
            needUnzip,
            engine = engine,
            checkValidDuration = checkValidDuration
        )
    }

    override fun <T> downloadFilterWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double, Long>>?,
        cdns: List<String>?,
        taskId: String?,
        needUnzip: Boolean,
        filter: Filter,
        engine: Downloader?,
        checkValidDuration: Boolean,
    ): Observable<T> {
        return realDownloadWithRxJava(
            taskId = taskId ?: UUID.randomUUID().toString(),
            config = config,
            processObserver = processObserver,
            cdns = cdns,
            needUnzip = needUnzip,
            filter = filter,
            engine = engine,
            checkValidDuration = checkValidDuration
        )
    }

    private fun <T> realDownloadWithRxJava(
        taskId: String,
        config: T,
        processObserver: Observer<Pair<Double, Long>>?,
        cdns: List<String>?,
        needUnzip: Boolean = true,
        filter: Filter = SuffixFilter,
        engine: Downloader? = null,
        checkValidDuration: Boolean,
    ): Observable<T> {
        // This runs when the Observable is built, not when it is subscribed. Merely requesting any
        // download, including a new pre-download, disposes every pre-download in progress.
        stopAllPreDownload()
        // The caller's filter is placed first in the list, ahead of DuplicateRemovalFilter and
        // LocalUrlFilter.
        val filters = listOf(filter, DuplicateRemovalFilter, LocalUrlFilter)
        // The Observable is cold: each subscription starts its own download under the same taskId,
        // and success emits the config once and then completes. Disposing the result stops the
        // task by its id through ResourceDownloader.
        return Observable.create<T> { emitter ->
            download(
                taskId,
                config,
                object : ResourceDownloaderCallBack {
                    override fun start() {
                    }

                    override fun success() {
                        emitter.onNext(config!!)
                        emitter.onComplete()
                    }

                    override fun fail(e: Throwable) {
                        // Low-storage failures are rewrapped as MsgException with code 401 and the
                        // original message. Every other error passes through unchanged.
                        val ex = when (e) {
                            is FreeSpaceNotEnoughException -> MsgException(
                                e.message,
                                401
                            )
                            else -> e
                        }
                        emitter.onError(ex)
                        emitter.onComplete()
                    }

                    override fun process(
                        currentOffset: Long,
                        totalLength: Long,
                        per: Double,
                        speed: Long,
                    ) {
                        // Only the percentage and the speed reach the observer; offset and total
                        // length are dropped. Progress is skipped entirely when no observer is
                        // given.
                        processObserver?.onNext(Pair(per, speed))
                    }
                },
                filters,
                cdns,
                needUnzip,
                engine,
                checkValidDuration = checkValidDuration
            )
        }.doOnDispose { ResourceDownloader.stopWithId(taskId) }
    }


    override fun <T> download(
        taskId: String,
        config: T,
        resourceDownloaderCallBack: ResourceDownloaderCallBack,
        filters: List<Filter>,
        cdns: List<String>?,
        needUnzip: Boolean,
        engine: Downloader?,
        checkValidDuration: Boolean,
    ) {
        // Returns at once. The task runs in a GlobalScope coroutine on the IO dispatcher, so it is
        // not tied to any caller lifecycle and reports only through the callback.
        GlobalScope.launch(
            Dispatchers.IO,
            block = DownloadTask(
                config,
                filters,
                this@ResourceManagerServiceImpl,
                taskId,
                cdns?.map {
                    // Each URL string becomes a CdnInfo carrying only resourceUrl. A null cdns
                    // list stays null.
                    CdnInfo(resourceUrl = it)
                },
                engine,
                checkValidDuration,
                resourceDownloaderCallBack,
                needUnzip
            )
        )
    }

    override fun <T> preDownloadWithRxJava(
        taskId: String,
        config: T,
        cdns: List<String>?,
        processObserver: Observer<Pair<Double, Long>>?,
    ): Observable<T> {
        // The check runs at call time, but the id is registered only on subscribe. A duplicate is
        // therefore rejected only while an earlier subscribed pre-download with that id is still
        // running.
        if (preDownloadRunning.containsKey(taskId)) {
            return Observable.error(RuntimeException("repeat pre download"))
        }

        // Pre-downloads never unzip. Removing the entry on the first emission is enough because
        // success emits exactly once.
        return downloadWithRxJava(
            config = config,
            processObserver = processObserver,
            cdns = cdns,
            taskId = taskId,
            needUnzip = false
        ).doOnError {
            preDownloadRunning.remove(taskId)
        }.doOnNext {
            preDownloadRunning.remove(taskId)
        }.doOnDispose {
            preDownloadRunning.remove(taskId)
        }.doOnSubscribe {
            preDownloadRunning[taskId] = it
        }
    }

    override fun stopAllPreDownload() {
        // Disposing each subscription also reaches the doOnDispose in realDownloadWithRxJava,
        // which stops the task. Clear then empties the map whatever the callbacks removed.
        preDownloadRunning.values.forEach { it.dispose() }
        preDownloadRunning.clear()
    }

    internal fun callInMain(call: () -> Unit) {
        // Posts the lambda to the main dispatcher via GlobalScope without waiting. It does not run
        // inline, even when the caller is already on the main thread.
        GlobalScope.launch(Dispatchers.Main) { call() }
    }

    override fun getBestCdn(): CdnInfo {
        // Falls back to a fixed built-in CDN entry when Initializer has no best CDN, so callers
        // never get null.
        return Initializer.getBestCdn() ?: CdnInfo(
            name = "线路2",
            resourceUrl = "https://cdn.example/resource-file/content/v0",
            host = "https://cdn.example/resource-file/main",
            resourceMainUrl = "https://cdn.example"
        )
    }

    override fun getCdns(): List<CdnInfo> {
        // Null entries are dropped, and a missing list becomes empty.
        return Initializer.getCdnsWithEnvironment()?.filterNotNull() ?: emptyList()
    }

    override fun setBestCdn(cdnInfo: CdnInfo) {
        Initializer.updateBestCdn(cdnInfo, true)
    }


    override fun initOkHttpClient(okHttpClient: OkHttpClient) {
        Initializer.initOkHttp(okHttpClient)
    }

    override fun getDownloadSpeed(): Long {
        // Reports the default engine's speed, not that of a particular task or of a custom engine
        // passed to a download.
        return DownloaderManager.getDefaultEngine().getDownloadSpeed()
    }
}

//</editor-fold>
