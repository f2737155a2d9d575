package com.solbeno.box.book.app

import android.os.Looper
import android.view.View
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import com.solbeno.box.book.features.login.pkg.policy.PrivacyPolicyDialogFragment
import com.tencent.mmkv.MMKV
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * The app's start (AppApplication.onCreate on a first run), the splash with
 * its privacy consent (shown on a first run; agree stores consent and goes on; disagree ends the
 * app; not shown once consent is stored). Home after the splash: AppStartHomeTest; login:
 * AppStartLoginTest.
 *
 * The app registers its routes, event subscribers and storages once per process, as on a phone:
 * each class here holds one start (Surefire gives each test class its own JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, instrumentedPackages = ["com.braronix.drm"])
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    @Test
    fun firstRunShowsConsentAgreeStoresItAndTheSplashGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        assertNotNull(MMKV.getRootDir())
        assertFalse(PrivacyPolicyRepository.getInstance(app).privacyPolicyShown)

        val controller = splash()
        val dialog = consentDialog(controller)
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<View>(com.solbeno.box.book.features.login.pkg.R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PrivacyPolicyRepository.getInstance(app).privacyPolicyShown)
        assertNull(consentDialog(controller))

        // A later start asks no more.
        assertNull(consentDialog(splash()))
    }
}

internal fun splash(): ActivityController<LaunchActivity> {
    val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
    // The splash waits up to 3 s after the app's onCreate before it asks for consent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
    return controller
}

internal fun consentDialog(controller: ActivityController<LaunchActivity>) =
    controller.get().supportFragmentManager.findFragmentByTag("splash_privacy") as PrivacyPolicyDialogFragment?
