package com.braronix.common.studylib.utils.identify

import android.Manifest
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.LifecycleRegistry
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyCameraView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.model.bridge.GameIdentifyConfig
import com.bytedance.labcv.effectsdk.BefFaceInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's emotion calls as the Unity bridge makes them (enableEmotionIdentify with the game's
 * JSON config, then fetchCurrentEmotion), with the camera permission granted.
 */
@RunWith(RobolectricTestRunner::class)
class GameEmotionIdentifyManagerTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var manager: GameEmotionIdentifyManager

    private fun config(enabled: Int) = GsonUtils.fromJson(
        """{"enabled":$enabled,"lessonInfo":{"stepType":32,"classKey":"c1","lessonKey":"l1"}}""",
        GameIdentifyConfig::class.java
    )

    private fun cameraView() = (activity.window.decorView as ViewGroup).children
        .filterIsInstance<IdentifyCameraView>().single()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        manager = GameEmotionIdentifyManager(activity)
    }

    @Test
    fun theGameTurnsEmotionOnAndReadsTheFacesEmotion() {
        assertEquals(
            GameIdentifyConfig.createSuccessResponse("Open success"),
            manager.enableEmotionIdentify(config(1))
        )
        assertEquals(GameIdentifyConfig.createEmotionResponse("1"), manager.fetchCurrentEmotion())

        // A frame with one front face whose expression is happy (the effect SDK's type 3).
        val face = BefFaceInfo.Face106()
        val attri = BefFaceInfo.FaceAttri().apply { expression_type = 3 }
        cameraView().onEmotionRecognition(BefFaceInfo(arrayOf(face), arrayOf(attri)))

        assertEquals(GameIdentifyConfig.createEmotionResponse("5"), manager.fetchCurrentEmotion())
    }

    /** After the first call, the game's "enabled":0 must stop the camera view. */
    @Test
    fun theGameCanTurnEmotionIdentifyOff() {
        manager.enableEmotionIdentify(config(1))

        assertEquals(
            GameIdentifyConfig.createSuccessResponse("Close success"),
            manager.enableEmotionIdentify(config(0))
        )
        assertTrue(cameraView().mRenderer.isPaused)
    }

    /** A first call with "enabled":0 must stop the camera view too. */
    @Test
    fun theFirstCallCanTurnEmotionIdentifyOff() {
        assertEquals(
            GameIdentifyConfig.createSuccessResponse("Close success"),
            manager.enableEmotionIdentify(config(0))
        )
        assertTrue(cameraView().mRenderer.isPaused)
    }

    /** Turning identification off and on again follows only the camera view that is on the window. */
    @Test
    fun turningEmotionIdentifyOffAndOnKeepsOneCameraViewObserving() {
        manager.enableEmotionIdentify(config(1))
        val observers = (activity.lifecycle as LifecycleRegistry).observerCount

        manager.enableEmotionIdentify(config(0))
        manager.enableEmotionIdentify(config(1))

        assertEquals(observers, (activity.lifecycle as LifecycleRegistry).observerCount)
    }
}
