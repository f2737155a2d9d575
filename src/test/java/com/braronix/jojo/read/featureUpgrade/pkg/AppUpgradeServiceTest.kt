package com.braronix.jojo.read.featureUpgrade.pkg

import android.app.Application
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.braronix.jojo.read.featureUpgrade.pkg.down.notification.UpgradeNotificationManager
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A tap on the upgrade notification restarts AppUpgradeService with the version info. With no
 * screen of the app open, the service keeps the info pending and launches the app; the home
 * screen then takes it once through the notification channel provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUpgradeServiceTest {

    @Test
    fun notificationTapWithoutOpenScreenKeepsVersionInfoPendingOnce() {
        Utils.init(RuntimeEnvironment.getApplication())
        val json = """{"versionName":"9.9.9"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), AppUpgradeService::class.java)
            .putExtra("upgradeInfoJson", json)
        Robolectric.buildService(AppUpgradeService::class.java, intent).create().startCommand(0, 1)

        val channel = UpgradeNotificationManager()
        assertEquals(json, channel.pendingNewVersionInfo())
        assertNull(channel.pendingNewVersionInfo())
    }
}
