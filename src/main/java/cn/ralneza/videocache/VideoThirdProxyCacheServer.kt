/*
 * Runs a local proxy cache server that rewrites http MP4 URLs into loopback URLs under a fixed
 * path prefix, and on each accepted socket strips that prefix to recover the origin URL. Each
 * request is read from the socket. Pings are answered directly, URLs that are not http or https
 * are logged and dropped, and the rest go to the per-URL clients after metrics are started. The
 * socket is released and metrics are ended whatever the outcome. The Builder narrows the parent
 * builder's return types, so chained calls keep this type and build yields this server.
 */
package cn.ralneza.videocache

import android.content.Context
import android.os.SystemClock

import cn.ralneza.videocache.file.DiskUsage
import cn.ralneza.videocache.file.FileNameGenerator
import cn.ralneza.videocache.headers.HeaderInjector
import cn.ralneza.videocache.log.LogManager

import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.SocketException
import java.util.Locale

class VideoThirdProxyCacheServer : HttpProxyCacheServer {

    companion object {

        private const val VIDEO_THIRD_PREFIX = "video-third/"

        fun formatProxyUrl(port: Int, url: String): String {
            return if (url.startsWith("http") && VideoCacheUtils.isMp4(url)) {
                String.format(Locale.US, "http://%s:%d/%s%s", "127.0.0.1", port, VIDEO_THIRD_PREFIX, ProxyCacheUtils.encode(url))
            } else {
                url
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(config: Config) : super(config)



    /**
     * When the server is not alive the original url is returned, so playback goes straight to the
     * origin; allowCachedFileUri is not consulted.
     */
    override fun getProxyUrl(url: String, allowCachedFileUri: Boolean): String {
        return if (isAlive()) {
            appendToProxyUrl(url)
        } else {
            url
        }
    }

    /**
     * Applies the same rewrite as formatProxyUrl, using this instance's port.
     */
    override fun appendToProxyUrl(url: String): String {
        var url = url
        if (url.startsWith("http") && VideoCacheUtils.isMp4(url)) {
            url = String.format(Locale.US, "http://%s:%d/%s%s", "127.0.0.1", port, VIDEO_THIRD_PREFIX, ProxyCacheUtils.encode(url))
        }
        return url
    }

    override fun processSocket(socket: Socket, enqueueMs: Long) {
        val socketProcessStart = SystemClock.elapsedRealtime()
        // Nullable and declared outside try so that finally can pass it to endMetrics even when
        // reading the request failed before a url was decoded.
        var url: String ?= null
        try {
            val request = GetRequest.read(socket.getInputStream(), config.serverType)
            LogManager.d("Request to video-third cache proxy:$request")
            val uri = request.uri
            // A uri without the prefix is still decoded whole, so proxy urls in the parent's
            // format are also handled.
            url = if (uri.startsWith(VIDEO_THIRD_PREFIX)) {
                ProxyCacheUtils.decode(uri.substring(VIDEO_THIRD_PREFIX.length))
            } else {
                ProxyCacheUtils.decode(uri)
            }
            // Checked first, so a ping never reaches startMetrics or the clients.
            if (pinger.isPingRequest(url)) {
                pinger.responseToPing(socket)
            } else {
               if(url.isEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) {
                    LogManager.e("Invalid request uri for proxy: $uri")
                    // 非法Url，不做埋点
                } else {
                    // Metrics start only for valid urls, with the time processing began and the
                    // enqueue time passed in.
                    startMetrics(url, socketProcessStart, enqueueMs)
                   getClients(url).processRequest(request, socket)
               }
            }
        } catch (e: SocketException) {
            // A connection closed by the client is only logged and is not reported through
            // onError.
            LogManager.d("Closing socket… Socket is closed by client.")
        } catch (e: ProxyCacheException) {
            onError(ProxyCacheException("Error processing request", e))
        } catch (e: IOException) {
            onError(ProxyCacheException("Error processing request", e))
        } finally {
            // Runs after success and after every failure, and url may still be null here.
            releaseSocket(socket)
            endMetrics(url, socketProcessStart)
            LogManager.d("Opened connections: " + getClientsCount())
        }
    }

    /**
     * Each override calls the parent setter and then returns this as a Builder, so chained calls
     * stay on this type.
     */
    class Builder(context : Context) : HttpProxyCacheServer.Builder(context) {

        override fun cacheDirectory(file: File): Builder {
            super.cacheDirectory(file)
            return this
        }

        override fun fileNameGenerator(fileNameGenerator: FileNameGenerator): Builder {
            super.fileNameGenerator(fileNameGenerator)
            return this
        }

        override fun maxCacheSize(maxSize: Long): Builder {
            super.maxCacheSize(maxSize)
            return this
        }

        override fun maxCacheFilesCount(count: Int): Builder {
            super.maxCacheFilesCount(count)
            return this
        }

        override fun diskUsage(diskUsage: DiskUsage): Builder {
            super.diskUsage(diskUsage)
            return this
        }

        override fun headerInjector(headerInjector: HeaderInjector): Builder {
            super.headerInjector(headerInjector)
            return this
        }

        /**
         * Uses the parent's config assembly and constructs this subclass instead of the parent
         * server.
         */
        override fun build(): VideoThirdProxyCacheServer {
            val config = buildConfig()
            return VideoThirdProxyCacheServer(config)
        }
    }


}
