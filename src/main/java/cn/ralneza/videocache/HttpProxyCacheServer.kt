/*
 * A server socket is bound to a free loopback port, and a daemon thread accepts connections and
 * hands each socket to a pool of eight threads. Each socket is read as a GetRequest. Ping requests
 * are answered by the Pinger; any other request goes to the HttpProxyCacheServerClients kept for
 * its decoded URL in clientsMap. When ProxyCacheManager has a metrics store, the request's proxy,
 * network and timing facts are written under the URL's play id before and after it is served.
 * getProxyUrl picks between an existing cache file, the proxy URL and the original URL.
 */
package cn.ralneza.videocache

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import cn.ralneza.videocache.file.DiskUsage
import cn.ralneza.videocache.file.FileNameGenerator
import cn.ralneza.videocache.file.Md5FileNameGenerator
import cn.ralneza.videocache.file.TotalCountLruDiskUsage
import cn.ralneza.videocache.file.TotalSizeLruDiskUsage
import cn.ralneza.videocache.headers.EmptyHeadersInjector
import cn.ralneza.videocache.headers.HeaderInjector
import cn.ralneza.videocache.log.LogManager
import cn.ralneza.videocache.metrics.ProxyData
import cn.ralneza.videocache.metrics.ProxySessionMetrics
import cn.ralneza.videocache.metrics.ProxyTimingStrategy
import cn.ralneza.videocache.net.NetworkTypeUtils
import cn.ralneza.videocache.provider.ProxyCacheManager
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A local HTTP proxy on 127.0.0.1 that plays a URL while saving it to a cache file: the player
 * is given [getProxyUrl]; later plays of a cached URL are served from the file.
 */
open class HttpProxyCacheServer(protected val config: Config) {

    companion object {
        const val PROXY_HOST = "127.0.0.1"

        @JvmStatic
        fun formatProxyUrl(port: Int, url: String): String =
            String.format(Locale.US, "http://%s:%d/%s", PROXY_HOST, port, ProxyCacheUtils.encode(url))
    }

    /**
     * Uses every Builder default.
     */
    constructor(context: Context) : this(Builder(context).buildConfig())

    private val clientsLock = Any()
    /**
     * One clients object per decoded URL, made on its first request and removed only by
     * shutdownClients.
     */
    private val clientsMap = ConcurrentHashMap<String, HttpProxyCacheServerClients>()
    /**
     * At most eight requests are processed at once; further accepted sockets wait in the pool's
     * queue.
     */
    private val socketProcessor: ExecutorService = Executors.newFixedThreadPool(8)
    private val serverSocket: ServerSocket
    val port: Int
    private val waitConnectionThread: Thread
    protected val pinger: Pinger

    init {
        val inetAddress = InetAddress.getByName(PROXY_HOST)
        serverSocket = ServerSocket(0, 8, inetAddress)
        port = serverSocket.localPort
        val startSignal = CountDownLatch(1)
        waitConnectionThread = Thread({
            // Counted down as soon as the accept thread runs, so the constructor's await returns
            // only after that thread has started.
            startSignal.countDown()
            waitForRequest()
        }, "VideoCacheProxy:$port")
        waitConnectionThread.isDaemon = true
        waitConnectionThread.start()
        startSignal.await()
        // The Pinger is made after the accept thread is running, so the isAlive log below can
        // reach it.
        pinger = Pinger(PROXY_HOST, port)
        LogManager.i("Proxy cache server started. Is it alive? ${isAlive()}")
    }

    /** The URL the player is to use: the cached file, the proxy, or [url] itself if the proxy is down. */
    fun getProxyUrl(url: String): String = getProxyUrl(url, true)

    open fun getProxyUrl(url: String, allowCachedFileUri: Boolean): String {
        // When the URL's cache file exists, the player gets the file itself, and diskUsage.touch
        // is told it was used so size trimming treats it as recent.
        if (allowCachedFileUri && isCached(url)) {
            val cacheFile = getCacheFile(url)
            touchFileSafely(cacheFile)
            return Uri.fromFile(cacheFile).toString()
        }
        // If the ping gets no answer, the player is given the origin URL and nothing is cached for
        // this play.
        return if (isAlive()) appendToProxyUrl(url) else url
    }

    open fun appendToProxyUrl(url: String): String = formatProxyUrl(port, url)

    fun isCached(url: String): Boolean = getCacheFile(url).exists()

    fun getCacheFile(url: String): File = config.generateCacheFile(url)

