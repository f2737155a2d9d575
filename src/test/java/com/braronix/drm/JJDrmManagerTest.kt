/*
 * Exercises the JJDrmManager singleton in one test. Values given to its setters are read back
 * through its properties and getHttpHeaders. A request passed to manager.onHttpRequest must reach
 * the registered listener with its method, url and params. The listener's onSuccess call must also
 * carry the request's callback pointer back to the caller's success lambda.
 */
package com.braronix.drm

import android.app.Application
import com.braronix.drm.listener.JJDrmManagerListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The DRM manager as the app sets it up (JJDrmUtils): settings through getInstance()'s setters, and
 * the native library's HTTP requests handed to the app's listener with their callbacks. The native
 * library itself is outside code: Robolectric instruments the package, so its calls do nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.drm"])
class JJDrmManagerTest {

    @Test
    fun settingsAndHttpRequestsReachTheAppListener() {
        val manager = JJDrmManager.getInstance()
        // getInstance() and the instance property must give the same object, so the settings below
        // all land on one shared manager.
        assertSame(manager, JJDrmManager.instance)
        manager.setHost("http://127.0.0.1:18765/bs/media-service/")
        manager.setRelease(false)
        manager.setPlayerVersion("1.2.3")
        manager.setHeaders(mapOf("token" to "t"))
        assertEquals("http://127.0.0.1:18765/bs/media-service/", manager.host)
        assertEquals(false, manager.isRelease)
        assertEquals("1.2.3", manager.playerVersion)
        assertEquals(mapOf("token" to "t"), manager.getHttpHeaders())

        val seen = ArrayList<String>()
        // Only onHttpRequest records anything; the other members are empty or return fixed values.
        manager.setListener(object : JJDrmManagerListener {
            @Deprecated("old") override fun buriedPoint(variable: JSONObject) {}
            override fun buriedPoint(event: String, dict: JSONObject) {}
            override fun saveDrmData(key: String, data: String) = true
            override fun getDrmData(key: String) = ""
            override fun onNotNeedDrm() {}
            override fun onLogInfo(tag: String, level: Int, msg: String) {}
            override fun onHttpRequest(
                method: String, url: String, headers: String?, params: String?, callbackPtr: Long,
                onSuccess: (Long, String?) -> Unit, onFailure: (Long, Int, String?) -> Unit
            ) {
                seen.add("$method $url $params")
                // Answers at once with the pointer it was given, so answered becomes 7 only if the
                // manager passes both callbackPtr and onSuccess through unchanged.
                onSuccess(callbackPtr, "{}")
            }
            override fun getHttpHeaders(): Map<String, String> = emptyMap()
            override fun onUpGrade() {}
        })
        // Starts at -1 so a success callback that never runs fails the 7L comparison.
        var answered = -1L
        manager.onHttpRequest("POST", "http://127.0.0.1:18765/bs/media-service/play", "{}", "{\"mid\":\"m1\"}", 7L,
            { ptr, _ -> answered = ptr }, { _, _, _ -> })
        assertEquals(listOf("POST http://127.0.0.1:18765/bs/media-service/play {\"mid\":\"m1\"}"), seen)
        assertEquals(7L, answered)
    }
}
