/*
 * Two Robolectric tests reach FeatureHomeServiceImpl only through IFeatureHomeService.instance(),
 * with a bare FragmentActivity as host. The first turns on the memory-full switch and checks which
 * router links the disk-space interceptor takes. It also counts the completion callbacks of the
 * authorisation and upgrade steps and closes the avatar dialog. The second registers
 * MediaStoreProvider, whose single row points at a PNG written to the files folder through the
 * companion's photo field. It grants the camera and image-read permissions, then drives pick and
 * upload until the callback receives an address.
 */
package com.solbeno.box.book.features.home.pkg

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.features.home.pkg.ui.dialog.DiskSpaceDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HeaderSelectDialog
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * FeatureHomeServiceImpl as other parts reach it, through IFeatureHomeService.instance(): the
 * low-disk interceptor takes only study links (the memory-full switch forces
 * it) and shows its dialog; the authorisation and upgrade steps end at once for a guest and for a
 * screen that can't run the check; the avatar dialog for Flutter opens, and closing it answers
 * with no picture; a picked photo is cropped and uploaded, and Flutter gets its address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureHomeServiceTest {

    @Test
    fun membersOtherPartsCallWorkThroughTheService() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        val service = IFeatureHomeService.instance()!!
        // Confirms that the service entry point returns this module's implementation.
        assertTrue(service is FeatureHomeServiceImpl)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The switch is set before the interceptor calls; the course link returns false (not
        // taken) and the study link returns true, after which the dialog is posted, hence the
        // idle.
        CommonConfigStorage.isMemoryFullSwitch = true
        assertFalse(service.diskSpaceRouterInterceptor(home, "box-router://com.solbeno.box.book/course_home/allCourse"))
        assertTrue(service.diskSpaceRouterInterceptor(home, "box-router://com.solbeno.box.book/study/router?lessonId=1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is DiskSpaceDialog)

        // Both steps must call their lambda synchronously, with no dialog and no network, so two
        // calls give ends == 2.
        var ends = 0
        service.authorizationsDialog { ends++ }
        // The upgrade step gets a plain Activity rather than the FragmentActivity host.
        service.showUpgradeDialog(Robolectric.buildActivity(Activity::class.java).setup().get()) { ends++ }
        assertEquals(2, ends)

        // "unset" is a sentinel distinct from null, so the later null proves the callback ran and
        // passed no picture.
        var avatar: String? = "unset"
        service.startHeaderSelectDialog(home) { avatar = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is HeaderSelectDialog)
        // Closing it answers Flutter with no picture.
        dialog.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, avatar)
        assertFalse(dialog.isShowing)
    }

    /** The device's media store, holding one photo. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * The provider needs no setup, so creation always succeeds.
         */
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, projection or selection, answers one row: the path held
         * in the companion's photo field and a PNG mime type.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE)).apply { addRow(arrayOf(photo, "image/png")) }
        /**
         * Everything but query is inert: no type, no inserted uri, and zero rows deleted or
         * updated.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The avatar for Flutter: album pick, circular crop, upload by the avatar strategy; Flutter gets the stored address. */
    @Test
    fun avatarIsPickedCroppedAndUploaded() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // The spread keeps any permissions the package already requests (null becomes an empty
        // array) and appends READ_MEDIA_IMAGES.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = arrayOf(*(requestedPermissions ?: emptyArray()), "android.permission.READ_MEDIA_IMAGES")
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES")
        JoJoCustomPermissionUtils.init()
        // An 80 by 60 ARGB bitmap is written as PNG (PNG ignores the quality of 100); its path
        // goes into photo before the provider is registered, so queries point at an existing file.
        photo = File(app.filesDir, "album.png").apply {
            outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path
        // Registers MediaStoreProvider under the MediaStore authority so media queries resolve to
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var avatar: String? = "unset"
        IFeatureHomeService.instance()!!.startHeaderSelectDialog(home) { avatar = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the avatar opens a choice list; item 0 of the latest alert dialog is picked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_header).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Polls until the callback has replaced the sentinel.
        idleUntil { avatar != "unset" }
        // Only the part before '?' is compared, so any query on the address is ignored; the object
        // name avatar.png matches the PUT path checked next.
        assertEquals("http://127.0.0.1:18765/oss/avatar.png", avatar?.substringBefore('?'))
        assertTrue(BackendStandIn.received.any { it.first == "PUT /oss/put/avatar.png" })
    }

    /**
     * photo is state shared between the test, which writes it, and the provider, which reads it,
     * so it must be set before any media query.
     */
    companion object {
        var photo = ""
    }
}
