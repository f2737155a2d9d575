package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.braronix.android.bridge.JoJoBridge
import com.google.gson.JsonParser
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeNewFlutterActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections

/**
 * The Flutter home for a guest: its native dialog chain runs on resume
 * (no tenant authorisation for a guest, then the upgrade check, which finds the installed version
 * the newest) and then tells Flutter to start its business process; when Flutter reports the
 * guide finished through the bridge, the CMS popup is skipped for a guest and Flutter hears that
 * the ad display is over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureHomeNewFlutterActivityTest {

    @Test
    fun dialogChainEndsInFlutterCallsForAGuest() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        JoJoBridge.init()
        // As AppApplication does: the home module sets up the upgrade check.
        IFeatureHomeService.instance()!!.initModule(app)
        BackendStandIn.route("POST /api/nuwa/version/v2/checkUpdate", JsonParser.parseString("""{"data":{"version":"1.0.0"}}""").asJsonObject)

        val controller = Robolectric.buildActivity(FeatureHomeNewFlutterActivity::class.java).create().start()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as FlutterFragment
        val engine = fragment.flutterEngine!!
        val toFlutter = Collections.synchronizedList(mutableListOf<String>())
        engine.dartExecutor.setDartHandler("JOJO_METHOD_CHANNEL_INTERNAL") { call, result ->
            toFlutter += call.method
            result.success(null)
        }
        controller.resume().postResume()

        idleUntil { "startFlutterBusinessProcess" in toFlutter }
        assertEquals(listOf("startFlutterBusinessProcess"), toFlutter.toList())

        engine.dartExecutor.callFromDart("JOJO_METHOD_CHANNEL", "JoJoNativeBridge:finishedGuide",
            mapOf("haveReceiveCourse" to true), object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        idleUntil { "onAdDisplayCompleted" in toFlutter }
        assertEquals(listOf("startFlutterBusinessProcess", "onAdDisplayCompleted"), toFlutter.toList())
    }
}
