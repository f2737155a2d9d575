/*
 * Sends real OkHttp calls through StepRequestInterceptor to a MockWebServer, with the strategy
 * named in the XCacheControl header as Extras JSON. It checks the bodies returned and the server's
 * request count against what the Room storage holds. Every call and storage query runs on the
 * single-thread executor io, so they happen one after another. setUp wipes the cache, so each test
 * starts with nothing stored. awaitCached polls the storage until an entry appears before the next
 * request is sent.
 */
package com.braronix.step_data_center

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.step_data_center.net.StepRequestInterceptor
import com.braronix.step_data_service.provider.Extras
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The step API response cache: StepRequestInterceptor (as the app's OkHttp client holds it) picks
 * the strategy named in the XCacheControl header, and the Room-backed StepDataStorage keeps the
 * responses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepRequestInterceptorTest {

    private val server = MockWebServer()
    /**
     * One thread, so requests and storage reads run strictly in submission order, off the main
     * thread.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        server.start()
        val interceptor = StepRequestInterceptor()
        // The interceptor is given the application before it goes into the client.
        interceptor.init(RuntimeEnvironment.getApplication())
        client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        // Room refuses the main thread, so storage work runs on io.
        io.submit { StepDataManager.dataStorage.cleanAllCache() }.get()
        Thread.sleep(200)
    }

    @After
    fun tearDown() {
        server.shutdown()
        io.shutdownNow()
    }

    /**
     * Runs one request on io and waits up to 10 s for its body; a slower call fails the test with
     * a timeout.
     */
    private fun get(path: String, strategy: String): String = io.submit(Callable {
        val request = Request.Builder()
            .url(server.url(path))
            .header("XCacheControl", GsonUtils.toJson(Extras(requestStrategy = strategy)))
            .build()
        // use closes the response once its body has been read as a string.
        client.newCall(request).execute().use { it.body!!.string() }
    }).get(10, TimeUnit.SECONDS)

    private fun awaitCached(path: String) {
        val url = server.url(path)
        // The cache id comes from the encoded path and query. For the first test these are
        // /api/pagani/course/studyDataInfo and classKey=c1&lessonKey=l1&stepType=3.
        val id = DataTool.getId(url.encodedPath, url.encodedQuery)
        // Polls 200 times, 50 ms apart, so it gives up after about 10 s.
        repeat(200) {
            if (io.submit(Callable { StepDataManager.dataStorage.getCache(id) }).get() != null) return
            Thread.sleep(50)
        }
        throw AssertionError("not cached: $id")
    }

    @Test
    fun cacheFirstAnswersTheSecondRequestFromTheCache() {
        val path = "/api/pagani/course/studyDataInfo?classKey=c1&lessonKey=l1&stepType=3"
        server.enqueue(MockResponse().setBody("""{"status":200,"data":{"score":5}}"""))

        val first = get(path, Extras.REQUEST_CACHE_FIRST)
        awaitCached(path)
        val second = get(path, Extras.REQUEST_CACHE_FIRST)

        assertEquals(first, second)
        // One request reached the server, so the second body came from storage.
        assertEquals(1, server.requestCount)
        // The strategy header is for the app only; the server never sees it.
        assertNull(server.takeRequest().getHeader("XCacheControl"))
    }

    @Test
    fun forceUpdateFallsBackToTheCacheWhenTheServerFails() {
        val path = "/api/wechatMapp/data/lessonDataDownloadV2?classKey=c2&lessonKey=l2&stepType=19"
        server.enqueue(MockResponse().setBody("""{"status":200,"data":"v1"}"""))
        // The second queued response is a 500, answered to the second force-update call.
        server.enqueue(MockResponse().setResponseCode(500))

        get(path, Extras.REQUEST_CACHE_FORCE_UPDATE)
        awaitCached(path)
        val second = get(path, Extras.REQUEST_CACHE_FORCE_UPDATE)

        // Force-update asked the server again (count 2), got the 500 and returned the stored v1
        // body instead.
        assertEquals("""{"status":200,"data":"v1"}""", second)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aFailedEnvelopeIsNotCachedAndNoCacheAlwaysAsks() {
        val path = "/api/pagani/course/lessonEnd?classKey=c3&lessonKey=l3&stepType=1"
        server.enqueue(MockResponse().setBody("""{"status":500,"subMessage":"busy"}"""))
        server.enqueue(MockResponse().setBody("""{"status":200,"data":1}"""))
        server.enqueue(MockResponse().setBody("""{"status":200,"data":2}"""))

        // An error envelope is answered but not stored, so the next cache-first call asks again.
        assertEquals("""{"status":500,"subMessage":"busy"}""", get(path, Extras.REQUEST_CACHE_FIRST))
        // Waits so that a stored entry, had one been written, would be in place before the next
        // cache-first call.
        Thread.sleep(300)
        assertEquals("""{"status":200,"data":1}""", get(path, Extras.REQUEST_CACHE_FIRST))
        // no_cache ignores what is stored.
        assertEquals("""{"status":200,"data":2}""", get(path, Extras.REQUEST_NO_CACHE))
        // All three calls reached the server: the error envelope was never stored, and no_cache
        // does not read storage.
        assertEquals(3, server.requestCount)
    }
}
