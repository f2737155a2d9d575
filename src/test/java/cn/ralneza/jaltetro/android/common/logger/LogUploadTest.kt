/*
 * One test covers two paths through JoJoLogger after TestNetwork.start sets up the network and
 * BackendStandIn. First it routes the upload-strategy POST and the presigned PUT, initializes the
 * logger with the strategy URL, writes one error line, and waits for uploadLog to report success
 * or failure. Then it installs an Xlog that records level and tag of each write. It sends two
 * calls through the shared NetworkClient and waits for an info-level success tag and an
 * error-level failure tag. tearDown clears the log implementation so the recording Xlog does not
 * leak into other tests.
 */
package cn.ralneza.jaltetro.android.common.logger

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoLoggerUploadInterface
import cn.ralneza.jaltetro.android.common.logger.bean.JoJoUploadProgress
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.storage.NetworkConfigStorage
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solbeno.box.book.idleUntil
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.tencent.mmkv.MMKV
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Logging as JoJoLogger.init joins it at the app's start: uploadLog packs the log files and sends
 * the zip by the app-log strategy from the backend stand-in; the RequestLoggerInterceptor it puts
 * on the network client logs each answered call as success and a missing route as failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadTest {

    @After
    fun tearDown() {
        Log.setLogImp(null)
    }

    @Test
    fun logIsUploadedByStrategyAndCallsAreLogged() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        // The strategy URL may be relative or absolute. Resolving it against an http base keeps
        // only its encoded path for the route key.
        val strategyUrl = UploadPolicyApi.getAppLogUrl()
        // The strategy answer points both the object URL and the presigned upload URL back at
        // BackendStandIn, with requireCheckConsistency 0.
        val put = JsonParser.parseString(
            """{"data":{"objectStorageUrl":"${BackendStandIn.BASE_URL}oss/log.zip","fileKey":"k1","requireCheckConsistency":0,
               "uploadPolicyItemList":[{"preSignedUrlUploadPolicy":{"url":"${BackendStandIn.BASE_URL}oss/put/log.zip"}}]}}"""
        ).asJsonObject
        val strategyPath = okhttp3.HttpUrl.Builder().scheme("http").host("h").build().resolve(strategyUrl)!!.encodedPath
        // Route keys are the HTTP method, a space, and the path.
        BackendStandIn.route("POST $strategyPath", put)
        BackendStandIn.route("PUT /oss/put/log.zip", JsonObject())
        JoJoLogger.init(app, strategyUrl)
        JoJoLogger.setTag("Course").e("lesson failed to load")

        var result: String? = null
        JoJoLogger.uploadLog(object : JoJoLoggerUploadInterface {
            override fun success() { result = "success" }
            override fun failure(filePath: String, errorMessage: String?) { result = "failure $errorMessage" }
            override fun update(jojoUploadProgress: JoJoUploadProgress) {}
        })
        // Repeats until one of the callbacks sets result. A failure keeps its message for the
        // assertion below.
        idleUntil { result != null }
        // Each received entry is a pair whose first element is the route key. The list is printed
        // if an assertion fails.
        val calls = BackendStandIn.received.map { it.first }
        assertEquals(calls.toString(), "success", result)
        // The PUT to the presigned URL shows the zip was sent by the strategy.
        assertTrue(calls.toString(), calls.contains("PUT /oss/put/log.zip"))

        // A thread-safe list, because logWrite may run on another thread while idleUntil reads the
        // list.
        val written = CopyOnWriteArrayList<Pair<Int, String?>>()
        Log.setLogImp(object : Xlog() {
            override fun logWrite(level: Int, tag: String?, msg: String?) { written.add(level to tag) }
        })
        NetworkConfigStorage.me.networkLogMetricsEnable = false
        // The first path has a route in BackendStandIn and the second has none, which gives the
        // failure case.
        for (path in listOf("api/oagw/application/user/info", "api/no/such/route")) {
            NetworkClient.getMe().okHttp().newCall(Request.Builder().url(BackendStandIn.BASE_URL + path).build())
                .execute().use { it.body?.string() }
        }
        // Waits until both entries appear, since the writes may come after execute returns.
        idleUntil { written.contains(Log.LEVEL_INFO to "网络模块:成功") && written.contains(Log.LEVEL_ERROR to "网络模块:失败") }
        assertTrue(written.toString(), written.contains(Log.LEVEL_INFO to "网络模块:成功"))
        assertTrue(written.toString(), written.contains(Log.LEVEL_ERROR to "网络模块:失败"))
    }
}
