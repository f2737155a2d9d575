/*
 * Calls FeatureCourseServiceImpl.startGuestContainerActivity from a bare host Activity and takes
 * the intent it started. It builds JoJoUpFocusGameActivity from that intent, then watches the
 * messages recorded by UnityPlayer. Utils, MMKV, RouterManager and TestNetwork are all started
 * before any activity is built.
 */
package com.solbeno.box.book.features.course.pkg

import android.app.Activity
import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The course feature's service opens the guest game container (no login), which starts its game
 * on the Unity stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestContainerTest {

    @Test
    fun courseServiceOpensTheGuestGameContainer() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // A plain Activity is enough as the caller; the started intent is read from its shadow.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()

        FeatureCourseServiceImpl().startGuestContainerActivity(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(JoJoUpFocusGameActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(JoJoUpFocusGameActivity::class.java, intent).setup()
        // OnStartLogic is polled for instead of expected at once; the count then checks that it
        // was sent exactly once, not repeated.
        idleUntil { UnityPlayer.sentMessages().any { it.method == "OnStartLogic" } }
        assertEquals(1, UnityPlayer.sentMessages().count { it.method == "OnStartLogic" })
    }
}
