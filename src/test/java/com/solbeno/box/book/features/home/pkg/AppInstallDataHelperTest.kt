package com.solbeno.box.book.features.home.pkg

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.solbeno.box.book.features.home.pkg.utils.AppInstallDataHelper
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The install date LaunchActivity records through AppInstallDataHelper.appInstall (launch-time
 * helpers): the first launch stores the time, later launches keep it, so the
 * attribution request can tell a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInstallDataHelperTest {

    @Test
    fun firstLaunchRecordsInstallTimeAndLaterLaunchesKeepIt() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val helper = AppInstallDataHelper.instance
        helper.kv.put("jojo_app_recent_install_time", 0L)
        assertEquals(0L, helper.getAppInstallDate())

        val before = System.currentTimeMillis()
        helper.appInstall()
        val first = helper.getAppInstallDate()
        assertTrue(first in before..System.currentTimeMillis())

        Thread.sleep(5)
        helper.appInstall()
        assertEquals(first, helper.getAppInstallDate())
    }
}
