/*
 * Each test drives the Flutter bridge the way Dart would, through a Robolectric FlutterEngine. The
 * engine() helper readies the key-value store and the bridge, then call() delivers one channel
 * call and returns whatever its MethodChannel.Result received. Outcomes arrive as maps whose
 * "status" is checked ("200", "404", "401"). A method name with no "Bridge:" prefix instead goes
 * to the error callback. The main looper is paused, so every call has to idle it before the answer
 * is read. The last test checks the Gson type adapter on its own.
 */
package com.braronix.android.bridge

import android.app.Application
import android.os.Looper
import com.braronix.android.bridge.base.ILogger
import com.braronix.android.bridge.base.JoJoBridgeTypeAdapter
import com.braronix.android.bridge.flutter_injector.inject
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The Flutter-to-native bridge as the app joins it: JoJoBridge.init registers the app's
 * CommonBridgeImpl, FlutterContainer's engine.inject() opens JOJO_METHOD_CHANNEL, and a Dart call
 * "JoJoNativeBridge:method" reaches the implementation by reflection on @Parameter/@Callback.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class JoJoBridgeFlutterTest {

    /**
     * Sends one call and returns what its Result received; an error becomes "error:<code>" so the
     * tests can compare a single string.
     */
    private fun call(engine: FlutterEngine, method: String, args: Any?): Any? {
        // "unset" stays if no callback ran, which tells a missing reply apart from a null success.
        var answer: Any? = "unset"
        engine.dartExecutor.callFromDart("JOJO_METHOD_CHANNEL", method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        // Under PAUSED looper mode, queued main-thread work runs only here; reading answer before
        // this could still give "unset".
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    private fun engine(): FlutterEngine {
        // The app's key-value store, as AppApplication starts it.
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication())
        JoJoBridge.init()
        // inject() is applied to the new engine only after JoJoBridge.init() has run.
        return FlutterEngine(RuntimeEnvironment.getApplication()).also { it.inject() }
    }

    @Test
    fun nativeValueSetThenGetThroughTheBridge() {
        val engine = engine()
        // The set and the get go through the same engine, so the second call reads what the first
        // one stored.
        val set = call(engine, "JoJoNativeBridge:operationNativeValueSet", mapOf("key" to "k1", "value" to "v1")) as Map<*, *>
        assertEquals("200", set["status"])
        val get = call(engine, "JoJoNativeBridge:operationNativeValueGet", mapOf("key" to "k1")) as Map<*, *>
        assertEquals("200", get["status"])
        // The stored value comes back nested under "data", not at the top level of the answer.
        assertEquals("v1", (get["data"] as Map<*, *>)["value"])
    }

    @Test
    fun unknownBridgeAndMethodAnswer404() {
        val engine = engine()
        // An unknown method and an unknown bridge both get a success reply with status "404", not
        // an error callback.
        assertEquals("404", (call(engine, "JoJoNativeBridge:noSuchMethod", null) as Map<*, *>)["status"])
        assertEquals("404", (call(engine, "NoSuchBridge:getEnvironment", null) as Map<*, *>)["status"])
    }

    @Test
    fun aCallThatFailsInTheMethodIsStillAnswered() {
        // Without its "value" the Kotlin method refuses the null argument; Dart gets a task error.
        val answer = call(engine(), "JoJoNativeBridge:operationNativeValueSet", mapOf("key" to "k1"))
        // as? turns a non-map answer into a failed assertion rather than a ClassCastException.
        assertEquals("401", (answer as? Map<*, *>)?.get("status"))
    }

    @Test
    fun aCallThatFailsInTheMethodLogsItsCause() {
        var logged: Throwable? = null
        JoJoBridge.setLogger(object : ILogger {
            override fun d(msg: String) {}
            override fun i(msg: String) {}
            override fun w(msg: String) {}
            override fun e(msg: String, t: Throwable?) { logged = t }
            override fun f(msg: String, t: Throwable?) {}
        })
        call(engine(), "JoJoNativeBridge:operationNativeValueSet", mapOf("key" to "k1"))
        // The method is invoked by reflection, so its exception reaches the logger wrapped in an
        // InvocationTargetException.
        assertEquals(InvocationTargetException::class.java, logged?.javaClass)
    }

    @Test
    fun methodNameWithoutNamespaceIsAnError() {
        // Without a namespace the call fails with code "-1" through error(), not as a status map.
        assertEquals("error:-1", call(engine(), "getEnvironment", null))
    }

    @Test
    fun typeAdapterKeepsWholeNumbers() {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        // The adapter is registered only for the exact Map<String, Any> type built above.
        val gson = GsonBuilder().registerTypeAdapter(type, JoJoBridgeTypeAdapter()).create()
        // Gson's default mapping would turn each number here into a Double.
        val map: Map<String, Any> = gson.fromJson("""{"a":1,"b":12345678901,"c":1.5,"d":[2]}""", type)
        assertEquals(1, map["a"])
        // 12345678901 is above Int.MAX_VALUE (2147483647), so it comes back as a Long.
        assertEquals(12345678901L, map["b"])
        assertEquals(1.5, map["c"])
        // Whole numbers inside arrays are kept as Int too.
        assertEquals(listOf(2), map["d"])
    }
}