    fun getCacheRoot(): File = config.cacheRoot

    fun isAlive(): Boolean = pinger.ping(3, 70)

    fun shutdown() {
        LogManager.i("Shutdown proxy server")
        shutdownClients()
        waitConnectionThread.interrupt()
        try {
            // The interrupt alone does not end a blocked accept; closing the socket makes accept
            // throw, and waitForRequest skips logging because the socket is closed.
            if (!serverSocket.isClosed) serverSocket.close()
        } catch (e: IOException) {
            onError(ProxyCacheException("Error shutting down proxy server", e))
        }
        // Stops the pool from taking new sockets; requests already running are not interrupted.
        socketProcessor.shutdown()
    }

    private fun shutdownClients() {
        synchronized(clientsLock) {
            clientsMap.values.forEach { it.shutdown() }
            clientsMap.clear()
        }
    }

    private fun touchFileSafely(cacheFile: File) {
        try {
            config.diskUsage.touch(cacheFile)
        } catch (e: IOException) {
            LogManager.e("Error touching file $cacheFile", e)
        }
    }

    private fun waitForRequest() {
        try {
            while (!Thread.currentThread().isInterrupted) {
                // Blocks until a player connects; a closed serverSocket makes it throw, which ends
                // the loop.
                val socket = serverSocket.accept()
                // The time of accept, so startMetrics can record how long the socket waited in the
                // pool's queue.
                val enqueueMs = SystemClock.elapsedRealtime()
                LogManager.d("Accept new socket $socket")
                socketProcessor.submit { processSocket(socket, enqueueMs) }
            }
        } catch (e: IOException) {
            if (!serverSocket.isClosed) onError(ProxyCacheException("Error during waiting connection", e))
        }
    }

    protected open fun processSocket(socket: Socket, enqueueMs: Long) {
        val start = SystemClock.elapsedRealtime()
        var url: String? = null
        try {
            val request = GetRequest.read(socket.getInputStream(), config.serverType)
            LogManager.d("Request to cache proxy:$request")
            val decoded = ProxyCacheUtils.decode(request.uri)
            url = decoded
            // Ping requests skip metrics and clients.
            if (pinger.isPingRequest(decoded)) {
                pinger.responseToPing(socket)
            } else {
                startMetrics(decoded, start, enqueueMs)
                getClients(decoded).processRequest(request, socket)
            }
        } catch (e: SocketException) {
            LogManager.d("Closing socket… Socket is closed by client.")
        } catch (e: ProxyCacheException) {
            onError(ProxyCacheException("Error processing request", e))
        } catch (e: IOException) {
            onError(ProxyCacheException("Error processing request", e))
        } finally {
            // Runs on every outcome, so the socket is always closed. url stays null when the
            // request could not be read, and endMetrics then does nothing.
            releaseSocket(socket)
            endMetrics(url, start)
            LogManager.d("Opened connections: " + getClientsCount())
        }
    }

    /**
     * getOrPut under clientsLock, so concurrent first requests for one URL share a single clients
     * object.
     */
    protected fun getClients(url: String): HttpProxyCacheServerClients = synchronized(clientsLock) {
        clientsMap.getOrPut(url) { HttpProxyCacheServerClients(url, config) }
    }

    protected fun getClientsCount(): Int = synchronized(clientsLock) {
        // The sum of the active clients over every URL.
        clientsMap.values.sumOf { it.getClientsCount() }
    }

    protected fun releaseSocket(socket: Socket) {
        try {
            // Each step is tried on its own and its failure ignored, so one failing step does not
            // keep the socket open.
            if (!socket.isInputShutdown) socket.shutdownInput()
        } catch (e: IOException) {
        }
        try {
            if (!socket.isOutputShutdown) socket.shutdownOutput()
        } catch (e: IOException) {
        }
        try {
            if (!socket.isClosed) socket.close()
        } catch (e: IOException) {
        }
    }

    protected open fun onError(e: Throwable) {
        LogManager.e("HttpProxyCacheServer error", e)
    }

