/*
 * Calls the home module's launch helpers directly, with routes seeded in BackendStandIn, and
 * checks both the stored results and the request bodies. setUp initialises Utils, MMKV,
 * RouterManager and TestNetwork before every test. The attribution test clears taskId, records an
 * install, then polls until TaskIdGetter stores the answer. The teenage-config test reroutes the
 * same endpoint three times and calls remoteTeenageConfig after each route.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.utils.AppInstallDataHelper
import com.solbeno.box.book.features.home.pkg.utils.BuriedPointMarkerJojoUp
import com.solbeno.box.book.features.home.pkg.utils.CmsConfigUtil
import com.solbeno.box.book.features.home.pkg.utils.TaskIdGetter
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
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

/**
 * The launch-time helpers LaunchActivity calls from the home module: the
 * attribution report (TaskIdGetter, through the routed analytics marker BuriedPointMarkerJojoUp)
 * and the teenage-mode config (CmsConfigUtil), answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLaunchHelpersTest {

    /**
     * Set in setUp, which JUnit runs before each test.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
    }

    @Test
    fun taskIdReportStoresTheAttributionAndSendsTheDeviceIds() {
        // The home copy of the marker is the one the route table gives.
        assertTrue(BuriedPoint.marker is BuriedPointMarkerJojoUp)
        // The campaign answer whose taskId and adChannel the helper is expected to store.
        BackendStandIn.route(
            "POST /api/hermes/v3/campaigns",
            JsonParser.parseString("""{"data":[{"taskId":"task-42","adChannel":"ocean engine","userType":"ad"}]}""").asJsonObject
        )
        // Cleared so the wait below cannot pass on a value left behind by an earlier test.
        CommonConfigStorage.taskId = ""
        // Records the install time, which isRecentInstall in the request is judged against.
        AppInstallDataHelper.instance.appInstall()

        TaskIdGetter.getTaskId(app)
        // getTaskId returns before the answer arrives, so the stored value is polled.
        idleUntil { CommonConfigStorage.taskId == "task-42" }

        assertEquals("task-42", CommonConfigStorage.taskId)
        // The channel is stored form-encoded: the space in "ocean engine" becomes +.
        assertEquals("ocean+engine", CommonConfigStorage.adChannelId)
        val body = BackendStandIn.received.last { it.first.startsWith("POST /api/hermes/v3/campaigns") }.second
        val sent = JsonParser.parseString(body).asJsonObject
        // Just installed: within 30 minutes of the recorded install time.
        assertTrue(sent.get("isRecentInstall").asBoolean)
        // Order matters here: the oaid entry comes first, then other.
        val types = sent.getAsJsonArray("deviceInfos").map { it.asJsonObject.get("deviceIdType").asString }
        assertEquals(listOf("oaid", "other"), types)
        // No privacy consent yet: the OAID entry goes out empty.
        assertEquals("", sent.getAsJsonArray("deviceInfos")[0].asJsonObject.get("deviceId").asString)
    }

    @Test
    fun teenageConfigIsReadFromItsJojoEntryOnly() {
        // The config data has no jojo key, so no config is expected.
        BackendStandIn.route(
            "GET /api/nuwa/config/getConfig?configKey=CTEENAGMODE",
            JsonParser.parseString("""{"data":{"configKey":"CTEENAGMODE","configValue":{"data":"{\"other\":{}}"}}}""").asJsonObject
        )
        assertNull(runBlocking { CmsConfigUtil.remoteTeenageConfig() })

        BackendStandIn.route(
            "GET /api/nuwa/config/getConfig?configKey=CTEENAGMODE",
            JsonParser.parseString("""{"data":{"configKey":"CTEENAGMODE","configValue":{"data":"{\"jojo\":{\"modeDes\":\"40 minutes a day\"}}"}}}""").asJsonObject
        )
        // runBlocking is used because remoteTeenageConfig is a suspend function.
        val config = runBlocking { CmsConfigUtil.remoteTeenageConfig() }
        assertEquals("40 minutes a day", config?.modeDes)
        // modeOverIcon is absent from the answer and comes back as an empty string, not null.
        assertEquals("", config?.modeOverIcon)

        BackendStandIn.route(
            "GET /api/nuwa/config/getConfig?configKey=CTEENAGMODE",
            JsonParser.parseString("""{"status":500,"subMessage":"down"}""").asJsonObject
        )
        // A failed request gives no config instead of an error.
        assertNull(runBlocking { CmsConfigUtil.remoteTeenageConfig() })
        // Shows the config requests did reach the backend, so the nulls come from the helper's
        // handling of the answers and not from skipped calls.
        assertFalse(BackendStandIn.received.none { it.first.contains("configKey=CTEENAGMODE") })
    }
}
