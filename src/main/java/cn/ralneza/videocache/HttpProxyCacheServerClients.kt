/*
 * Counts the concurrent requests for one URL so that they share one HttpProxyCache. The first
 * request, or the first after the cache was released, builds the cache from an HttpUrlSource and a
 * FileCache, and each request runs through it. The request that brings the count to zero shuts the
 * cache down. Starting, finishing and shutdown all lock this object, so creating, counting and
 * releasing the cache never interleave.
 */
package cn.ralneza.videocache

import cn.ralneza.videocache.file.FileCache
import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger

/**
 * The players of one URL: they share one [HttpProxyCache], made for the first and shut when the
 * last one leaves.
 */
class HttpProxyCacheServerClients(private val url: String, private val config: Config) {

    private val clientsCount = AtomicInteger(0)

    @Volatile
    private var proxyCache: HttpProxyCache? = null

    /** The cache of the last request, kept for the metrics after it ends. */
    @Volatile
    var lastProxyCache: HttpProxyCache? = null
        private set

    @Throws(ProxyCacheException::class, IOException::class)
    fun processRequest(request: GetRequest, socket: Socket) {
        val cache = startProcessRequest()
        try {
            cache.processRequest(request, socket)
        } finally {
            // This runs in finally so that a failed request still gives up its share; otherwise
            // the count never reaches zero and the cache stays open.
            finishProcessRequest()
        }
    }

    @Synchronized
    private fun startProcessRequest(): HttpProxyCache {
        val cache = proxyCache ?: newHttpProxyCache().also { proxyCache = it }
        clientsCount.incrementAndGet()
        lastProxyCache = cache
        return cache
    }

    @Synchronized
    private fun finishProcessRequest() {
        if (clientsCount.decrementAndGet() <= 0) {
            proxyCache?.shutdown()
            proxyCache = null
        }
    }

    fun shutdown() {
        synchronized(this) {
            proxyCache?.shutdown()
            proxyCache = null
            clientsCount.set(0)
        }
    }

    fun getClientsCount(): Int = clientsCount.get()

    private fun newHttpProxyCache(): HttpProxyCache {
        val source = HttpUrlSource(url, config.headerInjector)
        val cache = FileCache(config.generateCacheFile(url), config.diskUsage)
        return HttpProxyCache(source, cache)
    }
}
