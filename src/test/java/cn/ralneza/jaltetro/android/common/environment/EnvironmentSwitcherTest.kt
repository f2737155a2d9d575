/*
 * Checks the environment module against the packaged asset and a MockWebServer. setUp marks the
 * app debuggable, so EnvironmentSwitcher.instance() returns the debug switcher. Settings are
 * written through EnvironmentStorage.me, which is backed by MMKV. The mini-program test shows that
 * a value written after a first instance() call is seen by the next call. assetEntry reads the
 * expected hosts from assets/environment_api.json, so the checks follow the asset instead of
 * fixing hosts in code.
 */
package cn.ralneza.jaltetro.android.common.environment

import android.app.Application
import android.content.pm.ApplicationInfo
import cn.ralneza.jaltetro.android.common.environment.bean.GrayInfo
import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo
import cn.ralneza.jaltetro.android.common.environment.netswitcher.UatNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug environment switcher as the app joins it: hosts come from assets/environment_api.json,
 * the stored environment picks the entry, and the stored gray lane goes onto requests through
 * GrayHeaderInterceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentSwitcherTest {

    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // A debug build: EnvironmentSwitcher.instance() is then the debug switcher.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.let { it.flags = it.flags or ApplicationInfo.FLAG_DEBUGGABLE }
        // Started explicitly so server.url is usable when requests are built.
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Parses the whole asset as a JSON array and returns the first object whose environment field
     * matches. first throws NoSuchElementException when none matches, which fails the test.
     */
    private fun assetEntry(environment: String): org.json.JSONObject {
        val entries = JSONArray(app.assets.open("environment_api.json").bufferedReader().readText())
        return (0 until entries.length()).map { entries.getJSONObject(it) }.first { it.getString("environment") == environment }
    }

    @Test
    fun storedEnvironmentPicksItsHostsFromTheAsset() {
        // Written before instance() is called, so the switcher sees UAT when asked.
        EnvironmentStorage.me.environment = "UAT"

        val switcher = EnvironmentSwitcher.instance()

        // Compared with the DebugEnvironmentSwitcher object. This depends on the debuggable flag
        // set in setUp.
        assertEquals(DebugEnvironmentSwitcher, switcher)
        assertEquals("UAT", switcher.environment())
        assertEquals(assetEntry("UAT").getString("baseApiUrl"), switcher.baseApiUrl())
        // UatNetworkSwitcher is asked directly for the UC host, which must equal the asset's
        // uCApiUrl for UAT.
        assertEquals(assetEntry("UAT").getString("uCApiUrl"), UatNetworkSwitcher.uCApiUrl())
    }

    @Test
    fun chosenGrayLaneIsSentAsHeaderAndClearedLaneIsNot() {
        // GrayHeaderInterceptor is the only interceptor, so any x-gray-lane header that reaches
        // the server was added by it.
        val client = OkHttpClient.Builder().addInterceptor(GrayHeaderInterceptor()).build()
        // One lane whose header value is lane-a, sent under the header name x-gray-lane.
        EnvironmentStorage.me.grayInfo = GraySwitchInfo("x-gray-lane", listOf(GrayInfo("lane A", "lane-a", listOf("svc"))))
        // Two responses for the two calls. MockWebServer serves them in the order they were
        // enqueued.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))

        // The header k must survive next to the added lane header. close releases the response
        // body.
        client.newCall(Request.Builder().url(server.url("/api/a")).header("k", "v").build()).execute().close()
        // Clearing grayInfo between the calls shows the interceptor reads storage on each request.
        EnvironmentStorage.me.grayInfo = null
        client.newCall(Request.Builder().url(server.url("/api/b")).build()).execute().close()

        // takeRequest returns recorded requests in arrival order, so first is /api/a.
        val first = server.takeRequest()
        assertEquals("lane-a", first.getHeader("x-gray-lane"))
        assertEquals("v", first.getHeader("k"))
        assertNull(server.takeRequest().getHeader("x-gray-lane"))
    }

    @Test
    fun miniProgramEnvironmentIsStoredAndDefaultsToPreviewInDebug() {
        // Read before this test writes any miniApiEnvironment. The debug switcher then reports
        // preview.
        assertEquals("MINI_PROGRAM_PREVIEW", EnvironmentSwitcher.instance().miniProgramType())
        EnvironmentStorage.me.miniApiEnvironment = "MINI_PROGRAM_TEST"
        // The stored value replaces the preview default on the next instance() call.
        assertEquals("MINI_PROGRAM_TEST", EnvironmentSwitcher.instance().miniProgramType())
    }
}
