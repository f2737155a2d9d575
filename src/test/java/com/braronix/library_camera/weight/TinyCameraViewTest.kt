package com.braronix.library_camera.weight

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.Camera2Config
import androidx.camera.lifecycle.ProcessCameraProvider
import com.blankj.utilcode.util.Utils
import com.braronix.library_camera.TinyCamera
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * CameraX capture for study questions: TinyCamera set up as S3CameraView does (back lens by
 * default) on a device whose only camera faces front. CameraX (camera2) runs on Robolectric's
 * camera: TinyCameraView falls back to the front camera, binds its use cases, opens it and reports
 * it is ready. (A photo does not complete here: Robolectric's capture session delivers no capture
 * results or frames.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinyCameraViewTest {

    @Test
    fun backLensAskedOnAFrontOnlyDeviceFallsBackToTheFrontCamera() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(front).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            // Internal formats BLOB (jpeg), IMPLEMENTATION_DEFINED (preview), YCbCr_420_888.
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                for (size in listOf(Size(1280, 720), Size(640, 480), Size(320, 240))) for (f in listOf(0x21, 0x22, 0x23)) addOutputSize(f, size)
            }.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        // On a phone camera-camera2's manifest entry names this default.
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig())

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = TinyCameraView(activity)
        activity.setContentView(view)
        var ready = false
        view.setOnInitialCallback { ready = true }
        TinyCamera.Builder().bindLifecycleView(activity).setCaptureMode(TinyCamera.IMAGE)
            .setOutputFileDir(app.cacheDir.path).setTargetView(view).build()
        val opened = ReflectionHelpers.getStaticField<Set<CameraDevice>>(ShadowCameraManager::class.java, "createdCameras")
        idleUntil { ready && opened.isNotEmpty() }

        assertTrue(ready)
        assertEquals(listOf("1"), opened.map { it.id })
    }
}
