package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login.WeChatLoginActivity
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.example.wechatui.R
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitialize
import com.solbeno.box.book.idleUntil
import com.solbeno.box.book.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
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
 * The WeChat login page (the WeChat UI module, loaded by the account SDK by name),
 * with the account SDK started as the app starts it (its WeChat app id from the manifest):
 * tapping WeChat login asks the WeChat app (SDK) for authorisation; WeChat's reply comes in
 * through WXEntryActivity and the app's forwarder, the code goes to the backend stand-in, the
 * user is logged in and home opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WeChatLoginPageTest {

    @Test
    fun weChatLoginFromTheLoginPage() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        AccountSdkInitialize.init(app)
        AccountCoreManager.me.logout()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        AccountManager.me.showWeChatLoginActivity(host, AccountSdkInitialize.getAccountConfiguration())
        val toLogin = shadowOf(host).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, toLogin.component?.className)
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, toLogin).setup().get()
        // The privacy agreement and, in the default two-box mode, "agree to all".
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol).isChecked = true
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol_all).isChecked = true
        login.findViewById<android.view.View>(R.id.btn_wechat_login).performClick()

        // WeChat's reply, as the WeChat app delivers it to the app's entry activity.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-page-code" })
        idleUntil(5_000, 10) { AccountCoreManager.me.isLogin() }
        assertTrue(AccountCoreManager.me.isLogin())
        assertTrue(BackendStandIn.received.last { it.first.contains("/api/user-center/wechatApp/login") }.second.contains("wx-page-code"))
        var home: Intent? = null
        idleUntil(5_000, 10) {
            home = home ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == HomeRouterPatchActivity::class.java.name }
            home != null
        }
        assertEquals(HomeRouterPatchActivity::class.java.name, home?.component?.className)
    }
}
