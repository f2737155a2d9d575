/*
 * Exercises RCManager against routes registered on BackendStandIn. serve makes the preload scene
 * endpoint answer a given data value, and awaitState polls getSceneState until the background
 * fetch has stored that value. Scene reads return at once from storage, so every expectation about
 * server data needs either waiting or a blocking refresh. Answers with status 500 check that
 * stored values survive a failed fetch, both for scene states and for gray keys.
 */
package cn.ralneza.jaltetro.android.common.release_candidate

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.solbeno.box.book.waitUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Release-candidate flags as PreDownloadUtils reads them: the first read of a scene answers 0 and
 * fetches the state from the backend in the background; later reads answer the stored state, and
 * refresh() brings a changed server state into the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RCManagerTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    /**
     * Replaces the answer for this exact method, path and query. The body is a JSON object whose
     * data field is the state; for example, serve(2) answers {"data":2}.
     */
    private fun serve(state: Int) = BackendStandIn.route(
        "GET /api/jaguar/gray/simpleTest?scene=preload", JsonParser.parseString("""{"data":$state}""").asJsonObject)

    private fun awaitState(expected: Int): Int {
        // No timeout is passed, so waitUntil's own defaults bound the polling. The second read
        // returns the value actually stored.
        waitUntil { RCManager.getSceneState("preload") == expected }
        return RCManager.getSceneState("preload")
    }

    @Test
    fun sceneStateComesFromTheBackendAndIsKeptUntilRefreshed() {
        serve(1)

        // The first read answers 0 before the fetch it starts has finished.
        assertEquals(0, RCManager.getSceneState("preload"))
        assertEquals(1, awaitState(1))

        serve(2)
        // The server's new value is not seen until refresh is called.
        assertEquals(1, RCManager.getSceneState("preload"))
        RCManager.refresh()
        assertEquals(2, awaitState(2))
    }

    @Test
    fun aFailedRefreshKeepsTheStoredState() {
        serve(1)
        // refresh(scene) returns an observable of the fetched state. blockingFirst waits for it,
        // so 1 is stored before the failing route is installed.
        assertEquals(1, RCManager.refresh("preload").blockingFirst())

        BackendStandIn.route("GET /api/jaguar/gray/simpleTest?scene=preload", JsonParser.parseString("""{"status":500}""").asJsonObject)
        // The emitted value is ignored; only the state stored afterwards matters.
        RCManager.refresh("preload").blockingFirst()
        assertEquals(1, RCManager.getSceneState("preload"))
    }

    @Test
    fun aFailedGrayRequestKeepsTheKeysCachedValue() {
        val route = "GET /api/jaguar/gray/v2/getSystemCallGray?grayKey=k"
        BackendStandIn.route(route, JsonParser.parseString("""{"data":1}""").asJsonObject)
        assertEquals(1, RCManager.getCommonGray("k").blockingFirst())

        BackendStandIn.route(route, JsonParser.parseString("""{"status":500}""").asJsonObject)
        RCManager.getCommonGray("k").blockingFirst()
        // The gray key's cached value is read back through getSceneState under the same key name.
        assertEquals(1, RCManager.getSceneState("k"))
    }
}
