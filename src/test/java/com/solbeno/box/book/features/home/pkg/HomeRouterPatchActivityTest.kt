/*
 * Builds HomeRouterPatchActivity with CommonConfigStorage.homePageType set before each launch. It
 * checks which home was started by reading the shadow application's started-activity queue. The
 * trampoline stays open while it is resumed; pausing and stopping it, as happens when the home
 * covers it, is what makes it finish.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeActivity2
import com.solbeno.box.book.features.home.pkg.ui.FeatureHomeNewFlutterActivity
import com.tencent.mmkv.MMKV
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

/**
 * The home trampoline: home type 0 opens the native home, any other type the
 * Flutter home; the trampoline closes once the home covers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRouterPatchActivityTest {

    @Test
    fun typeZeroOpensTheNativeHomeAndTheTrampolineCloses() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)

        // Set before the build, so the value is in storage when the trampoline runs during setup.
        CommonConfigStorage.homePageType = 0
        val controller = Robolectric.buildActivity(HomeRouterPatchActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeatureHomeActivity2::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(controller.get().isFinishing)
        // Robolectric does not pause an activity when it starts another one, so the lifecycle is
        // driven by hand here.
        controller.pause().stop()
        assertTrue(controller.get().isFinishing)

        // The stored default (2) opens the portrait Flutter home.
        CommonConfigStorage.homePageType = 2
        Robolectric.buildActivity(HomeRouterPatchActivity::class.java).setup()
        // No drain is needed: the second launch's intent is already queued after setup.
        assertEquals(FeatureHomeNewFlutterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
