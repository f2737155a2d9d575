/*
 * Each request gets its HTTP headers first, then bytes either from the cache or from a separate
 * origin connection. Cache reads block in read, which makes sure one background thread runs
 * readSource and waits on wc until that thread appends data and notifies. The reader opens the
 * shared source at the cache's current size, so a new reader resumes rather than restarts. The
 * cache is marked complete only when its size equals the source length. shutdown and the reader
 * both take stopLock, so the cache is never appended to or completed after it has been closed.
 */
package cn.ralneza.videocache

import cn.ralneza.videocache.log.LogManager
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.util.Locale

/**
 * Serves one URL to players: bytes come from the [cache], which a background thread fills from
 * the [source] as far as players read. A request far beyond what is cached (a seek) is served
 * straight from a new origin connection, so it does not wait for the cache to catch up.
 */
class HttpProxyCache(private val source: HttpUrlSource, private val cache: Cache) {

    companion object {
        /**
         * The fraction of the source length a range start may lie beyond the cached bytes and
         * still be served from the cache. For example, with a 100 MB source and 10 MB cached, a
         * seek to 30 MB waits for the cache, while a seek to 31 MB opens a direct connection.
         */
        private const val NO_CACHE_BARRIER = 0.2f
        /**
         * With 1, a single failed background read makes the next waiting read throw.
         */
        private const val MAX_READ_SOURCE_ATTEMPTS = 1
    }

    /**
     * The reader notifies on this monitor after each append and when it ends; readers wait on it
     * for at most a second per pass.
     */
    private val wc = Object()
    /**
     * Held by shutdown and around each append and completion, so the cache is not closed in the
     * middle of an append.
     */
    private val stopLock = Object()

    @Volatile
    private var sourceReaderThread: Thread? = null

    @Volatile
    private var stopped = false

    /**
     * Failed background reads since the last check; reset to 0 when checkReadSourceErrorsCount
     * throws.
     */
    @Volatile
    private var readSourceErrorsCount = 0

    /** Where the last response came from: true when the whole content was already cached. */
    @Volatile
    var servedFromCache: Boolean = false
        private set

    /** ms to the origin's headers and first byte of the last origin read; -1 when none. */
    val originHeaderMs: Long get() = source.headerMs
    val originTtfbMs: Long get() = source.ttfbMs
    val originHttpCode: Int get() = source.httpCode

    @Throws(IOException::class, ProxyCacheException::class)
    fun processRequest(request: GetRequest, socket: Socket) {
        val out: OutputStream = BufferedOutputStream(socket.getOutputStream())
        // Taken before anything is sent, so it reflects the cache at the start of this request.
        servedFromCache = cache.isCompleted()
        val responseHeaders = newResponseHeaders(request)
        out.write(responseHeaders.toByteArray(Charsets.UTF_8))
        val offset = request.rangeOffset
        if (isUseCache(request)) {
            responseWithCache(out, offset)
        } else {
            responseWithoutCache(out, offset)
        }
    }

    private fun isUseCache(request: GetRequest): Boolean {
        val sourceLength = source.length()
        // Without a positive length the barrier cannot be computed, so the cache path is used.
        val sourceLengthKnown = sourceLength > 0
        val cacheAvailable = cache.available()
        // A far seek goes to the origin directly rather than waiting for the cache.
        return !sourceLengthKnown || !request.partial ||
                request.rangeOffset <= cacheAvailable + sourceLength * NO_CACHE_BARRIER
    }

