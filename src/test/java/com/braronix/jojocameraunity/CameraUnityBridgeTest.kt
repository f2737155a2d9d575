package com.braronix.jojocameraunity

import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.unity3d.player.UnityPlayer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The engine's calls on the camera bridge as Unity makes them: it lists the device's cameras
 * (name and facing), then creates and starts the camera; without the camera permission the
 * bridge tells the engine's camera object OnCameraError instead of opening the camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [CameraUnityBridgeTest.ShadowJoJoCameraUnity::class])
class CameraUnityBridgeTest {

    /** libJoJoCameraAndroid is a device library: its load (JoJoCameraUnity's static init) is skipped. */
    @Implements(JoJoCameraUnity::class)
    class ShadowJoJoCameraUnity {
        companion object {
            @JvmStatic
            @Implementation
            fun __staticInitializer__() {
            }
        }
    }

    @Test
    fun listsTheCamerasAndReportsTheMissingPermissionToUnity() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(cameras).addCamera(id, characteristics)
        }
        val bridge = CameraUnityBridge(app, "CameraPlayer")

        val list = JSONArray(bridge.getAvailableCameras())
        assertEquals(2, list.length())
        assertEquals("0", list.getJSONObject(0).getString("name"))
        assertEquals("back", list.getJSONObject(0).getString("lensFacing"))
        assertEquals("front", list.getJSONObject(1).getString("lensFacing"))

        bridge.create("1", "high", false)
        bridge.initialize(5_000_000, 0, 720, 1280, 0, 25)
        val sent = UnityPlayer.sentMessages().last()
        bridge.stop()
        assertEquals("CameraPlayer", sent.gameObject)
        assertEquals("OnCameraError", sent.method)
    }
}
