/*
 * Drives JoJoStrategyUploader end to end against BackendStandIn under Robolectric. setUp starts
 * and resets BackendStandIn, sets up the network stack once per JVM and writes a small image into
 * the cache folder. Each test then routes canned replies for the strategy POST, the presigned PUT
 * and, when needed, the consistency check. offMain runs the blocking upload on a worker thread and
 * keeps the main looper drained, so work posted there can still run while the caller blocks.
 * Assertions read BackendStandIn.received, which pairs each method-and-path string with its body,
 * so its order shows the call sequence.
 */
package cn.ralneza.jaltetro.android.common.uploader

import android.app.Application
import android.os.Looper
import android.util.Base64
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.base.domainswitcher.ServiceDomainSwitcher
import cn.ralneza.jaltetro.android.base.domainswitcher.extension.convertSwitcherBuilder
import cn.ralneza.jaltetro.android.base.uploader.ProgressCallBack
import cn.ralneza.jaltetro.android.base.uploader.exception.UploadException
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkConfigure
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.LookUpResult
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Strategy upload as the app reaches it: JoJoStrategyUploader asks the backend stand-in for a
 * strategy at UploadPolicyApi's path, PUTs the file to the presigned address it names, and checks
 * consistency with the "jojobs" service when the strategy asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoStrategyUploaderTest {

    companion object {
        /**
         * Base64 text of the bytes that setUp writes as photo.png. The strategy request is
         * expected to carry .png and image/png for that file.
         */
        private const val PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        /**
         * Kept in the companion so it outlives test instances, since JUnit makes a new instance
         * for each test. The network builder and the jojobs registration therefore run only in the
         * first setUp of the JVM.
         */
        private var configured = false
    }

    private lateinit var app: Application
    private lateinit var file: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // start comes first and reset runs before every test, because the exact request list
        // asserted later relies on starting from nothing.
        BackendStandIn.start()
        BackendStandIn.reset()
        if (!configured) {
            // The app's client carries the domain switcher; the stand-in serves every service.
            NetworkConfigure.Builder().setNetworkClientInitializer(object : NetworkClient.NetworkClientInit {
                override fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder().convertSwitcherBuilder().build()
                override fun createRetrofit(): Retrofit = Retrofit.Builder().baseUrl(BackendStandIn.BASE_URL).build()
                override fun createServerIPCache() = ConcurrentHashMap<String, Pair<List<InetAddress>, String>>()
                override fun createSessionIdCache() = ConcurrentHashMap<String, LookUpResult>()
            }).build()
            // The consistency check in failedConsistencyCheckFailsTheUpload goes to the jojobs
            // service, and this line points that service at BackendStandIn.
            ServiceDomainSwitcher.register("jojobs", BackendStandIn.BASE_URL)
            configured = true
        }
        file = File(app.cacheDir, "photo.png").apply { writeBytes(Base64.decode(PNG_1X1, Base64.DEFAULT)) }
    }

    /**
     * Builds the strategy reply. objectStorageUrl is the final address carrying a checksumV2
     * query, and the single policy item names the PUT target and one extra header. requireCheck 0
     * leaves the consistency check off and 1 turns it on, as the two tests use it.
     */
    private fun strategy(requireCheck: Int): JsonObject = JsonParser.parseString(
        """{"data":{"objectStorageUrl":"${BackendStandIn.BASE_URL}oss/photo.png?checksumV2=abc","fileKey":"k1",
           "requireCheckConsistency":$requireCheck,
           "uploadPolicyItemList":[{"preSignedUrlUploadPolicy":{"url":"${BackendStandIn.BASE_URL}oss/put/photo.png",
           "headerField":{"x-oss-acl":"private"}}}]}}"""
    ).asJsonObject

    /**
     * Submits block to a fresh single-thread executor, then idles the main looper and sleeps 10 ms
     * per round until the future is done. The last idle drains anything posted at the very end.
     * future.get rethrows a failure of block wrapped in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T {
        val future = Executors.newSingleThreadExecutor().submit<T> { block() }
        while (!future.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return future.get()
    }

    @Test
    fun imageIsUploadedByTheStrategyTheBackendGives() {
        BackendStandIn.route("POST /api/college/image-uploadStrategys", strategy(0))
        BackendStandIn.route("PUT /oss/put/photo.png", JsonObject())
        val percents = mutableListOf<Int>()

        val result = offMain {
            // Every progress percentage is collected, but the test only requires the last one to
            // be 100.
            JoJoStrategyUploader.me.uploadImage(file, UploadPolicyApi.getCourseImage(), object : ProgressCallBack {
                override fun onProgress(progress: Int) {
                    percents.add(progress)
                }
            }).blockingFirst()
        }

        val requests = BackendStandIn.received.map { it.first }
        // There are exactly two requests, in this order. No consistency call is made because the
        // strategy sent requireCheckConsistency 0.
        assertEquals(listOf("POST /api/college/image-uploadStrategys", "PUT /oss/put/photo.png"), requests)
        // received[0] is the strategy POST, and its JSON body carries the extension and MIME type
        // worked out from photo.png.
        val strategyRequest = JsonParser.parseString(BackendStandIn.received[0].second).asJsonObject
        assertEquals(".png", strategyRequest.get("ext").asString)
        assertEquals("image/png", strategyRequest.get("contentType").asString)
        // No checksum came back and none was asked for: checksumV2 is dropped, width/height props added.
        assertTrue(result.ralnezaPath, result.ralnezaPath.startsWith("${BackendStandIn.BASE_URL}oss/photo.png"))
        assertTrue(result.ralnezaPath, !result.ralnezaPath.contains("checksumV2"))
        assertEquals(100, percents.last())
    }

    @Test
    fun failedConsistencyCheckFailsTheUpload() {
        BackendStandIn.route("POST /api/college/image-uploadStrategys", strategy(1))
        BackendStandIn.route("PUT /oss/put/photo.png", JsonObject())
        BackendStandIn.route("POST /api/ds/cs/objectStorage/v2/checkConsistency", JsonParser.parseString(
            """{"data":{"checkRespList":[{"objectStorageUrl":"${BackendStandIn.BASE_URL}oss/photo.png?checksumV2=abc","checksumMatch":false}]}}"""
        ).asJsonObject)

        val error = offMain {
            // map turns a successful emission into an AssertionError, and onErrorReturn turns a
            // stream error into a value. blockingFirst therefore yields a Throwable either way,
            // and the UploadException check tells the two cases apart.
            JoJoStrategyUploader.me.uploadImage(file, UploadPolicyApi.getCourseImage())
                .map<Throwable> { AssertionError("uploaded") }.onErrorReturn { it }.blockingFirst()
        }

        assertTrue(error.toString(), error is UploadException)
        // The check reply has checksumMatch false for the same objectStorageUrl, and the check is
        // the last request recorded, so nothing follows the mismatch.
        assertEquals("POST /api/ds/cs/objectStorage/v2/checkConsistency", BackendStandIn.received.last().first)
    }
}
