/*
 * Exercises the video cache proxy with MockWebServer as the origin. The first test builds a
 * VIDEO_THIRD server through ProxyCacheServerBuilder and fetches a generated 200,000-byte body
 * through the proxy URL with OkHttp. It waits for the cache file named from the URL's MD5, then
 * shuts the origin down and fetches again, so the bytes can only come from disk. The second test
 * drives HttpProxyCacheServerClients directly over a real local socket pair. While the first
 * request is held at the origin, it uses reflection to start a second request, then checks that
 * this second request's cache is not stopped once the first ends.
 */
package cn.ralneza.videocache

import android.app.Application
import cn.ralneza.videocache.file.Md5FileNameGenerator
import cn.ralneza.videocache.file.TotalSizeLruDiskUsage
import cn.ralneza.videocache.headers.EmptyHeadersInjector
import com.solbeno.box.book.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The local video cache proxy as JJVideoCacheManager starts it (ProxyCacheServerBuilder,
 * VIDEO_THIRD): an MP4 URL is played through 127.0.0.1, its bytes are saved to the cache folder,
 * and a later play is served from the file with the origin gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoThirdProxyCacheServerTest {

    /**
     * Each byte is index times 7 modulo 253, so the content changes along the file and a wrong
     * offset or a truncated copy fails assertArrayEquals. For example, index 40 gives 280 mod 253
     * = 27.
     */
    private val video = ByteArray(200_000) { (it * 7 % 253).toByte() }
    /**
     * The read timeout is longer than OkHttp's default of 10 seconds, so a slow answer from the
     * proxy does not fail get.
     */
    private val client = OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).build()

    private fun origin() = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "HEAD") {
                    return MockResponse().setHeader("Content-Type", "video/mp4")
                        .setHeader("Content-Length", video.size)
                }
                // Reads the start offset from a header such as bytes=1000-, where substringAfter
                // gives 1000- and substringBefore gives 1000. A missing header or an unparsable
                // number means 0. The body is the tail from that offset, answered with 206 when
                // the offset is above 0 and with 200 and the whole file otherwise.
                val from = request.getHeader("Range")?.substringAfter("bytes=")?.substringBefore("-")?.toIntOrNull() ?: 0
                return MockResponse().setResponseCode(if (from > 0) 206 else 200)
                    .setHeader("Content-Type", "video/mp4")
                    .setBody(Buffer().write(video, from, video.size - from))
            }
        }
        start()
    }

    /**
     * A blocking GET that reads the whole body into memory. use closes the response afterwards.
     */
    private fun get(url: String): ByteArray =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    @Test
    fun mp4IsPlayedThroughTheProxyAndCachedOnDisk() {
        val app: Application = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "proxy-test").apply { deleteRecursively() }
        val origin = origin()
        val server = ProxyCacheServerBuilder(app)
            .serverType(ProxyCacheServerType.VIDEO_THIRD)
            .cacheDirectory(dir)
            .maxCacheSize(50L * 1024 * 1024)
            .build()
        try {
            assertTrue(server is VideoThirdProxyCacheServer)
            val url = origin.url("/course/lesson1.mp4").toString()
            val proxyUrl = server.getProxyUrl(url, false)
            assertTrue(proxyUrl, proxyUrl.startsWith("http://127.0.0.1:${server.port}/video-third/"))
            // Not an MP4: played directly.
            val json = origin.url("/a.json").toString()
            assertEquals(json, server.getProxyUrl(json, false))

            assertArrayEquals(video, get(proxyUrl))
            // The cache file name is the MD5 of the origin URL plus .mp4, inside the chosen
            // directory.
            val cached = File(dir, ProxyCacheUtils.computeMD5(url) + ".mp4")
            // The file can still be in progress after the client has its bytes, so the test waits
            // for it before checking that its length is 200,000.
            waitUntil { cached.exists() }
            assertTrue("cache file", cached.exists())
            assertEquals(video.size.toLong(), cached.length())

            // With the origin shut down, the second get can succeed only from the cache file.
            origin.shutdown()
            assertArrayEquals(video, get(proxyUrl))
        } finally {
            server.shutdown()
            // runCatching is used because on the normal path the origin is already shut down by
            // this point.
            runCatching { origin.shutdown() }
        }
    }

    @Test
    fun aRequestThatHasItsCacheKeepsItWhenTheLastPlayerFinishes() {
        val app: Application = RuntimeEnvironment.getApplication()
        // arrived tells the test that the origin is holding the first request. release lets the
        // origin answer, and the 10-second cap keeps the dispatcher from waiting forever.
        val arrived = CountDownLatch(1)
        val release = CountDownLatch(1)
        val origin = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    arrived.countDown()
                    release.await(10, TimeUnit.SECONDS)
                    return MockResponse().setBody(Buffer().write(ByteArray(1000)))
                }
            }
            start()
        }
        // 1L shl 20 is 1,048,576 bytes, far above the 1000-byte body the origin returns.
        val config = cn.ralneza.videocache.Config(File(app.cacheDir, "clients-test"), Md5FileNameGenerator(),
            TotalSizeLruDiskUsage(1L shl 20), EmptyHeadersInjector())
        val clients = HttpProxyCacheServerClients(origin.url("/a.mp4").toString(), config)
        // A real connected socket pair: processRequest writes to served, and player is the other
        // end of that connection.
        val listener = ServerSocket(0)
        val player = Socket("127.0.0.1", listener.localPort)
        val served = listener.accept()
        // The current player waits on the origin while a new request takes the shared cache.
        val first = thread { runCatching { clients.processRequest(GetRequest("GET /a HTTP/1.1\n"), served) } }
        arrived.await(5, TimeUnit.SECONDS)
        // Calls the private startProcessRequest by reflection while the first request is still
        // blocked at the origin. It returns the HttpProxyCache that the second request now holds.
        val start = clients.javaClass.getDeclaredMethod("startProcessRequest").apply { isAccessible = true }
        val cache = start.invoke(clients) as HttpProxyCache
        release.countDown()
        first.join(10_000)
        // Reads the private stopped flag after the first request has finished. The cache taken by
        // the second request must still be running.
        val stopped = HttpProxyCache::class.java.getDeclaredField("stopped").apply { isAccessible = true }
        assertFalse("cache of the new request shut", stopped.getBoolean(cache))
        // Shuts down the clients, then closes both sockets and the listener before stopping the
        // origin.
        clients.shutdown()
        listOf(player, served, listener).forEach { it.close() }
        origin.shutdown()
    }
}
