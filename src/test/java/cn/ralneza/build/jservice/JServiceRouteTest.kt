package cn.ralneza.build.jservice

import android.app.Activity
import android.app.Application
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.devtool.pkg.ui.FeatureDevToolActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * RouterManager.init starts JServiceManager, and a path that no ARouter route and no
 * ReplacePath names reaches ComponentMethodLoader's method routes by the bare path the code
 * navigates with. A path they lack ends in the not-found handling: RouterTest. A plugin
 * registered after init adds its method routes.
 */
@RunWith(RobolectricTestRunner::class)
class JServiceRouteTest {

    @Test
    fun methodRouteOpensItsScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // The route starts its screen from the screen on top, as the settings menu does.
        Robolectric.buildActivity(Activity::class.java).setup()
        RouterManager.navigation("devTool/settings")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(FeatureDevToolActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pluginMethodRouteOpensItsScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        JServiceManager.instance.init(app)
        val plugin = File(app.filesDir, "plugin.apk").apply { writeBytes(ByteArray(0)) }
        JServiceManager.instance.registerPluginService("TestPlugin", plugin.path)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        JServiceManager.instance.callMethod("pluginDevTool/settings")!!.start(activity)

        assertEquals(FeatureDevToolActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
