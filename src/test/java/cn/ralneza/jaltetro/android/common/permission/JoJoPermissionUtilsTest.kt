package cn.ralneza.jaltetro.android.common.permission

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Runtime permissions as the app asks for them: a missing permission first shows the explain
 * dialog (PermissionActivity); declining it answers onDenied with the "disabled" toast naming the
 * permission, and an already granted permission answers onGranted at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoPermissionUtilsTest {

    private lateinit var app: Application
    private var granted = false
    private var denied = false

    private val callback = object : PermissionSimpleCallback {
        override fun onGranted() {
            granted = true
        }

        override fun onDenied() {
            denied = true
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
    }

    @Test
    fun declinedExplainDialogAnswersDenied() {
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA)

        JoJoPermissionUtils.permission(PermissionConstants.CAMERA).callback(callback).request()
        shadowOf(Looper.getMainLooper()).idle()

        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals("cn.ralneza.jaltetro.android.common.permission.activity.PermissionActivity", intent.component?.className)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        assertEquals(app.getString(R.string.permission_message_explain_user_title),
            activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Both buttons carry their labels (the layout's; nothing in the code sets them for this dialog).
        assertTrue(listOf(R.id.jojo_custom_dialog_cancel, R.id.jojo_custom_dialog_yes).all { activity.findViewById<TextView>(it)!!.text.isNotEmpty() })

        activity.findViewById<TextView>(R.id.jojo_custom_dialog_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(denied)
        assertFalse(granted)
        assertTrue(activity.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
        // The toast names the declined permission (AndroidUtilCode's ToastUtils shows it in a view of its own).
        assertEquals(app.getString(R.string.permission_message, app.getString(R.string.permission_message_camera)),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun grantedPermissionAnswersGrantedWithoutDialog() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)

        JoJoPermissionUtils.permission(PermissionConstants.CAMERA).callback(callback).request()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(granted)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
