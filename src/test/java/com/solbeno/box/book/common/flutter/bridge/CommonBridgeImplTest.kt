package com.solbeno.box.book.common.flutter.bridge

import android.app.Activity
import android.app.Application
import android.os.Looper
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.braronix.android.bridge.JoJoBridge
import com.braronix.android.bridge.flutter_injector.inject
import com.github.luben.zstd.ZstdOutputStream
import com.google.gson.Gson
import com.solbeno.box.book.features.home.pkg.ui.FeatureAboutActivity
import com.tencent.mmkv.MMKV
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/**
 * Issue 7, job 1: the app's CommonBridgeImpl methods as Dart calls them on the bridge channel
 * (the native key-value pair: JoJoBridgeFlutterTest): login state, environment, device and app
 * config, a zstd-encoded response decoded with the app's dictionary, and navigate opening the
 * screen its path names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonBridgeImplTest {

    private fun call(engine: FlutterEngine, method: String, args: Any? = null): Map<*, *> {
        var answer: Any? = null
        engine.dartExecutor.callFromDart("JOJO_METHOD_CHANNEL", "JoJoNativeBridge:$method", args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return answer as Map<*, *>
    }

    private fun data(answer: Map<*, *>): Map<*, *> {
        assertEquals(answer.toString(), "200", answer["status"])
        return answer["data"] as Map<*, *>
    }

    @Test
    fun flutterCallsReachTheAppsBridgeMethods() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        JoJoBridge.init()
        val engine = FlutterEngine(app).also { it.inject() }

        assertEquals(false, data(call(engine, "isLogin"))["loginState"])
        assertEquals(EnvironmentStorage.me.environment, data(call(engine, "getEnvironment"))["environment"])
        val device = data(call(engine, "getDeviceInfo"))
        assertEquals("Android", device["platform"])
        assertEquals(app.packageName, device["packageName"])
        assertEquals(true, data(call(engine, "getAppConfig"))["isNetworkEncode"])

        val json = """{"status":200,"data":{"lessonId":7}}"""
        val out = ByteArrayOutputStream()
        ZstdOutputStream(out).use { z ->
            z.setDict(app.assets.open("zstdDict").use { it.readBytes() })
            z.write(json.toByteArray())
        }
        val body = Gson().toJson(out.toByteArray())
        assertEquals(json, data(call(engine, "getDecodeResponse", mapOf("bodyStr" to body)))["data"])

        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        call(engine, "navigate", mapOf("url" to "/setting/about"))
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(app).peekNextStartedActivity() == null && shadowOf(top).peekNextStartedActivity() == null &&
            System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started = shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity
        assertEquals(FeatureAboutActivity::class.java.name, started.component?.className)
    }
}
