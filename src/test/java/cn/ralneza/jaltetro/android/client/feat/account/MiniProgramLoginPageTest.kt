/*
 * Checks the mini-program QR login reached from the login entry. The SDK is set up with WeChat and
 * mini-program login on, mini-program-led login enabled, and an AppTokens store, then logged out
 * so the entry starts a fresh login. Each activity started on the application is built at once, as
 * Android would do, until MiniProgramMainlyLoginActivity has appeared. The test then waits for
 * isLogin. Finally it checks that BackendStandIn received the mini-program info request and a
 * login post whose body holds biz-0001.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.MainlyByMiniProgram
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini.MiniProgramMainlyLoginActivity
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Mini-program QR login: with the mini-program-led login on, the login entry
 * opens the mini-program QR page, which fetches the code and polls the login until the server
 * reports it done; the user is then logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MiniProgramLoginPageTest {

    @Test
    fun miniProgramQrPagePollsUntilLoggedIn() {
        val app: Application = RuntimeEnvironment.getApplication()
        BackendStandIn.start()
        initAccountSdk(app, NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java)) {
            // AppTokens is passed as tokenInternal, so the core keeps the auth and user info it
            // receives in this in-memory store.
            copy(needWechat = true, needMiniProgramLogin = true, mainlyByMiniProgram = MainlyByMiniProgram(enable = true), tokenInternal = AppTokens())
        }
        // The core is a shared singleton, so this clears any login an earlier test left, letting
        // the entry start from a logged-out state.
        AccountCoreManager.me.logout()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AccountManager.me.showLoginActivity(host, AccountConfiguration("", ArrayList()))
        // The page the login entry starts is opened, as Android would.
        val started = mutableListOf<String?>()
        // Reads intents from the application's shadow so that activities started from any page are
        // caught. Setting one up can start another, so the sequence is drained on each pass until
        // the QR page's class name has been seen.
        idleUntil(5_000, 0) {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { intent ->
                started += intent.component?.className
                // The class name from the intent is loaded and cast so that Robolectric can build
                // whichever activity was started.
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            }
            MiniProgramMainlyLoginActivity::class.java.name in started
        }
        // The QR page must be the only activity the entry started, with no page in between.
        assertEquals(listOf(MiniProgramMainlyLoginActivity::class.java.name), started)

        idleUntil(5_000, 10) { AccountCoreManager.me.isLogin() }
        assertTrue(BackendStandIn.received.any { it.first.startsWith("GET /api/user-center/wechatMapp/getLoginMappInfo") })
        // last picks the most recent appLogin post, so the body of the final poll must contain
        // biz-0001.
        assertTrue(BackendStandIn.received.last { it.first.startsWith("POST /api/user-center/wechatMapp/appLogin") }.second.contains("biz-0001"))
        assertTrue(AccountCoreManager.me.isLogin())
    }
}
