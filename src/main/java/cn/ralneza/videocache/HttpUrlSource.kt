/*
 * Reads a remote resource for the proxy. Each open issues a GET, with a Range header when the
 * offset is past 0, follows redirects by hand and keeps the stream that read then drains. The
 * length comes from the last open, or from a HEAD request when nothing has set it yet. Each open
 * also records the status code and the time to headers. On the first non-empty read it records the
 * time to first byte, and both times count from the same start.
 */
package cn.ralneza.videocache

import android.os.SystemClock
import cn.ralneza.videocache.headers.EmptyHeadersInjector
import cn.ralneza.videocache.headers.HeaderInjector
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The origin of a proxied URL, read over HTTP from an offset (with a Range header), following up
 * to [MAX_REDIRECTS] redirects. Also records the origin's timings for the metrics.
 */
class HttpUrlSource @JvmOverloads constructor(
    val url: String,
    private val headerInjector: HeaderInjector = EmptyHeadersInjector()
) : Source {

    companion object {
        private const val MAX_REDIRECTS = 5
        private const val TIMEOUT_MS = 15_000
    }

    private var connection: HttpURLConnection? = null
    private var inputStream: InputStream? = null

    /**
     * Int.MIN_VALUE means "not yet known" and -1 means the server gave no length, so length()
     * sends a HEAD only in the first case.
     */
    @Volatile
    private var contentLength: Long = Int.MIN_VALUE.toLong()

    @Volatile
    var mime: String? = null
        private set

    /** ms to the response headers of the last open; -1 until known. */
    @Volatile
    var headerMs: Long = -1
        private set

    /** ms to the first byte of the last open; -1 until known. */
    @Volatile
    var ttfbMs: Long = -1
        private set

    @Volatile
    var httpCode: Int = -1
        private set

    private var openStart = 0L

    override fun open(offset: Long) {
        try {
            // This is set before connecting so that headerMs and ttfbMs share one start. ttfbMs is
            // reset so that read records the first byte of this open.
            openStart = SystemClock.elapsedRealtime()
            ttfbMs = -1
            val conn = openConnection(offset)
            connection = conn
            httpCode = conn.responseCode
            headerMs = SystemClock.elapsedRealtime() - openStart
            mime = conn.contentType
            inputStream = BufferedInputStream(conn.inputStream, ProxyCacheUtils.DEFAULT_BUFFER_SIZE)
            // A status that is neither 200 nor 206 keeps the length stored earlier.
            contentLength = readSourceAvailableBytes(conn, offset, httpCode)
        } catch (e: IOException) {
            throw ProxyCacheException("Error opening connection for $url with offset $offset", e,
                ExceptionConst.ERROR_CONNECTION_FAILED)
        }
    }

    private fun readSourceAvailableBytes(conn: HttpURLConnection, offset: Long, responseCode: Int): Long {
        val length = getContentLength(conn)
        return when {
            responseCode == HttpURLConnection.HTTP_OK -> length
            // A 206 counts bytes from the offset on, so the offset is added back: Content-Length
            // 900 at offset 100 gives 1000. A 206 with no Content-Length keeps the stored value.
            responseCode == HttpURLConnection.HTTP_PARTIAL && length >= 0 -> length + offset
            else -> contentLength
        }
    }

    /**
     * Returns -1 when the header is missing or is not a number.
     */
    private fun getContentLength(conn: HttpURLConnection): Long =
        conn.getHeaderField("Content-Length")?.toLongOrNull() ?: -1

    @Synchronized
    override fun length(): Long {
        // Concurrent calls are serialized, so the first caller's HEAD sets the value the others
        // then return.
        if (contentLength == Int.MIN_VALUE.toLong()) {
            fetchContentInfo()
        }
        return contentLength
    }

    override fun read(buffer: ByteArray): Int {
        val input = inputStream ?: throw ProxyCacheException("Error reading data from $url: connection is absent!",
            ExceptionConst.ERROR_READING_DATA_FAILED)
        return try {
            val read = input.read(buffer, 0, buffer.size)
            if (ttfbMs < 0 && read > 0) ttfbMs = SystemClock.elapsedRealtime() - openStart
            read
        } catch (e: InterruptedIOException) {
            throw ProxyCacheException("Reading source $url is interrupted", e, ExceptionConst.ERROR_READING_SOURCE_FAILED)
        } catch (e: IOException) {
            throw ProxyCacheException("Error reading data from $url", e, ExceptionConst.ERROR_READING_DATA_FAILED)
        }
    }

    override fun close() {
        ProxyCacheUtils.close(inputStream)
        inputStream = null
        connection?.disconnect()
        connection = null
    }

    /** Reads length and type with a HEAD request. */
    private fun fetchContentInfo() {
        var conn: HttpURLConnection? = null
        try {
            conn = openConnection(0, "HEAD")
            contentLength = getContentLength(conn)
            mime = conn.contentType
        } catch (e: IOException) {
            // An unreachable server leaves -1, so later calls do not send the HEAD again.
            contentLength = -1
        } finally {
            conn?.disconnect()
        }
    }

    @Throws(IOException::class, ProxyCacheException::class)
    private fun openConnection(offset: Long, method: String = "GET"): HttpURLConnection {
        var current = url
        var redirects = 0
        while (true) {
            val conn = URL(current).openConnection() as HttpURLConnection
            conn.requestMethod = method
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            // Redirects are followed by hand, so the injected headers and the Range header go
            // again to each new location and every hop is counted.
            conn.instanceFollowRedirects = false
            headerInjector.addHeaders(current).forEach { (k, v) -> conn.setRequestProperty(k, v) }
            if (offset > 0) conn.setRequestProperty("Range", "bytes=$offset-")
            val code = conn.responseCode
            val redirected = code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP ||
                    code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308
            if (!redirected) return conn
            // A redirect with no Location header is returned as it is.
            current = conn.getHeaderField("Location") ?: return conn
            conn.disconnect()
            // Five redirects are followed; a sixth redirect response throws.
            redirects++
            if (redirects > MAX_REDIRECTS) {
                throw ProxyCacheException("Too many redirects: $redirects", ExceptionConst.ERROR_TOO_MANY_REDIRECTS)
            }
        }
    }

    override fun toString(): String = "HttpUrlSource{url='$url'}"
}
