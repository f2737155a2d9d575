/*
 * Drives the first-run splash to its consent dialog, presses the left button, and checks three
 * things: the process asked to exit with status 0, no consent was stored, and the splash is
 * finishing. It uses the shared splash() and consentDialog() helpers. Around the click it installs
 * a security manager, so the exit request is recorded instead of ending the test's JVM.
 */
package com.solbeno.box.book.app

import android.os.Looper
import android.view.View
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** "Disagree" on the first run's consent ends the app and stores nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartDisagreeTest {

    @Test
    fun disagreeEndsTheApp() {
        val controller = splash()
        // The app ends the process (System.exit); the test's JVM must live on, so the exit is
        // caught and recorded instead.
        var exitStatus: Int? = null
        // Installed before the click, because the exit request comes from the click or from the
        // looper work that follows it.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exitStatus = status
                // The throw is what stops the exit; the recorded status is checked after the
                // finally block.
                throw SecurityException("exit $status")
            }
            // An empty permission check lets every other operation through, so only exit calls are
            // intercepted.
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            consentDialog(controller)!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_left).performClick()
            // In PAUSED looper mode, work the click posts runs only when the main looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Removed in finally, so the interception never outlasts the click, even when the
            // click throws.
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertFalse(PrivacyPolicyRepository.getInstance(RuntimeEnvironment.getApplication()).privacyPolicyShown)
        assertTrue(controller.get().isFinishing)
    }
}
