/*
 * Drives real OkHttp calls through clients whose event listener factory makes a fresh
 * TimingEventListener for each call, then checks what reaches xlog. setUp records every xlog write
 * as a level-and-tag pair in written, so tests wait for a tag to appear instead of reading log
 * output. Each test sets NetworkConfigStorage's metrics switch before calling, because that switch
 * decides whether a network log is written at all. TimingDataManager is queried directly to see
 * that a failed call's timing entry is dropped. generateResponseLogBean is also called on its own
 * with a hand-built response.
 */
package cn.ralneza.jaltetro.android.common.logger

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.android.core.base.newlogger.api.GeneralLogger
import cn.ralneza.jaltetro.android.common.logger.timing.TimingDataManager
import cn.ralneza.jaltetro.android.common.logger.timing.TimingEventListener
import cn.ralneza.jaltetro.android.common.repository.storage.NetworkConfigStorage
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.waitUntil
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Network logging as the network client carries it: a TimingEventListener on the client times
 * each call and hands a success or failure network log to the work logger (xlog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimingEventListenerTest {

    /**
     * The logger may write from another thread while the test thread reads, hence a copy-on-write
     * list. It starts empty for each test because JUnit creates a new instance per test method.
     */
    private val written = CopyOnWriteArrayList<Pair<Int, String?>>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Utils and MMKV are initialised before BackendStandIn starts and before any test touches
        // NetworkConfigStorage.
        MMKV.initialize(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        // Each write keeps only its level and tag and drops the message, so tests can assert on
        // tags and levels but not on text.
        Log.setLogImp(object : Xlog() {
            override fun logWrite(level: Int, tag: String?, msg: String?) {
                written.add(level to tag)
            }
        })
        // Requests the work logger makes go to BackendStandIn on a plain client that has no
        // TimingEventListener attached.
        GeneralLogger.initWorkLogger(OkHttpClient(), BackendStandIn.BASE_URL, null)
    }

    @After
    fun tearDown() {
        // Detaches the recording implementation set in setUp.
        Log.setLogImp(null)
    }

    /**
     * Sets the metrics switch, then executes one synchronous GET through a new client. The body is
     * read to its end before the code is returned, so the listener sees the response finish. use
     * closes the response afterwards.
     */
    private fun call(path: String, enabled: Boolean): Int {
        NetworkConfigStorage.me.networkLogMetricsEnable = enabled
        val client = OkHttpClient.Builder().eventListenerFactory { TimingEventListener() }.build()
        client.newCall(Request.Builder().url(BackendStandIn.BASE_URL + path).build()).execute().use {
            it.body?.string()
            return it.code
        }
    }

    /**
     * Polls through waitUntil until written holds an entry with exactly this tag. found keeps the
     * last entry the predicate saw, so it stays null if the wait ends without a match, and the
     * callers' !! then fails the test.
     */
    private fun awaitTag(tag: String): Pair<Int, String?>? {
        var found: Pair<Int, String?>? = null
        waitUntil(5_000, 10) { written.firstOrNull { it.second == tag }.also { found = it } != null }
        return found
    }

    @Test
    fun answeredCallIsLoggedAsSuccessAndMissingRouteAsFailure() {
        // A routed path answers 200 and must be logged at INFO.
        assertEquals(200, call("api/oagw/application/user/info", true))
        assertEquals(Log.LEVEL_INFO, awaitTag("网络模块:成功")!!.first)

        // A call that completes with status 404 still counts as a failure and is logged at ERROR.
        assertEquals(404, call("api/no/such/route", true))
        assertEquals(Log.LEVEL_ERROR, awaitTag("网络模块:失败")!!.first)
    }

    @Test
    fun failedCallLeavesNoTimingDataBehind() {
        NetworkConfigStorage.me.networkLogMetricsEnable = true
        val client = OkHttpClient.Builder().eventListenerFactory { TimingEventListener() }.build()
        // Nothing listens on port 1, so the call fails; its URL names neither jojo nor ralneza.
        val call = client.newCall(Request.Builder().url("http://127.0.0.1:1/api/x").build())
        // execute throws because the connection is refused. runCatching swallows the exception so
        // the test can go on to check the timing store.
        runCatching { call.execute() }
        // The entry may be removed asynchronously after the failure, so the test waits before
        // asserting that none is left for this call.
        waitUntil(5_000, 10) { !TimingDataManager.containsTimingData(call) }
        assertFalse(TimingDataManager.containsTimingData(call))
    }

    @Test
    fun metricsSwitchedOffLogsNothing() {
        call("api/oagw/application/user/info", false)
        Thread.sleep(300)
        // The 300 ms sleep gives any asynchronous write time to land. None of the recorded tags
        // may start with the prefix shared by the success and failure tags.
        assertTrue(written.none { it.second?.startsWith("网络模块") == true })
    }

    @Test
    fun headersOnlyResponseIsLoggedWithoutAnErrorBody() {
        // A JSON POST whose response is the one responseHeadersEnd hands over: headers, no body yet.
        val request = Request.Builder().url(BackendStandIn.BASE_URL + "api/x")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        // The response is built by hand with no body, so generateResponseLogBean sees only the
        // status and headers.
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        val log = TimingEventListener().generateResponseLogBean(OkHttpClient().newCall(request), response)
        assertEquals(200, log.resp!!.statusCode)
        // statusCode comes from the response, and body stays null instead of being filled from an
        // absent body.
        assertNull(log.resp!!.body)
    }
}
