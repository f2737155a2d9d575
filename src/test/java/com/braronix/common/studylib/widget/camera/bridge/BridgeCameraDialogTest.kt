/*
 * Runs the album-to-crop path of BridgeCameraDialog with native graphics. The Rx schedulers run
 * synchronously, the album permission is declared and granted, and a provider under the media
 * store authority serves one 80x80 PNG. The dialog, set for a 4:3 crop and the photoAlbum event,
 * is shown; the host is then cycled back to resume and ok is pressed. One cropped result and no
 * fail or close event are expected.
 */
package com.braronix.common.studylib.widget.camera.bridge

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.bridge.CropConfig
import com.braronix.common.studylib.model.bridge.PhotoAlbumConfig
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The game's photo bridge as GameCameraManager opens it: event "photoAlbum" with a 4:3 crop. The
 * album hands over the newest photo, the host comes back from the album screen, the crop opens, and
 * "ok" hands the cropped photo to the caller's listener and closes the dialog. An 80x80 photo comes
 * back 80x60: the ratio is taken in floats (4 / 3 in Ints was 1, a square).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BridgeCameraDialogTest {

    /** The device's media store, holding one photo. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Every query, whatever its uri or selection, returns one row: the photo's path under DATA
         * and its MIME type.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE))
                .apply { addRow(arrayOf(photo, "image/png")) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are not served: insert gives no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @After
    fun tearDown() {
        // The scheduler overrides are global to the process, so they are reset after the test
        // whatever its outcome.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun albumPhotoIsCroppedToTheGamesRatioAndHandedBack() {
        // Trampoline runs each io, computation and main-thread task on the calling thread at once,
        // so image work finishes before the asserts without polling.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // the album permission of API 33+, as the app declares it on a device
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            // Appends to the declared permissions, keeping any already there; a null list is
            // treated as empty.
            requestedPermissions = arrayOf(*(requestedPermissions ?: emptyArray()), "android.permission.READ_MEDIA_IMAGES")
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES")
        JoJoCustomPermissionUtils.init()
        // The path is stored before the provider is set up, because the provider reads it on every
        // query.
        photo = File(app.filesDir, "album.png").apply {
            // A blank 80x80 bitmap is written as PNG at quality 100; only its size matters to the
            // asserts.
            outputStream().use { Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // Registers the provider under MediaStore's authority, so media store queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

        // Both the single and the list success callbacks feed results, so the size check covers
        // either path.
        val results = mutableListOf<Uri>()
        // Failures and closes are recorded as text, and the test expects neither.
        val events = mutableListOf<String>()
        val dialog = BridgeCameraDialog.Builder(host.get())
            .setPhotoAlbumConfig(PhotoAlbumConfig())
            .setCropConfig(CropConfig(cropRatioX = 4, cropRatioY = 3))
            .setNeedCrop(true)
            .setEvent("photoAlbum")
            .setListener(object : BridgeCameraDialog.OnCameraActionListener {
                override fun onSuccess(uri: Uri) { results.add(uri) }
                override fun onSuccess(uriList: List<Uri>) { results.addAll(uriList) }
                override fun onFail(e: Throwable) { events.add("fail $e") }
                override fun onClose(isPermissionDeny: Boolean) { events.add("close $isPermissionDeny") }
                override fun onCameraClick() {}
                override fun onPickerClick() {}
                override fun onLightClick() {}
                override fun onCropClick() {}
                override fun onRetakeClick() {}
                override fun onRotateClick() {}
            })
            .build()
        dialog.show()
        // the album screen covered the host; back on it the crop opens
        host.pause().stop().restart().start().resume()
        // Drains the main looper so work posted by the resume, such as opening the crop, runs
        // before ok is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test if the dialog has no ok button by this point.
        dialog.findViewById<View>(R.id.ivOk)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<String>(), events)
        assertEquals(1, results.size)
        // The result is a file uri; its bytes are decoded back into a bitmap to read the cropped
        // size.
        val cropped = File(results[0].path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(80, cropped.width)
        // The width stays 80 and the height becomes 80 * 3 / 4 = 60.
        assertEquals(60, cropped.height)
        assertFalse(dialog.isShowing)
        // The dialog is both dismissed and still the latest one shown, so no second dialog was
        // opened along the way.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    companion object {
        /**
         * Kept static because Robolectric creates the provider itself, and the provider needs the
         * file path the test writes.
         */
        var photo = ""
    }
}
