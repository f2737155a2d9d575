/*
 * Starts a MockWebServer as the flag backend and initialises ExperimentManager with its URL, a
 * context lambda giving uid 42 and os Android, and an OkHttpClient. The dispatcher records each
 * request body and answers by the last path segment: a boolean, an integer or an object flag, and
 * a 404 with FLAG_NOT_FOUND for any other key. The on-device store is cleared in setUp, so a value
 * kept by one test cannot answer another. The second test then shuts the server down to force a
 * read of the kept value.
 */
package cn.ralneza.android.core.base.experiment

import android.app.Application
import cn.ralneza.android.core.base.experiment.manager.ExperimentManager
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.EvaluationContext
import cn.ralneza.android.core.base.experiment.manager.provider.CacheStrategy
import cn.ralneza.android.core.base.experiment.manager.provider.FlagDManager
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A/B flags as the experiment factories read them: served by the flag backend for the user's
 * context, kept on the device for when the backend can't answer, and absent (null, so callers use
 * their defaults) when never set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagDManagerTest {

    /**
     * Target type for the object flag; its fields match the keys of the served JSON object.
     */
    data class DrmConfig(val enable: Boolean = false, val line: String? = null)

    private lateinit var server: MockWebServer
    /**
     * Request bodies in arrival order; the first is checked for the user's context.
     */
    private val bodies = mutableListOf<String>()

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // Clears the experiment_flagd_cache store, so values from an earlier test are not read
        // back.
        MMKV.mmkvWithID("experiment_flagd_cache", MMKV.MULTI_PROCESS_MODE).clearAll()
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.body.readUtf8()
                // The flag key is the last path segment, e.g. a path ending in /jojoup_home_page
                // gives jojoup_home_page.
                val key = request.path!!.substringAfterLast('/')
                return when (key) {
                    "jojoup_cool_buglypro" -> json("""{"key":"$key","value":true,"variant":"on","reason":"TARGETING_MATCH"}""")
                    "jojoup_home_page" -> json("""{"key":"$key","value":3,"variant":"v3","reason":"STATIC"}""")
                    "jojoup_cool_drm_v2" -> json("""{"key":"$key","value":{"enable":true,"line":"L2"},"variant":"drm"}""")
                    else -> MockResponse().setResponseCode(404)
                        .setBody("""{"key":"$key","errorCode":"FLAG_NOT_FOUND"}""")
                }
            }
        }
        server.start()
        // The lambda supplies uid 42 and os Android, which the first test looks for in the request
        // body.
        ExperimentManager.init(app, server.url("/").toString(),
            { EvaluationContext().put("uid", "42").put("os", "Android") }, OkHttpClient())
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun flagsComeFromTheBackendForTheUsersContext() {
        val ctx = FlagDManager.getEvaluationContext()
        val crash = FlagDManager.getBooleanEvaluation("jojoup_cool_buglypro", ctx, CacheStrategy.Remote)
        assertEquals(true, crash.value)
        assertEquals("on", crash.variant)
        assertEquals(3, FlagDManager.getIntegerEvaluation("jojoup_home_page", ctx, CacheStrategy.Remote).value)
        val drm = FlagDManager.getObjectEvaluation("jojoup_cool_drm_v2", ctx, CacheStrategy.Remote, DrmConfig::class.java)
        assertEquals(DrmConfig(true, "L2"), drm.value)
        // The message argument prints the body if the uid is missing.
        assertTrue(bodies.first(), bodies.first().contains("\"uid\":\"42\""))
    }

    @Test
    fun unknownFlagHasNoValueAndAnOfflineReadUsesTheKeptValue() {
        val ctx = FlagDManager.getEvaluationContext()
        val missing = FlagDManager.getBooleanEvaluation("jojoup_not_set", ctx, CacheStrategy.Remote)
        assertNull(missing.value)
        // A missing flag gives a null value together with the backend's error code.
        assertEquals("FLAG_NOT_FOUND", missing.errorCode)

        // A successful remote read comes first, so the value 3 is kept on the device.
        assertEquals(3, FlagDManager.getIntegerEvaluation("jojoup_home_page", ctx, CacheStrategy.Remote).value)
        // With the server down, the next Remote read cannot reach the backend.
        server.shutdown()
        val offline = FlagDManager.getIntegerEvaluation("jojoup_home_page", ctx, CacheStrategy.Remote)
        assertEquals(3, offline.value)
        // Same Remote strategy, but the reason shows that the value came from the device store.
        assertEquals("CACHED", offline.reason)
    }
}
