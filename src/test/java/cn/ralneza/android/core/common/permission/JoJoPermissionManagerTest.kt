/*
 * Uses JoJoCustomPermissionUtils with the app's registered scenes to follow one scene through a
 * full cycle. The scene is granted at once, switched off on PermissionManageActivity, and then
 * granted again through the dialog of PermissionRequestActivity. A second test checks that an
 * unknown scene is refused. Callbacks that need no screen run synchronously, so results are
 * asserted right after the request; the dialog path needs the main looper idled first.
 */
package cn.ralneza.android.core.common.permission

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.ralneza.android.core.common.permission.define.Permission
import cn.ralneza.android.core.common.permission.manager.R
import cn.ralneza.android.core.common.permission.manager.ui.activity.PermissionManageActivity
import cn.ralneza.android.core.common.permission.manager.ui.activity.PermissionRequestActivity
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The permission scenes as the app registers them (JoJoCustomPermissionUtils): a scene whose system
 * permission is granted completes at once; turned off on the manage page it is "limited", and the
 * next request opens the request screen, whose dialog grants it again; an unregistered scene fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoPermissionManagerTest {

    /**
     * The scene name must match one that JoJoCustomPermissionUtils.init registers. The
     * unregistered-scene test relies on any other name failing.
     */
    private val scene = "互动学习"

    @Test
    fun sceneIsTurnedOffOnTheManagePageAndGrantedAgainThroughTheRequestDialog() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // With RECORD_AUDIO granted, the first request can complete without showing any screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        JoJoCustomPermissionUtils.init()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        var result: Boolean? = null
        JoJoCustomPermissionUtils.requestPermission(scene, "Microphone") { result = it }
        // The callback has already run by this point, so the request answered synchronously.
        assertEquals(true, result)

        // the manage page lists the scene with its switch on; switching it off limits the scene
        val manage = Robolectric.buildActivity(PermissionManageActivity::class.java,
            android.content.Intent(app, PermissionManageActivity::class.java)
                .putExtra("permission_key", Permission.Microphone.value)).setup().get()
        // Under Robolectric the list has no size until it is measured and laid out by hand, and
        // without that it creates no rows, so getChildAt would return null.
        val list = manage.findViewById<RecyclerView>(R.id.feature_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // In this list, the scene's row is the second child, at index 1.
        val switch = list.getChildAt(1).findViewById<CompoundButton>(R.id.feature_permission_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        // Switching off on the manage page limits the scene even though the system permission
        // stays granted.
        assertFalse(JoJoCustomPermissionUtils.hasScenePermission(scene, "Microphone"))

        // The result is cleared so that the assertion further down only sees the answer to the
        // second request.
        result = null
        JoJoCustomPermissionUtils.requestPermission(scene, "Microphone") { result = it }
        // A limited scene is not answered at once; the request starts PermissionRequestActivity,
        // and this reads that intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionRequestActivity::class.java.name, intent.component!!.className)
        // The activity is built from that exact intent so that it shows the dialog for this scene.
        Robolectric.buildActivity(PermissionRequestActivity::class.java, intent).setup()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).performClick()
        // The grant is delivered to the callback through the main looper, so it has to run before
        // the result is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, result)
        assertTrue(JoJoCustomPermissionUtils.hasScenePermission(scene, "Microphone"))
        host.finish()
    }

    @Test
    fun unregisteredSceneFailsWithoutAsking() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        JoJoCustomPermissionUtils.init()
        var result: Boolean? = null
        JoJoCustomPermissionUtils.requestPermission("no such scene", "Camera") { result = it }
        // An unknown scene starts no screen, and the callback gets false synchronously.
        assertEquals(false, result)
    }
}
