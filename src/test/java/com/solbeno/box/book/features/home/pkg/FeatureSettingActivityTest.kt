/*
 * Exercises FeatureSettingActivity under Robolectric through four paths: the menu entries, the
 * reload confirmation that deletes a cached step file and exits, navigation to the permission and
 * upload-log screens with a log upload recorded by BackendStandIn, and the emotion-recognition
 * switch once it is appended to the menu. Each test initialises Utils and MMKV itself, and adds
 * RouterManager, TestNetwork or the logger only where its path uses them. Rows are found by their
 * visible text and tapped through their nearest clickable ancestor. The main looper is drained
 * after each tap so the resulting dialog, intent or toast exists before the assertions.
 */
package com.solbeno.box.book.features.home.pkg

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.model.bean.UserCenterMenuItemInfo
import com.solbeno.box.book.features.home.pkg.ui.FeatureAuthManagerActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureSettingActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureUploadLogActivity
import com.solbeno.box.book.features.home.pkg.ui.view.UserCenterMenuView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Settings: the menu lists upload log, reload app and permission management;
 * "reload app" asks for confirmation first, then clears the caches and exits.
 */
@RunWith(RobolectricTestRunner::class)
// com.braronix.drm instrumented: reload clears the DRM player's media cache, a native call.
@Config(application = Application::class, instrumentedPackages = ["com.braronix.drm"])
class FeatureSettingActivityTest {

    /**
     * Depth-first, and the first match wins. Only shown TextViews with exactly this text count,
     * and null means nothing was found.
     */
    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun menuListsTheThreeEntriesAndReloadAsksThenExits() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)

        val activity = Robolectric.buildActivity(FeatureSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Only two labels are checked in this loop. Reload app is looked up just below, and its
        // absence would fail there on the !!.
        for (entry in listOf("Upload log", "Permission management")) {
            assertTrue(entry, find(root, entry) != null)
        }

        val reload = find(root, "Reload app")!!
        // The row (the text's clickable parent) takes the tap.
        var row: View = reload
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // isShowing is asserted because getLatestDialog also returns dialogs that have already
        // been dismissed.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // Comparing against the string resource keeps the check tied to whatever text the app
        // resources hold.
        assertEquals(app.getString(R.string.me_reload_app_content),
            dialog.findViewById<TextView>(R.id.jojo_custom_dialog_tv)!!.text.toString())

        // Confirm clears the caches and ends the process (System.exit, trapped here as
        // AppStartDisagreeTest does; AppManager.exitApp catches the trap's exception).
        RouterManager.init(app)
        // A file is written under DIR_STEP first, so its absence afterwards shows the cache was
        // cleared. mkdirs creates the lesson folder when it does not exist.
        val cached = File(CommonConstant.DIR_STEP, "lesson1/step.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        var exitStatus: Int? = null
        // Making checkExit record the status and throw turns System.exit into an exception, which
        // keeps the test JVM running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit $status")
            }
            // Every other permission check passes, so only the exit is intercepted.
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            dialog.findViewById<View>(R.id.jojo_custom_dialog_yes)!!.performClick()
        } finally {
            // The manager is removed in finally, so later tests run without it even when the click
            // throws.
            System.setSecurityManager(null)
        }
        // 0 means a normal exit was requested. A null here would mean exit was never reached.
        assertEquals(0, exitStatus)
        assertFalse(cached.exists())
    }

    /**
     * The same climbing tap as the first test, followed by a drain. It throws when the label is
     * not shown.
     */
    private fun tapRow(root: View, text: String) {
        var row: View = find(root, text)!!
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The entries open the permission manager and the upload-log screen, whose button uploads the log. */
    @Test
    fun entriesOpenTheirScreensAndTheLogIsUploaded() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // As the app's start does.
        JoJoLogger.init(app, UploadPolicyApi.getAppLogUrl())

        val settings = Robolectric.buildActivity(FeatureSettingActivity::class.java).setup().get()
        tapRow(settings.window.decorView, "Permission management")
        // nextStartedActivity removes and returns the oldest unread intent, so the two checks read
        // the screens in tap order.
        assertEquals(FeatureAuthManagerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        tapRow(settings.window.decorView, "Upload log")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeatureUploadLogActivity::class.java.name, intent.component?.className)

        // The captured intent is passed on, so the upload screen receives the extras that settings
        // sent.
        val upload = Robolectric.buildActivity(FeatureUploadLogActivity::class.java, intent).setup().get()
        upload.findViewById<View>(R.id.tv_upload_log).performClick()
        // The upload finishes off the main thread, and the toast is the signal that it has ended.
        idleUntil { ShadowToast.getLatestToast() != null }
        // Both the method and the path must match exactly: a PUT of app-log.zip.
        assertTrue(BackendStandIn.received.any { it.first == "PUT /oss/put/app-log.zip" })
        // AndroidUtilCode's toast shows its text in a custom view.
        fun text(v: View?): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
        // When the shadow holds no plain text, the toast's custom view is searched for its first
        // TextView.
        assertEquals(app.getString(R.string.upload_log_success), ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast().view))
    }

    /**
     * The emotion-recognition switch: the first commit builds it (generateEmotionSwitch) and handles
     * it, but never lists it; put in the menu, turning it on with the camera allowed sends 1 to the
     * backend and it stays on.
     */
    @Test
    fun emotionSwitchOnIsSentToTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        // Camera is granted up front, so switching on is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val settings = Robolectric.buildActivity(FeatureSettingActivity::class.java).setup().get()
        val menu = settings.findViewById<UserCenterMenuView>(R.id.view_about_menu)
        val emotion = UserCenterMenuItemInfo.generateEmotionSwitch()
        // The test appends the item itself and keeps a reference in emotion, so its checked flag
        // can be read after the toggle.
        menu.setData(UserCenterMenuItemInfo.generateSettingMenuList() + emotion)
        shadowOf(Looper.getMainLooper()).idle()
        var row: View = find(settings.window.decorView, "Emotion recognition")!!
        // The climb goes up from the label until an ancestor contains a switch, so the switch
        // belongs to this row.
        while (row.findViewById<SwitchCompat>(R.id.btn_switch) == null) row = row.parent as View
        val switch = row.findViewById<SwitchCompat>(R.id.btn_switch)
        // A tap: pressed while it toggles, released after.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false

        // The wait is on the request rather than the looper, since the request is sent from
        // background work.
        idleUntil { BackendStandIn.received.any { it.first == "POST /api/personal/center/switch/update" } }
        // The body must equal this JSON exactly, so any extra field fails the check.
        assertEquals("{\"emotionDiscriminateSetting\":1}",
            BackendStandIn.received.last { it.first == "POST /api/personal/center/switch/update" }.second)
        // The backend's answer reaches the screen, and the switch stays on.
        val model = androidx.lifecycle.ViewModelProvider(settings)[com.solbeno.box.book.features.home.pkg.vm.FeatureSettingViewModel::class.java]
        idleUntil { model.updateEmotionRecognitionSwitch.value != null }
        // The first element of the emitted pair must be true.
        assertEquals(true, model.updateEmotionRecognitionSwitch.value?.first)
        assertTrue(emotion.checked)
    }
}
