/*
 * A MockWebServer serves as both backend and CDN. Its dispatcher answers /config with the JSON
 * built by resourceConfig, /pre with an empty object, /cdn/lesson/a.png with fixed bytes, and any
 * other path with 404. Each test calls init, which points ResourceManager at those URLs and waits
 * until the config has been served. It then calls download, which subscribes to downloadWithRxJava
 * and runs the main looper until either callback fires. The withCdns flag is read each time the
 * config is built, so a test sets it before init to decide whether the served config lists any
 * CDN.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.exception.ResourceManagerException
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.solbeno.box.book.idleUntil
import com.solbeno.box.book.waitUntil
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Course resources as the app starts them: ResourceManager (the export) reaches
 * ResourceManagerServiceImpl through its ARouter route, reads the CDN config from the backend,
 * downloads a config's resources from the CDN into the resource folder, and the cache then finds
 * them; without a CDN config a download fails with ResourceManagerException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceManagerTest {

    /**
     * 20 000 bytes cycling through 0 to 250, so a cut-short or reordered download fails
     * assertArrayEquals.
     */
    private val png = ByteArray(20_000) { (it % 251).toByte() }
    private lateinit var server: MockWebServer
    private lateinit var app: Application
    private lateinit var dir: File
    /**
     * Read on the server's thread inside resourceConfig; a test must change it before init.
     */
    private var withCdns = true
    @Volatile
    private var configServed = false

    /**
     * Builds {"data":{"configValue":{"paramsValue":...}},"status":200}, where paramsValue is
     * itself a JSON string. That string holds cdns.RELEASE, a one-item list whose resourceUrl and
     * host both point at the server's /cdn.
     */
    private fun resourceConfig(): String {
        val cdn = JsonObject().apply {
            addProperty("isRecommend", true)
            addProperty("name", "cdn-1")
            addProperty("resourceUrl", server.url("/cdn").toString())
            addProperty("host", server.url("/cdn").toString())
        }
        // The key RELEASE matches the environment name that init passes to initResourceManager.
        val cdns = JsonObject().apply { add("RELEASE", com.google.gson.JsonArray().apply { add(cdn) }) }
        val params = JsonObject().apply { if (withCdns) add("cdns", cdns) }
        val data = JsonObject().apply {
            add("configValue", JsonObject().apply { addProperty("paramsValue", params.toString()) })
        }
        return JsonObject().apply { add("data", data); addProperty("status", 200) }.toString()
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        dir = File(app.filesDir, "res-test").apply { deleteRecursively(); mkdirs() }
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Paths are matched exactly, so /cdn/lesson/b.png, as requested in the failing test,
            // gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/config" -> MockResponse().setBody(resourceConfig()).also { configServed = true }
                "/pre" -> MockResponse().setBody("{}")
                "/cdn/lesson/a.png" -> MockResponse().setBody(Buffer().write(png))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun init() {
        ResourceManager.initOkHttpClient(OkHttpClient())
        ResourceManager.initResourceManager(
            app, server.url("/config").toString(), dir.path, "RELEASE", server.url("/pre").toString()
        )
        // The config is read in the background.
        waitUntil(10_000) { configServed }
        // configServed turns true when the body is handed out, before the client has parsed it;
        // the half second gives that background read time to finish.
        Thread.sleep(500)
    }

    /** Subscribes and runs the main looper (where the results are posted) until the download ends. */
    private fun download(config: String): Pair<String?, Throwable?> {
        var result: String? = null
        var error: Throwable? = null
        var done = false
        // Each call gets a fresh task id from System.nanoTime; the !! asserts that an observable
        // came back.
        ResourceManager.downloadWithRxJava(config, null, null, "task-${System.nanoTime()}", false)!!
            .subscribe({ result = it; done = true }, { error = it; done = true })
        idleUntil(20_000) { done }
        // If 20 seconds of idling end with neither callback, the test fails here with this
        // message.
        assertTrue("download finished", done)
        return result to error
    }

    @Test
    fun resourcesOfAConfigAreDownloadedFromTheCdnAndFoundInTheCache() {
        init()
        assertEquals("cdn-1", ResourceManager.getBestCdn().name)
        val config = """{"image":"/lesson/a.png","title":"lesson"}"""
        // Before the download the image is not on disk, so the config still needs downloading.
        assertTrue(ResourceManager.isResourceNeedDownload(config, emptyList()))

        val (result, error) = download(config)
        // On success the stream emits the config string unchanged; the message shows the error if
        // one came instead.
        assertEquals("failed: $error", config, result)
        assertArrayEquals(png, File(PathUtil.getFilePath("/lesson/a.png")).readBytes())
        // PathUtil places resource paths under the folder given to initResourceManager.
        assertTrue(PathUtil.getFilePath("/lesson/a.png").startsWith(dir.path))
        assertFalse(ResourceManager.isResourceNeedDownload(config, emptyList()))
    }

    @Test
    fun withoutACdnConfigTheDownloadFails() {
        withCdns = false
        init()
        // With cdns left out of the served config, no CDN is known for RELEASE.
        assertTrue(Initializer.getCdnsWithEnvironment().isNullOrEmpty())
        val (result, error) = download("""{"image":"/lesson/b.png"}""")
        assertEquals(null, result)
        assertNotNull(error)
        assertTrue("$error", error is ResourceManagerException)
    }
}
