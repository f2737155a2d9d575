/*
 * Accepts consent with no user stored and follows the chain of started activities. Each intent
 * drained from the application is recorded and then built and set up as a real activity, so that
 * the account SDK's pass-through activity can itself start the next screen. Polling ends once the
 * one-key login activity has been started. The recorded order must be the pass-through page
 * followed by that login activity.
 */
package com.solbeno.box.book.app

import android.app.Activity
import android.view.View
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.OneKeyLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** After the splash a user who is not logged in reaches the login screen (LaunchActivity.startLogin). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartLoginTest {

    @Test
    fun loggedOutUserReachesLogin() {
        val controller = splash()
        consentDialog(controller)!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<String?>()
        idleUntil(20_000, 50) {
            generateSequence { app.nextStartedActivity }.forEach { intent ->
                started += intent.component?.className
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                // Building each started activity is what keeps the chain going; without it only
                // the pass-through page's intent would be seen.
                Robolectric.buildActivity(cls, intent).setup()
            }
            OneKeyLoginActivity::class.java.name in started
        }
        // The account SDK's pass-through page, then its login screen (one-key login first).
        assertEquals(listOf(TranslucentActivity::class.java.name, OneKeyLoginActivity::class.java.name), started)
    }
}
