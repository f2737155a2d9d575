package cn.ralneza.videocache

import cn.ralneza.videocache.file.DiskUsage
import cn.ralneza.videocache.file.FileNameGenerator
import cn.ralneza.videocache.headers.HeaderInjector
import cn.ralneza.videocache.metrics.ProxyTimingStrategy
import java.io.File

/**
 * The settings of a proxy server: where files go, how they are named and trimmed, the headers
 * added to origin requests.
 */
class Config(
    @JvmField val cacheRoot: File,
    @JvmField val fileNameGenerator: FileNameGenerator,
    @JvmField val diskUsage: DiskUsage,
    @JvmField val headerInjector: HeaderInjector,
    @JvmField val serverType: ProxyCacheServerType = ProxyCacheServerType.STANDARD,
    @JvmField val timingStrategy: ProxyTimingStrategy = ProxyTimingStrategy()
) {
    fun generateCacheFile(url: String): File = File(cacheRoot, fileNameGenerator.generate(url))
}
