/*
 * Collects optional proxy cache settings and replays them onto a server builder chosen by type
 * when build() runs. Setters only store values in nullable fields. build() asks
 * ProxyCacheServerFactory for the builder matching serverType, forwards just the fields that were
 * set, always passes the timing strategy, and returns the built server. The log callback is the
 * exception: it goes to LogManager at once rather than at build time.
 */
package cn.ralneza.videocache

import android.content.Context
import cn.ralneza.videocache.file.DiskUsage
import cn.ralneza.videocache.file.FileNameGenerator
import cn.ralneza.videocache.headers.HeaderInjector
import cn.ralneza.videocache.log.LogCallback
import cn.ralneza.videocache.log.LogManager
import cn.ralneza.videocache.metrics.ProxyTimingStrategy
import java.io.File

/**
 * 统一构建入口（服务端封装）：
 * - 和 HttpProxyCacheServer / VideoThirdProxyCacheServer 的 Builder 参数看齐；
 * - 仅暴露常用配置；
 * - 构建最终仍返回既有的 HttpProxyCacheServer 实例。
 */
class ProxyCacheServerBuilder(
    private val context: Context
) {
    /** 代理服务器已经支持的 type（标准/三方） */
    private var serverType: ProxyCacheServerType = ProxyCacheServerType.STANDARD
    /** SDK 核心 builder 需要的可选参数（允许为空） */
    private var cacheDirectory: File? = null
    /**
     * A null field means not configured, and build() then leaves the underlying builder's own
     * default untouched.
     */
    private var fileNameGenerator: FileNameGenerator? = null
    private var maxCacheSize: Long? = null
    private var maxCacheFilesCount: Int? = null
    private var diskUsage: DiskUsage? = null
    private var headerInjector: HeaderInjector? = null

    /** 时序策略：默认使用 ProxyTimingStrategy 的默认参数 */
    private var timingStrategy: ProxyTimingStrategy = ProxyTimingStrategy()

    /**
     * 通过类型进行分发构建：
     * ProxyCacheServerType.STANDARD        -> HttpProxyCacheServer
     * ProxyCacheServerType.VIDEO_THIRD     -> VideoThirdProxyCacheServer
     */
    fun serverType(type: ProxyCacheServerType) = apply {
        this.serverType = type
    }
    /** 以下均为 Builder 可选项，仅在设置后生效 */
    fun cacheDirectory(file: File) = apply { this.cacheDirectory = file }
    fun fileNameGenerator(fileNameGenerator: FileNameGenerator) = apply { this.fileNameGenerator = fileNameGenerator }
    fun maxCacheSize(maxSize: Long) = apply { this.maxCacheSize = maxSize }
    fun maxCacheFilesCount(count: Int) = apply { this.maxCacheFilesCount = count }
    fun diskUsage(diskUsage: DiskUsage) = apply { this.diskUsage = diskUsage }
    fun headerInjector(headerInjector: HeaderInjector) = apply { this.headerInjector = headerInjector }
    /**
     * LogManager receives the callback immediately, so it takes effect whether or not build() is
     * called afterwards.
     */
    fun logCallback(logCallback: LogCallback): ProxyCacheServerBuilder {
        LogManager.setLogCallback(logCallback)
        return this
    }
    /** 配置时序策略（可空，null 表示使用默认策略） */
    fun timingStrategy(timingStrategy: ProxyTimingStrategy?) = apply {
        // Passing null resets this to a fresh default strategy instead of keeping a previously set
        // one.
        this.timingStrategy = timingStrategy ?: ProxyTimingStrategy()
    }

    /**
     * 构建：
     * - 针对 STANDARD：使用 HttpProxyCacheServer.Builder；
     * - 针对 VIDEO_THIRD：使用 VideoThirdProxyCacheServer.Builder。
     */
    fun build(): HttpProxyCacheServer {
        // The factory already applies serverType to the builder, so it is not forwarded again
        // below.
        val builder = ProxyCacheServerFactory.createBuilder(context,serverType)
        cacheDirectory?.let { builder.cacheDirectory(it) }
        fileNameGenerator?.let { builder.fileNameGenerator(it) }
        maxCacheSize?.let { builder.maxCacheSize(it) }
        maxCacheFilesCount?.let { builder.maxCacheFilesCount(it) }
        diskUsage?.let { builder.diskUsage(it) }
        headerInjector?.let { builder.headerInjector(it) }
        builder.timingStrategy(timingStrategy)
        return builder.build()
    }
}
