/*
 * Shows the consent dialog, recreates the splash, and checks that the dialog is gone once the main
 * looper idles. It then advances the clock 3000 ms, the same wait splash() uses, and expects a new
 * dialog. After recreate, consentDialog looks up the tag on the new activity instance that
 * controller.get() returns.
 */
package com.solbeno.box.book.app

import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The splash recreated (rotation) while it asks for consent: it asks again with a dialog that leads on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartRecreateTest {

    @Test
    fun aConsentDialogRecreatedWithoutItsCallerClosesAndTheSplashAsksAgain() {
        val controller = splash()
        assertNotNull(consentDialog(controller))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog restored with the recreated activity closes itself during this idle.
        assertNull(consentDialog(controller))

        // A new dialog appears only after the same 3000 ms delay the first start waited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertNotNull(consentDialog(controller))
    }
}
