/*
 * Checks that the local proxy answers by fetching its ping path and comparing the body with
 * PING_RESPONSE. On the server side, isPingRequest spots that path and responseToPing writes the
 * matching reply. Each attempt runs on one background thread. It is bounded twice by its timeout:
 * by the connection's own timeouts and by the wait on the future.
 */
package cn.ralneza.videocache

import cn.ralneza.videocache.log.LogManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Checks that the proxy answers: requests its "ping" path and expects "ping ok".
 */
class Pinger(private val host: String, private val port: Int) {

    private val executor = Executors.newSingleThreadExecutor()

    /** Tries [maxAttempts] times, doubling the wait from [startTimeout] ms. */
    fun ping(maxAttempts: Int, startTimeout: Int): Boolean {
        var timeout = startTimeout
        repeat(maxAttempts) { attempt ->
            try {
                val future = executor.submit<Boolean> { pingSync(timeout) }
                // A false answer also falls through to the next, longer attempt. With startTimeout
                // 200 and 3 attempts, the waits are 200, 400 and 800 ms.
                if (future.get(timeout.toLong(), TimeUnit.MILLISECONDS)) return true
            } catch (e: Exception) {
                LogManager.w("Error pinging server (attempt: ${attempt + 1}, timeout: $timeout)")
            }
            timeout *= 2
        }
        LogManager.e("Error pinging server. Shutdown it... If you see this message, please check your network.")
        return false
    }

    fun isPingRequest(request: String): Boolean = PING_REQUEST == request

    @Throws(IOException::class)
    fun responseToPing(socket: Socket) {
        val out = socket.getOutputStream()
        // Writes only a status line and a blank line, with no headers, before the body.
        out.write("HTTP/1.1 200 OK\n\n".toByteArray())
        out.write(PING_RESPONSE.toByteArray())
    }

    private fun pingSync(timeout: Int): Boolean {
        val connection = URL(getPingUrl()).openConnection() as HttpURLConnection
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        return try {
            val body = connection.inputStream.use { it.readBytes() }
            String(body) == PING_RESPONSE
        } catch (e: IOException) {
            false
        } finally {
            connection.disconnect()
        }
    }

    private fun getPingUrl(): String = String.format(Locale.US, "http://%s:%d/%s", host, port, PING_REQUEST)

    companion object {
        const val PING_REQUEST = "ping"
        const val PING_RESPONSE = "ping ok"
    }
}