    private fun newResponseHeaders(request: GetRequest): String {
        val mime = source.mime ?: ProxyCacheUtils.getSupposablyMime(source.url)
        val mimeKnown = !mime.isNullOrEmpty()
        // A completed cache gives the exact size. Otherwise the source's reported length is used;
        // when that is negative, neither Content-Length nor Content-Range is sent.
        val length = if (cache.isCompleted()) cache.available() else source.length()
        val lengthKnown = length >= 0
        // For example, length 1000 and "Range: bytes=200-" give Content-Length 800 and
        // "Content-Range: bytes 200-999/1000".
        val contentLength = if (request.partial) length - request.rangeOffset else length
        val addRange = lengthKnown && request.partial
        return buildString {
            append(if (request.partial) "HTTP/1.1 206 PARTIAL CONTENT\n" else "HTTP/1.1 200 OK\n")
            append("Accept-Ranges: bytes\n")
            if (lengthKnown) append(String.format(Locale.US, "Content-Length: %d\n", contentLength))
            if (addRange) append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\n",
                request.rangeOffset, length - 1, length))
            if (mimeKnown) append(String.format(Locale.US, "Content-Type: %s\n", mime))
            // A blank line ends the header block; the body follows on the same stream.
            append("\n")
        }
    }

    @Throws(ProxyCacheException::class, IOException::class)
    private fun responseWithCache(out: OutputStream, startOffset: Long) {
        var offset = startOffset
        val buffer = ByteArray(ProxyCacheUtils.DEFAULT_BUFFER_SIZE)
        while (true) {
            // read blocks until the bytes are cached or the cache is complete; -1 past the end
            // ends the response.
            val readBytes = read(buffer, offset, buffer.size)
            if (readBytes == -1) break
            out.write(buffer, 0, readBytes)
            offset += readBytes
        }
        out.flush()
    }

    @Throws(ProxyCacheException::class, IOException::class)
    private fun responseWithoutCache(out: OutputStream, startOffset: Long) {
        // A separate source, so the shared one stays with the background reader; bytes read here
        // are never appended to the cache.
        val newSource = HttpUrlSource(source.url)
        try {
            newSource.open(startOffset)
            val buffer = ByteArray(ProxyCacheUtils.DEFAULT_BUFFER_SIZE)
            while (true) {
                val readBytes = newSource.read(buffer)
                if (readBytes == -1) break
                out.write(buffer, 0, readBytes)
            }
            out.flush()
        } finally {
            newSource.close()
        }
    }

    /** Up to [length] bytes at [offset], waiting while the background reader fetches them. */
    @Throws(ProxyCacheException::class)
    fun read(buffer: ByteArray, offset: Long, length: Int): Int {
        // Loops until offset+length bytes are held, the cache is complete, or the proxy has
        // stopped. Each pass starts a reader if none runs, waits up to a second, and throws if a
        // reader has failed.
        while (!cache.isCompleted() && cache.available() < offset + length && !stopped) {
            readSourceAsync()
            waitForSourceData()
            checkReadSourceErrorsCount()
        }
        return cache.read(buffer, offset, length)
    }

    private fun checkReadSourceErrorsCount() {
        val errorsCount = readSourceErrorsCount
        if (errorsCount >= MAX_READ_SOURCE_ATTEMPTS) {
            readSourceErrorsCount = 0
            throw ProxyCacheException("Error reading source $errorsCount times", ExceptionConst.ERROR_READING_SOURCE_FAILED)
        }
    }

    fun shutdown() {
        synchronized(stopLock) {
            LogManager.d("Shutdown proxy for $source")
            try {
                stopped = true
                // The interrupt makes isStopped true inside the reader loop. Closing the cache
                // under stopLock means no append is in progress at that moment.
                sourceReaderThread?.interrupt()
                cache.close()
            } catch (e: ProxyCacheException) {
                onError(e)
            }
        }
    }

    @Synchronized
    private fun readSourceAsync() {
        // A terminated reader, whether finished or failed, can be replaced by a new one, which
        // resumes at the cache's current size.
        val readingInProgress = sourceReaderThread?.let { it.state != Thread.State.TERMINATED } ?: false
        if (!stopped && !cache.isCompleted() && !readingInProgress) {
            val thread = Thread({ readSource() }, "Source reader for $source")
            sourceReaderThread = thread
            thread.start()
        }
    }

    private fun waitForSourceData() {
        synchronized(wc) {
            try {
                // A timed wait, so a missed notify delays the loop by at most a second.
                wc.wait(1000)
            } catch (e: InterruptedException) {
                throw ProxyCacheException("Waiting source data is interrupted!", e,
                    ExceptionConst.ERROR_WAITING_SOURCE_DATA_INTERRUPTED)
            }
        }
    }

    private fun notifyNewCacheDataAvailable() {
        synchronized(wc) { wc.notifyAll() }
    }

    private fun readSource() {
        var sourceAvailable = -1L
        var offset = 0L
        try {
            offset = cache.available()
            // Opening at the cached length asks the origin only for the missing bytes.
            source.open(offset)
            sourceAvailable = source.length()
            val buffer = ByteArray(ProxyCacheUtils.DEFAULT_BUFFER_SIZE)
            while (true) {
                val readBytes = source.read(buffer)
                if (readBytes == -1) break
                synchronized(stopLock) {
                    // Checked under stopLock, so no append follows shutdown's cache.close;
                    // returning here still runs the finally block.
                    if (isStopped()) return
                    cache.append(buffer, readBytes)
                }
                offset += readBytes
                notifyNewCacheDataAvailable()
            }
            tryComplete()
        } catch (e: Throwable) {
            readSourceErrorsCount++
            onError(e)
        } finally {
            closeSource()
            // Wakes waiting readers even after a failure, so they see the error count without
            // waiting out the full second.
            notifyNewCacheDataAvailable()
        }
    }

    private fun tryComplete() {
        synchronized(stopLock) {
            // The cache is completed only when it holds exactly the source length. A short read
            // leaves it incomplete, so a later read starts another reader.
            if (!isStopped() && cache.available() == source.length()) {
                cache.complete()
            }
        }
    }

    private fun isStopped(): Boolean = Thread.currentThread().isInterrupted || stopped

    private fun closeSource() {
        try {
            source.close()
        } catch (e: ProxyCacheException) {
            onError(ProxyCacheException("Error closing source $source", e, ExceptionConst.ERROR_CLOSING_SOURCE_FAILED))
        }
    }

    private fun onError(e: Throwable) {
        // Interruptions come from shutdown and are expected, so they are logged at debug level
        // rather than as errors.
        val interruption = e is InterruptedProxyCacheException || e.cause is InterruptedException
        if (interruption) {
            LogManager.d("ProxyCache is interrupted")
        } else {
            LogManager.e("ProxyCache error", e)
        }
    }

    private class InterruptedProxyCacheException(message: String) : Exception(message)
}
