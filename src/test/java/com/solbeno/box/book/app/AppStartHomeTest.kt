/*
 * Stores an all-null user pack before the splash starts, accepts consent, then polls and drains
 * every activity started on the application until the home router activity shows up. The final
 * check requires home to be the only activity started, so any extra screen between the splash and
 * home fails the test.
 */
package com.solbeno.box.book.app

import android.view.View
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** After the splash a logged-in user reaches home (LaunchActivity.startLogin). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartHomeTest {

    @Test
    fun loggedInUserReachesHome() {
        // Must come before splash(), so the check after consent already sees the stored pack.
        UserStorage.me.putUserPackInfo(UserPackInfo(null, null, null, null, null, null, null, null))
        val controller = splash()
        consentDialog(controller)!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        // The home page type is read on an IO thread before home starts.
        idleUntil(20_000, 50) {
            // nextStartedActivity removes one intent per call and returns null when none is left,
            // which ends the sequence. Names are kept across polls because each intent can be
            // taken only once.
            generateSequence { app.nextStartedActivity }.forEach { started += it.component?.className }
            HomeRouterPatchActivity::class.java.name in started
        }
        // An exact list, not a contains check: a second started activity would fail here.
        assertEquals(listOf(HomeRouterPatchActivity::class.java.name), started)
    }
}
