package com.braronix.jojo.read.featureUpgrade.pkg

import android.app.Application
import android.os.Looper
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService
import com.braronix.jojo.read.featureUpgrade.pkg.ui.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The upgrade page as the home screens open it (launchUpgradeActivity with the version JSON): no
 * package on disk yet, so it waits to download, shows the new version and one row per line of
 * the description; an optional update shows the not-forced buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeActivityTest {

    @Test
    fun optionalUpdateWaitsForDownloadWithVersionAndDescription() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The page binds AppUpgradeService; Robolectric hands it the service's own binder.
        val serviceIntent = Intent(app, AppUpgradeService::class.java)
        val service = Robolectric.buildService(AppUpgradeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, ComponentName(app, AppUpgradeService::class.java), service.onBind(serviceIntent))
        val json = """{"version":"2.0.0","code":"200","message":"faster\nfixes","forceUpdate":false,""" +
            """"channelPackageUrl":"http://127.0.0.1:18765/app.apk","channelPackageMd5":"00"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), UpgradeActivity::class.java)
            .putExtra("upgradeInfoJson", json)
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val version = activity.findViewById<TextView>(R.id.tvUpgradeVersion).text.toString()
        assertTrue(version, version.contains("2.0.0"))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerUpGradeContent).adapter?.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_not_fore_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_fore_container).visibility)
    }
}
