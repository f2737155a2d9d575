// Parked outside src/test/java: it names AppApplication, LaunchActivity and PrivacyPolicyDialogFragment,
// which are not in the build yet. Move it to src/test/java/com/solbeno/box/book/app/ when they are.
package com.solbeno.box.book.app

import android.os.Looper
import android.view.View
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.google.gson.Gson
import com.solbeno.box.book.features.login.pkg.policy.PrivacyPolicyDialogFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Issue 3, jobs 1 to 3: the app's start (AppApplication.onCreate on a first run), the splash with
 * its privacy consent (shown on a first run; agree stores consent; disagree ends the app; not shown
 * once consent is stored) and where the splash leads (login, or home for a logged-in user).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun splash(): ActivityController<LaunchActivity> {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // The splash waits up to 3 s after the app's onCreate before it asks for consent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        return controller
    }

    private fun consentDialog(controller: ActivityController<LaunchActivity>) =
        controller.get().supportFragmentManager.findFragmentByTag("splash_privacy") as PrivacyPolicyDialogFragment?

    @Test
    fun firstRunStartsTheAppToTheEndOfOnCreate() {
        assertTrue(app is AppApplication)
        assertNotNull(MMKV.getRootDir())
        assertNotNull((app as AppApplication).getAppComponent())
        assertFalse(PrivacyPolicyRepository.getInstance(app).privacyPolicyShown)
    }

    @Test
    fun firstRunShowsConsentAndAgreeStoresIt() {
        val controller = splash()
        val dialog = consentDialog(controller)
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PrivacyPolicyRepository.getInstance(app).privacyPolicyShown)
        assertNull(consentDialog(controller))
    }

    @Test
    fun disagreeEndsTheApp() {
        val controller = splash()
        consentDialog(controller)!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_left).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PrivacyPolicyRepository.getInstance(app).privacyPolicyShown)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun laterStartShowsNoConsent() {
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        val controller = splash()
        assertNull(consentDialog(controller))
    }

    @Test
    fun afterTheSplashAUserWhoIsNotLoggedInReachesLogin() {
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        splash()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertNotNull(next)
        assertFalse(next.component!!.className.endsWith("HomeRouterPatchActivity"))
    }

    @Test
    fun afterTheSplashALoggedInUserReachesHome() {
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        UserStorage.me.putUserPackInfo(Gson().fromJson("{\"userInfo\":{\"id\":1}}", UserPackInfo::class.java))
        splash()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }
}
