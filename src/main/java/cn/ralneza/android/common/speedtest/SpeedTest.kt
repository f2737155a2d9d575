package cn.ralneza.android.common.speedtest

import cn.ralneza.android.common.speedtest.bean.SpeedTestResult
import cn.ralneza.android.common.speedtest.bean.SpeedTestTask
import cn.ralneza.android.common.speedtest.callback.SpeedTestCallBack

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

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
    fun test(task: SpeedTestTask, okHttpClient: OkHttpClient = defaultClient): SpeedTestResult {
        val request = try {
            Request.Builder().url(task.url).header("Cache-Control", "no-cache").build()
        } catch (e: IllegalArgumentException) {
            return SpeedTestResult(task.taskId, task.url, false, errorMessage = e.message)
        }
        val call = okHttpClient.newCall(request)
        calls[task.taskId] = call
        val start = System.currentTimeMillis()
        return try {
            call.execute().use { response ->
                val ip = try {
                    java.net.InetAddress.getByName(request.url.host).hostAddress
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

    /** Cancels the running test [taskId]; it then reports a failure. */
    fun stopTask(taskId: String) {
        calls.remove(taskId)?.cancel()
    }
}
