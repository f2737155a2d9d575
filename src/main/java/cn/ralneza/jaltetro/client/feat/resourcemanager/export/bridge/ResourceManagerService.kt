/*
 * Declares the contract for the resource download service. Setup goes through initResourceManager
 * and initOkHttpClient. Downloads of a generic config run either through a
 * ResourceDownloaderCallBack or as RxJava Observables. Each download can be narrowed by Filter, a
 * CDN list, an unzip flag, a custom Downloader engine and a valid-duration check. Progress, when
 * an Observer is given, arrives as Pair<Double, Long>. The interface also covers CDN listing,
 * reading and setting the best CDN, and querying the download speed.
 */
package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge

import android.content.Context
import cn.ralneza.android.common.downloader.Downloader
import cn.ralneza.jaltetro.android.common.environment.bean.NetWorkEnvironment
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack
import io.reactivex.Observable
import io.reactivex.Observer
import okhttp3.OkHttpClient

/**
 * Kotlin does not let an override redeclare default argument values, so the defaults written here
 * are the ones every caller gets. The Rx variants return a nullable Observable, so callers must
 * handle null before they subscribe.
 */
interface ResourceManagerService {
    /**
     * 初始化下载器
     */
    fun initResourceManager(
        context: Context,
        cdnUrl: String,
        resourceFile: String,
        @NetWorkEnvironment environment: String,
        preDownloadConfigUrl: String
    )

    /**
     * 设置配置的 OkHttpClient
     */
    fun initOkHttpClient(
        okHttpClient: OkHttpClient
    )

    /**
     * 下载
     *
     * @param config
     * @param resourceDownloaderCallBack 回调
     */
    fun <T> download(
        taskId: String,
        config: T,
        resourceDownloaderCallBack: ResourceDownloaderCallBack,
        filters: List<Filter> = emptyList(),
        cdns: List<String>? = null,
        needUnzip: Boolean = true,
        engine: Downloader? = null,
        checkValidDuration: Boolean = false
    )

    /**
     * 下载
     *
     * @param config
     * @param processObserver 观察者
     */
    fun <T> downloadWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double, Long>>? = null,
        cdns: List<String>? = null,
        taskId: String? = null,
        needUnzip: Boolean = true,
        engine: Downloader? = null,
        checkValidDuration: Boolean = false
    ): Observable<T>?

    /**
     * 下载过滤
     *
     * @param config
     * @param processObserver 观察者
     */
    fun <T> downloadFilterWithRxJava(
        config: T,
        processObserver: Observer<Pair<Double, Long>>? = null,
        cdns: List<String>? = null,
        taskId: String? = null,
        needUnzip: Boolean = true,
        filter: Filter,
        engine: Downloader? = null,
        checkValidDuration: Boolean = false
    ): Observable<T>?

    /**
     * 停止所有预下载任务
     */
    fun stopAllPreDownload()

    /**
     * 获取推荐cdn列表
     */
    fun getCdns(): List<CdnInfo>

    /**
     * 获取推荐CDN
     */
    fun getBestCdn(): CdnInfo?

    /**
     * 设置默认的cdn
     */
    fun setBestCdn(cdnInfo: CdnInfo)

    /**
     * 预下载
     *
     * @param taskId 任务id
     * @param config 资源
     * @return 观察者,需要订阅
     */
    fun <T> preDownloadWithRxJava(
        taskId: String,
        config: T,
        cdns: List<String>? = null,
        processObserver: Observer<Pair<Double, Long>>? = null
    ): Observable<T>?

    /**
     * 获得下载速度
     */
    fun getDownloadSpeed(): Long
}
