package cn.ralneza.android.common.speedtest

import cn.ralneza.android.common.speedtest.bean.SpeedTestResult
import cn.ralneza.android.common.speedtest.bean.SpeedTestTask
import cn.ralneza.android.common.speedtest.callback.SpeedTestCallBack

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Measures download speed: fetches a URL in full without a cache and reports bytes and time.
 */
class SpeedTest private constructor() {

    companion object {
        private val INSTANCE by lazy { SpeedTest() }

        @JvmStatic
        fun get(): SpeedTest = INSTANCE
    }

    private val defaultClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cache(null)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private val executor = Executors.newCachedThreadPool()
    private val calls = ConcurrentHashMap<String, Call>()

    /** Runs the test on the calling thread. */
    @JvmOverloads
    fun test(task: SpeedTestTask, okHttpClient: OkHttpClient = defaultClient, startPercentage: Int = 0,
             maxSize: Long = 0L): SpeedTestResult {
        var head: Call? = null
        val request = try {
            Request.Builder().url(task.url).header("Cache-Control", "no-cache").apply {
                // A part of the file: from startPercentage percent of its length, at most maxSize bytes.
                if (startPercentage > 0 || maxSize > 0) {
                    val offset = if (startPercentage in 1..99) {
                        val headCall = okHttpClient.newCall(Request.Builder().url(task.url).head().build())
                        head = headCall
                        calls[task.taskId] = headCall
                        contentLength(headCall) * startPercentage / 100
                    } else 0L
                    header("Range", "bytes=$offset-" + if (maxSize > 0) "${offset + maxSize - 1}" else "")
                }
            }.build()
        } catch (e: IllegalArgumentException) {
            return SpeedTestResult(task.taskId, task.url, false, errorMessage = e.message)
        }
        val call = okHttpClient.newCall(request)
        calls[task.taskId] = call
        if (head?.isCanceled() == true) call.cancel()
        val start = System.currentTimeMillis()
        return try {
            call.execute().use { response ->
                val ip = try {
                    InetAddress.getByName(request.url.host).hostAddress
                } catch (e: Exception) {
                    null
                }
                if (!response.isSuccessful) {
                    return SpeedTestResult(task.taskId, task.url, false, httpCode = response.code,
                        serviceIp = ip, errorMessage = response.message)
                }
                var size = 0L
                response.body?.byteStream()?.use { input ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        size += read
                        if (maxSize > 0 && size >= maxSize) break
                    }
                }
                SpeedTestResult(
                    task.taskId, task.url, true,
                    downloadSize = size,
                    downCastTime = System.currentTimeMillis() - start,
                    serviceIp = ip,
                    httpCode = response.code
                )
            }
        } catch (e: Exception) {
            SpeedTestResult(task.taskId, task.url, false,
                downCastTime = System.currentTimeMillis() - start, errorMessage = e.message)
        } finally {
            calls.remove(task.taskId)
        }
    }

    /** Runs the test on a background thread and reports to [callBack]. */
    @JvmOverloads
    fun testAsync(task: SpeedTestTask, callBack: SpeedTestCallBack, okHttpClient: OkHttpClient = defaultClient) {
        executor.execute {
            callBack.onResult(test(task, okHttpClient))
        }
    }

    /**
     * Tests a part of the file (see [test]) on a background thread: a success goes to onResult, a
     * test stopped by [stopTask] to onCancel, any other failure to onFail.
     */
    fun testAsync(task: SpeedTestTask, callBack: SpeedTestCallBack, startPercentage: Int, maxSize: Long) {
        executor.execute {
            val result = test(task, defaultClient, startPercentage, maxSize)
            when {
                canceled.remove(task.taskId) -> callBack.onCancel()
                result.isSuccess -> callBack.onResult(result)
                else -> callBack.onFail(IOException(result.errorMessage ?: "speed test failed: ${result.httpCode}"))
            }
        }
    }

    private val canceled = ConcurrentHashMap.newKeySet<String>()

    /** The file's length from an unstarted HEAD [call], 0 when unknown or canceled. */
    private fun contentLength(call: Call): Long = try {
        call.execute().use {
            it.header("Content-Length")?.toLongOrNull() ?: 0L
        }
    } catch (e: Exception) {
        0L
    }

    /** Cancels the running test [taskId]; it then reports a failure (onCancel for testAsync with a part). */
    fun stopTask(taskId: String) {
        calls.remove(taskId)?.let {
            canceled.add(taskId)
            it.cancel()
        }
    }
}
