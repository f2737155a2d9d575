/*
 * Checks that AccountManager.showLoginActivity reaches the SMS login screen by way of
 * TranslucentActivity. Each intent is taken from the activity that started it and built into a
 * real activity, following the chain one page at a time. The main looper is paused, so it is idled
 * before reading TranslucentActivity's next intent.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.PhoneLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * As far as the build goes, the account SDK's login entry (AccountManager
 * .showLoginActivity, which LoginByAccountSdk calls) goes through the pass-through page to one-key
 * login and, with no one-key or WeChat UI module configured, on to the SMS phone login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountLoginEntryTest {

    @Test
    fun loginEntryOpensThePhoneLoginScreen() {
        // This test needs no backend; it only follows which pages get opened.
        val app: Application = RuntimeEnvironment.getApplication()
        // Only mini-program login is switched off; the other settings keep initAccountSdk's
        // defaults.
        initAccountSdk(app) { copy(needMiniProgramLogin = false) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AccountManager.me.showLoginActivity(host, AccountConfiguration("", ArrayList()))

        // The first page is started from the host itself, so the host's shadow holds its intent.
        val toTranslucent = shadowOf(host).nextStartedActivity
        assertEquals(TranslucentActivity::class.java.name, toTranslucent.component?.className)
        val translucent = Robolectric.buildActivity(TranslucentActivity::class.java, toTranslucent).setup().get()
        // TranslucentActivity starts the login page from a task on the paused main looper, so the
        // looper must be idled before the intent exists.
        shadowOf(Looper.getMainLooper()).idle()

        val toLogin = shadowOf(translucent).nextStartedActivity
        assertEquals(PhoneLoginActivity::class.java.name, toLogin.component?.className)
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java, toLogin).setup().get()
        // The phone field being present shows the SMS login layout was inflated.
        assertNotNull(login.findViewById(R.id.et_phone))
    }
}
