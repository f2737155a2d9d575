/*
 * Exposes download, pre-download, CDN selection and cache-cleanup operations through one object
 * that forwards each call to one of two implementations looked up through ARouter. Download and
 * CDN calls go to the service bridge, and cache calls go to the cache bridge. Each bridge is
 * resolved once, on first use, and the result is kept even when it is null. When a bridge is
 * missing, calls that return nothing do nothing, and calls that return a value fall back to a
 * fixed default.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export

import android.content.Context

import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerBridge
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerCache
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerCacheBridge
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.Observable
import io.reactivex.Observer

import java.io.File
import java.io.FileNotFoundException
import java.util.Date

import okhttp3.OkHttpClient

object ResourceManager : ResourceManagerService, ResourceManagerCache {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one lookup; a null
     * result is cached and never looked up again.
     */
    private val resourceService: ResourceManagerBridge? by lazy {
        ARouter.getInstance().navigation(ResourceManagerBridge::class.java)
    }
    /**
     * Kept separate from the service bridge, so cache calls can work while download calls do
     * nothing, or the reverse.
     */
    private val resourceCache: ResourceManagerCacheBridge? by lazy {
        ARouter.getInstance().navigation(ResourceManagerCacheBridge::class.java)
    }

    override fun initResourceManager(
        context: Context,
        cdnUrl: String,
        resourceFile: String,
        environment: String,
        preDownloadConfigUrl: String
    ) {
        // With no service bridge, initialization is skipped without any error.
        resourceService?.initResourceManager(context, cdnUrl, resourceFile, environment, preDownloadConfigUrl)
    }

    override fun <T> downloadWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double, Long>>?,
        cdns: List<String>?,
        taskId: String?,
        needUnzip: Boolean,
        engine: Downloader?,
        checkValidDuration: Boolean
    ): Observable<T>? {
        // Gives null rather than an empty Observable when the bridge is missing, so callers must
        // null-check before subscribing.
        return resourceService?.downloadWithRxJava(config, processObserver, cdns, taskId, needUnzip, engine, checkValidDuration)
    }

    override fun <T> downloadFilterWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double, Long>>?,
        cdns: List<String>?,
        taskId: String?,
        needUnzip: Boolean,
        filter: Filter,
        engine: Downloader?,
        checkValidDuration: Boolean
    ): Observable<T>? {
        // Same as downloadWithRxJava, but it also passes a single Filter to the bridge.
        return resourceService?.downloadFilterWithRxJava(config, processObserver, cdns, taskId, needUnzip, filter, engine, checkValidDuration)
    }

    override fun <T> download(
        taskId: String,
        config: T,
        resourceDownloaderCallBack: ResourceDownloaderCallBack,
        filters: List<Filter>,
        cdns: List<String>?,
        needUnzip: Boolean,
        engine: Downloader?,
        checkValidDuration: Boolean
    ) {
        // With no bridge, the callback is never invoked, so callers waiting on it get neither
        // success nor failure.
        resourceService?.download(taskId, config, resourceDownloaderCallBack, filters, cdns, needUnzip, engine, checkValidDuration)
    }

    override fun stopAllPreDownload() {
        resourceService?.stopAllPreDownload()
    }

    override fun <T> preDownloadWithRxJava(
        taskId: String,
        config: T,
        cdns: List<String>?,
        processObserver: Observer<Pair<Double, Long>>?
    ): Observable<T>? {
        // Takes taskId first and has no unzip, engine or validity options, unlike the other
        // download paths.
        return resourceService?.preDownloadWithRxJava(taskId, config, cdns, processObserver)
    }

    override fun getBestCdn(): CdnInfo {
        // The fallback is a newly built placeholder CdnInfo with both flags false, so callers
        // always receive an object and never null.
        return resourceService?.getBestCdn() ?: CdnInfo(false, false, "", "", "", "")
    }

    override fun getCdns(): List<CdnInfo> {
        // The fallback is a new empty list on each call, so callers may add to it without
        // affecting later calls.
        return resourceService?.getCdns() ?: mutableListOf()
    }

    override fun setBestCdn(cdnInfo: CdnInfo) {
        resourceService?.setBestCdn(cdnInfo)
    }

    override fun initOkHttpClient(okHttpClient: OkHttpClient) {
        resourceService?.initOkHttpClient(okHttpClient)
    }

    override fun getDownloadSpeed(): Long {
        // The fallback 0 looks the same as a measured speed of zero.
        return resourceService?.getDownloadSpeed() ?: 0L
    }

    override fun clearCacheUntilSize(targetSize: Long, targetDirs: File): Boolean {
        // The fallback false looks the same as the bridge reporting false.
        return resourceCache?.clearCacheUntilSize(targetSize, targetDirs) ?: false
    }

    override fun clearCacheBeyondSize(targetSize: Long, targetDirs: File): Boolean {
        return resourceCache?.clearCacheBeyondSize(targetSize, targetDirs) ?: false
    }

    /**
     * Same fallback as the size-based clears: false when the cache bridge is missing.
     */
    override fun clearCacheOutTime(time: Date, targetDirs: File): Boolean {
        return resourceCache?.clearCacheOutTime(time, targetDirs) ?: false
    }

    @Throws(FileNotFoundException::class)
    override fun verifyCacheResource(
        lessonId: Int,
        stepId: Int,
        resourceUrl: String,
        delete: Boolean
    ): Boolean {
        return resourceCache?.verifyCacheResource(lessonId, stepId, resourceUrl, delete) ?: false
    }

    override fun <T> isResourceNeedDownload(config: T, cdns: List<String>): Boolean {
        // The fallback is true, so with no cache bridge every resource counts as needing download,
        // e.g. a cached config is fetched again.
        return resourceCache?.isResourceNeedDownload(config, cdns) ?: true
    }
}
