/*
 * Boots the full AppApplication with a paused looper and clicks consent on the splash dialog.
 * Bugly crash reporting must then start only because the backend's flag returns true.
 * Initialization runs after the click, so the test polls isInit rather than checking right away.
 */
package cn.ralneza.jaltetro.android.base.bugly

import android.view.View
import backend.BackendStandIn
import com.google.gson.JsonParser
import com.solbeno.box.book.app.AppApplication
import com.solbeno.box.book.app.consentDialog
import com.solbeno.box.book.app.splash
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Crash reporting: on consent the splash sets up Bugly (BuglyUtils → the crash
 * experiment), and only the server's crash flag set to true picks Bugly (BuglyCrashUtil.init).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class BuglyStartTest {

    @Test
    fun consentStartsBuglyWhenTheServerTurnsTheCrashFlagOn() {
        BackendStandIn.start()
        // The flag evaluation endpoint answers with value true, the one value for which Bugly is
        // picked.
        BackendStandIn.route(
            "POST /ofrep/v1/evaluate/flags/jojoup_cool_buglypro",
            JsonParser.parseString("""{"data":{"value":true}}""").asJsonObject
        )
        // Bugly must not start before consent.
        assertFalse(BuglyCrashUtil.isInit)

        // The right button of the consent dialog is the one that accepts.
        consentDialog(splash())!!.requireView()
            .findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        // With the looper paused, initialization runs only as the looper advances, so the test
        // waits for it.
        idleUntil { BuglyCrashUtil.isInit }
        assertTrue(BuglyCrashUtil.isInit)
    }
}
