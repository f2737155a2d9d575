package com.braronix.jojo.read.featureUpgrade.pkg

import android.app.Application
import android.os.Looper
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.blankj.utilcode.util.Utils
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService
import com.braronix.jojo.read.featureUpgrade.pkg.ui.UpgradeActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/**
 * The upgrade page as the home screens open it (launchUpgradeActivity with the version JSON): no
 * package on disk yet, so it waits to download, shows the new version and, under its title, one
 * row per line of the description; an optional update shows the not-forced buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeActivityTest {

    @Test
    fun optionalUpdateWaitsForDownloadWithVersionAndDescription() {
        val activity = openWithBoundService("""{"version":"2.0.0","code":"200","message":"faster\nfixes","forceUpdate":false,""" +
            """"channelPackageUrl":"http://127.0.0.1:18765/app.apk","channelPackageMd5":"00"}""").get()

        val version = activity.findViewById<TextView>(R.id.tvUpgradeVersion).text.toString()
        assertTrue(version, version.contains("2.0.0"))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerUpGradeContent).adapter?.itemCount)
        // The layout's manager lays the rows out, under the list's title.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerUpGradeContent).childCount)
        assertEquals(activity.getString(R.string.feat_home_upgrade_content), activity.findViewById<TextView>(R.id.tvUpGradeContentTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_not_fore_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.include_fore_container).visibility)
    }

    /** A forced update page, which never finishes itself, lets go of its service when it is destroyed. */
    @Test
    fun forcedUpdatePageUnbindsItsServiceWhenDestroyed() {
        val controller = openWithBoundService("""{"version":"2.0.0","code":"200","message":"fixes","forceUpdate":true,""" +
            """"channelPackageUrl":"http://127.0.0.1:18765/app.apk","channelPackageMd5":"00"}""")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, shadowOf(app).boundServiceConnections.size)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(app).boundServiceConnections.size)
    }

    /** Opens the page on [json]; the page binds AppUpgradeService and Robolectric hands it the service's own binder. */
    private fun openWithBoundService(json: String): ActivityController<UpgradeActivity> {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val serviceIntent = Intent(app, AppUpgradeService::class.java)
        val service = Robolectric.buildService(AppUpgradeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            serviceIntent, ComponentName(app, AppUpgradeService::class.java), service.onBind(serviceIntent))
        val intent = Intent(app, UpgradeActivity::class.java).putExtra("upgradeInfoJson", json)
        val controller = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * The update as a user taps it: the page's AppUpgradeService, bound as Android binds it,
     * downloads the package from the backend stand-in; with the package's MD5 the page waits to
     * install it.
     */
    @Test
    fun updateDownloadsThePackageThroughTheBoundService() {
        val activity = openAndUpdate("http://127.0.0.1:18765/pkg/app-9.9.0.apk", "0ae04abc8e5e7c72a6093a9642691b0f")
        idleUntil { activity.findViewById<View>(R.id.wait_install).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wait_install).visibility)
        assertTrue(BackendStandIn.received.any { it.first == "GET /pkg/app-9.9.0.apk" })
    }

    /** A downloaded package whose MD5 is not the one announced shows the code's error and waits to download again. */
    @Test
    fun packageOfAnotherMd5ShowsTheUpgradeError() {
        val activity = openAndUpdate("http://127.0.0.1:18765/pkg/app-9.9.0.apk?other", "00000000000000000000000000000000")
        idleUntil { ShadowToast.shownToastCount() > 0 }

        // AndroidUtilCode's ToastUtils shows its text in a view of its own.
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(activity.getString(R.string.upgrade_err), text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_not_fore_container).visibility)
    }

    private fun openAndUpdate(url: String, md5: String): UpgradeActivity {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BackendStandIn.start()
        // Android's part: the page's service is created, runs onCreate and onBind, and its binder
        // reaches the page's connection. The phone has room for the package.
        System.setProperty("robolectric.bindRealServices", "true")
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000)
        val json = """{"version":"9.9.0","code":"990","forceUpdate":false,"channelPackageUrl":"$url","channelPackageMd5":"$md5"}"""
        val intent = Intent(app, UpgradeActivity::class.java).putExtra("upgradeInfoJson", json)
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.linear_btn_upgrade_not_force).performClick()
        return activity
    }
}
