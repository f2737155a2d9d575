package com.braronix.app_step_32_focusgame

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity
import com.braronix.common.studylib.base.RouterActivity
import com.jaltetro.bridge.base.AndroidBridge
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Unity game container: a focus-game step (type 32) opened from the course flow goes through
 * RouterActivity to /study_step/container-router, FocusGameActivity loads the game's resources
 * from the backend and starts the game's scene on the Unity stand-in; the game's bridge calls
 * (GameLauncherApi) then reach the container: loading done hides the native layer, back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FocusGameActivityTest {

    private fun gameCall(endpoint: String, param: String, reqSn: String) =
        AndroidBridge.getInstance().unityInvokeAndroid(
            "jojo://cn.ralneza.hybrid.api.GameLauncherApi/$endpoint?param=${Uri.encode(param)}&req_sn=$reqSn"
        )

    @Test
    fun focusGameStepOpensTheContainerAndTheGameDrivesIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)

        val link = Intent(app, RouterActivity::class.java).putExtra("stepType", 32).putExtra("classKey", "c32")
            .putExtra("lessonKey", "l32").putExtra("extra", "{\"level\":1}")
        Robolectric.buildActivity(RouterActivity::class.java, link).create()
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FocusGameActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(FocusGameActivity::class.java, intent).setup().get()
        // The resources come from the backend, then the container starts the step's scene.
        val start = { UnityPlayer.sentMessages().lastOrNull { it.method == "OnStartLogic" } }
        idleUntil(idleAfter = true) { start() != null }
        val config = JSONObject(start()!!.argument!!)
        assertEquals("c32", config.getString("classKey"))
        assertEquals(32, config.getInt("stepType"))
        assertEquals("{\"level\":1}", config.getString("extra"))

        val nativeLayer: View = activity.findViewById(R.id.native_container)
        assertEquals(View.VISIBLE, nativeLayer.visibility)
        gameCall("onGameLoading", "{\"progress\":100}", "fg1")
        idleUntil(idleAfter = true) { nativeLayer.visibility == View.GONE }
        assertEquals(View.GONE, nativeLayer.visibility)

        gameCall("JSCommonBackAction", "", "fg2")
        idleUntil(idleAfter = true) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
