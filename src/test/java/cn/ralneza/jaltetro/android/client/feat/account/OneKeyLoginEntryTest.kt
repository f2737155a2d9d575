/*
 * Follows the login entry with one-key login on and WeChat and mini-program login off.
 * AccountManager starts TranslucentActivity from the host. Building that activity and idling the
 * paused main looper lets it start OneKeyLoginActivity, whose phone field must show 138****0000.
 * Each step's intent is taken from the shadow of the activity that started it, and the activity is
 * built by hand.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.OneKeyLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import com.example.shanYanOnekeyUi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The login entry with the one-key module on (WeChat off): the carrier check answers with this
 * phone's masked number, so the pass-through page opens the one-key login page showing it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OneKeyLoginEntryTest {

    @Test
    fun loginEntryOpensTheOneKeyLoginScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        // needOneKey and shanYanId turn the one-key path on, and needMiniProgramLogin false keeps
        // mini-program login off.
        initAccountSdk(app) { copy(needOneKey = true, shanYanId = "stand-in-app-id", needMiniProgramLogin = false) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AccountManager.me.showLoginActivity(host, AccountConfiguration("", ArrayList()))

        val toTranslucent = shadowOf(host).nextStartedActivity
        val translucent = Robolectric.buildActivity(TranslucentActivity::class.java, toTranslucent).setup().get()
        // Runs the work the translucent page posted on the paused main looper, before its started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val toOneKey = shadowOf(translucent).nextStartedActivity
        assertEquals(OneKeyLoginActivity::class.java.name, toOneKey.component?.className)
        // The one-key page is built from the recorded intent so its view shows the number the
        // check answered.
        val oneKey = Robolectric.buildActivity(OneKeyLoginActivity::class.java, toOneKey).setup().get()
        assertEquals("138****0000", oneKey.findViewById<TextView>(R.id.tv_phone).text.toString())
    }
}
