/*
 * Starts AppUpgradeService with the upgrade JSON and checks which screen the Routerfit route opens
 * and with which extra. The steps run in a set order: storage, the router and a signed-in user are
 * put in place before the service starts, and the test then waits, because the activity is started
 * later rather than during startCommand.
 */
package cn.ralneza.android.core.base.routerfit

import android.app.Activity
import android.app.Application
import android.content.Intent
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService
import com.braronix.jojo.read.featureUpgrade.pkg.ui.UpgradeActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap on the upgrade notification while a signed-in user has a screen of the app open (the
 * upgrade screen needs login): AppUpgradeService routes
 * through Routerfit's FeatureUpgradeRouter, whose path opens UpgradeActivity and whose annotated
 * argument arrives as the "upgradeInfoJson" extra.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterfitTest {

    @Test
    fun upgradeRouteOpensTheScreenWithItsArgument() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // The upgrade screen needs login, so a user pack with an auth token and a user id is
        // stored before any route runs.
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson(
            """{"authInfo":{"authToken":"tok-1"},"userInfo":{"id":1}}""", UserPackInfo::class.java))
        // An activity is left in the started state, because the route starts UpgradeActivity from
        // a screen of the app that is open.
        Robolectric.buildActivity(Activity::class.java).setup()
        val json = """{"versionName":"9.9.9"}"""
        // The JSON goes in as the intent extra, and startCommand runs onStartCommand with flags 0
        // and start id 1.
        Robolectric.buildService(AppUpgradeService::class.java,
            Intent(app, AppUpgradeService::class.java).putExtra("upgradeInfoJson", json)).create().startCommand(0, 1)

        // The start comes after startCommand returns, so the test polls peekNextStartedActivity,
        // which reads the started intent without consuming it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, started?.component?.className)
        // The extra must be the same string that was handed to the service.
        assertEquals(json, started.getStringExtra("upgradeInfoJson"))
    }
}