    /** Records a play's proxy facts (when a metrics store is set): alive, port, network, wait. */
    protected fun startMetrics(url: String, startMs: Long, enqueueMs: Long) {
        // Without a metrics store, nothing is recorded.
        val provider = ProxyCacheManager.getProxyCacheMetricsProvider() ?: return
        try {
            val playId = VideoCacheUtils.getPlayId(url)
            val metrics = provider.get(playId) ?: ProxySessionMetrics()
            metrics.proxy.alive = true
            metrics.proxy.port = port
            // The source is first judged by whether the cache file exists; endMetrics can set it
            // to cache afterwards.
            metrics.proxy.source = if (isCached(url)) ProxyData.PROXY_SOURCE_CACHE else ProxyData.PROXY_SOURCE_HTTP
            metrics.net.netEnv = NetworkTypeUtils.networkType
            metrics.net.netOK = NetworkTypeUtils.isNetworkOK()
            metrics.req.url = url
            // The time from accept until a pool thread picked the socket up.
            metrics.timing.localConnect = startMs - enqueueMs
            provider.put(playId, metrics)
        } catch (e: Exception) {
            LogManager.e("startMetrics error", e)
        }
    }

    /** Adds how long the response took and the origin's timings. */
    protected fun endMetrics(url: String?, startMs: Long) {
        if (url == null) return
        val provider = ProxyCacheManager.getProxyCacheMetricsProvider() ?: return
        try {
            val playId = VideoCacheUtils.getPlayId(url)
            // Only fills a record that startMetrics made for this play.
            val metrics = provider.get(playId) ?: return
            metrics.timing.localResponse = SystemClock.elapsedRealtime() - startMs
            // When the URL's last proxy cache served the whole content from cache, the source is
            // set to cache. Otherwise the origin's header time, first-byte time and status code
            // are copied in.
            clientsMap[url]?.lastProxyCache?.let { cache ->
                if (cache.servedFromCache) {
                    metrics.proxy.source = ProxyData.PROXY_SOURCE_CACHE
                } else {
                    metrics.timing.header = cache.originHeaderMs
                    metrics.timing.ttfb = cache.originTtfbMs
                    metrics.resp.code = cache.originHttpCode
                }
            }
            provider.put(playId, metrics)
        } catch (e: Exception) {
            LogManager.e("endMetrics error", e)
        }
    }

    /**
     * Settings of a new server. Defaults: the app's "video-cache" folder, MD5 file names, at most
     * 512 MB of cache.
     */
    open class Builder(context: Context) {
        private var cacheRoot: File = StorageUtils.getIndividualCacheDirectory(context)
        private var fileNameGenerator: FileNameGenerator = Md5FileNameGenerator()
        private var diskUsage: DiskUsage = TotalSizeLruDiskUsage(DEFAULT_MAX_SIZE)
        private var headerInjector: HeaderInjector = EmptyHeadersInjector()
        private var serverType: ProxyCacheServerType = ProxyCacheServerType.STANDARD
        private var timingStrategy: ProxyTimingStrategy = ProxyTimingStrategy()

        open fun serverType(type: ProxyCacheServerType): Builder = apply { serverType = type }

        /**
         * Rejects a null folder through Preconditions.checkNotNull.
         */
        open fun cacheDirectory(file: File): Builder = apply { cacheRoot = Preconditions.checkNotNull(file) }

        open fun fileNameGenerator(fileNameGenerator: FileNameGenerator): Builder =
            apply { this.fileNameGenerator = fileNameGenerator }

        /**
         * maxCacheSize, maxCacheFilesCount and diskUsage each replace the disk-usage policy, so
         * the last one called wins.
         */
        open fun maxCacheSize(maxSize: Long): Builder = apply { diskUsage = TotalSizeLruDiskUsage(maxSize) }

        open fun maxCacheFilesCount(count: Int): Builder = apply { diskUsage = TotalCountLruDiskUsage(count) }

        open fun diskUsage(diskUsage: DiskUsage): Builder = apply { this.diskUsage = diskUsage }

        open fun headerInjector(headerInjector: HeaderInjector): Builder = apply { this.headerInjector = headerInjector }

        open fun timingStrategy(timingStrategy: ProxyTimingStrategy): Builder = apply { this.timingStrategy = timingStrategy }

        open fun build(): HttpProxyCacheServer = HttpProxyCacheServer(buildConfig())

        /**
         * Copies the Builder's current choices into a Config; changing the Builder later does not
         * affect a server already built.
         */
        fun buildConfig(): Config =
            Config(cacheRoot, fileNameGenerator, diskUsage, headerInjector, serverType, timingStrategy)

        companion object {
            // 512 × 1024 × 1024 = 536870912 bytes.
            private const val DEFAULT_MAX_SIZE = 512L * 1024 * 1024
        }
    }
}
