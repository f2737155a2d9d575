/*
 * Tests the SMS login page under a paused main looper. Pages are opened from a fresh host and
 * driven through their views. WeChat QR answers are pushed into the WeChat SDK's own listener,
 * reached by reflection. SDK results are fed to ResultNotify to reach the tenant-authorisation
 * prompt. setUp initialises MMKV, marks WeChat as installed, points the SDK at BackendStandIn with
 * the app's notice interceptor and logs out. The page tracker is registered per test because each
 * test gets its own application.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.MyFlow
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.AuthorizationDialogActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area.NationalCodeActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.PhoneLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.MmkvManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitializeNoticeInterceptor
import com.solbeno.box.book.idleUntil
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The SMS login page: the country-code picker, WeChat QR login (the WeChat SDK's QR answers
 * delivered as the SDK delivers them), the kick-offline notice shown as the app's server dialog,
 * and the tenant-authorisation prompt at the end of a login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountLoginPagesTest {

    /**
     * Read on each access, so it is the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    // The SDK holds the login listener weakly.
    private var loginResult: AccountResultCode? = null
    /**
     * A field, so the lambda stays reachable for the whole test.
     */
    private val loginListener: (AccountResultCode) -> Unit = { loginResult = it }

    @Before
    fun setUp() {
        BackendStandIn.start()
        BackendStandIn.reset()
        // MMKV is initialised before the SDK, since the tenant prompt stores its info through
        // MmkvManager.
        MMKV.initialize(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        // Only the core base URL is set here; the noticeInterceptor is what makes the kick-offline
        // notice appear as the app's dialog.
        initAccountSdk(app, NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java)) {
            copy(wxAppId = "wx-stand-in", needWechat = true, needMiniProgramLogin = false, tokenInternal = AppTokens(),
                noticeInterceptor = AccountSdkInitializeNoticeInterceptor())
        }
        // Starts logged out, so the WeChat QR test's isLogin wait reflects its own login.
        AccountCoreManager.me.logout()
        // The SDK registers its page tracker once per process; each test here has an app of its own.
        app.registerActivityLifecycleCallbacks(ActivityLifeCycleListener)
    }

    /**
     * A new host is built on each call, and the login page is built from the intent that host
     * started.
     */
    private fun openPhoneLogin(configuration: AccountConfiguration, listener: ((AccountResultCode) -> Unit)? = null): PhoneLoginActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountManager.me.showPhoneLoginActivity(host, configuration, listener)
        return Robolectric.buildActivity(PhoneLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The WeChat SDK's own dispatcher of QR answers and its registered listeners. */
    private fun weChatQrSdk(): Pair<OAuthListener, List<*>> {
        // The QR object comes from the SDK's factory, so the test sees the instance the login page
        // uses.
        val oauth = DiffDevOAuthFactory.getDiffDevOAuth()
        // Makes every declared field readable; the lookups below rely on the SDK class having a
        // field typed OAuthListener and one typed List, and first throws if either is missing.
        val fields = oauth.javaClass.declaredFields.onEach { it.isAccessible = true }
        // The first OAuthListener field is the dispatcher the test calls; the first List field
        // holds the listeners registered with it.
        return fields.first { it.type == OAuthListener::class.java }.get(oauth) as OAuthListener to
            fields.first { it.type == List::class.java }.get(oauth) as List<*>
    }

    @Test
    fun countryCodePickerSetsTheNumbersCode() {
        val login = openPhoneLogin(AccountConfiguration("", ArrayList()))
        login.findViewById<View>(R.id.tv_area_code).performClick()
        val toPicker = shadowOf(login).nextStartedActivity
        val picker = Robolectric.buildActivity(NationalCodeActivity::class.java, toPicker).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_area_code)
        // The picker loads its list asynchronously, and the test expects three entries.
        idleUntil(5_000, 10) { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0)
        // Without a measure and layout the RecyclerView has no child views, and getChildAt returns
        // null.
        list.layout(0, 0, 1000, 2000)
        // Index 1 is the second entry, which the assertion below expects to be +852.
        list.getChildAt(1).performClick()

        assertTrue(picker.isFinishing)
        // Robolectric does not route the picker's result back by itself, so it is handed to the
        // login page explicitly.
        shadowOf(login).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+852", login.findViewById<TextView>(R.id.tv_area_code).text.toString())
        // The SMS request carries the picked code.
        login.findViewById<EditText>(R.id.et_phone).setText("91234567")
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol).isChecked = true
        // Both agreement boxes are ticked before requesting a code.
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol_all).isChecked = true
        login.findViewById<View>(R.id.btn_get_code).performClick()
        idleUntil(5_000, 10) { BackendStandIn.stored["account.sendCode"] != null }
        // The stored send-code body holds the code without its plus sign, "852" for "+852".
        assertEquals("852", BackendStandIn.stored["account.sendCode"]?.asJsonObject?.get("nationalCode")?.asString)
    }

    @Test
    fun weChatQrLoginFromThePhoneLoginPage() {
        val login = openPhoneLogin(AccountConfiguration("", ArrayList()))
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol).isChecked = true
        login.findViewById<CompoundButton>(R.id.cb_agree_protocol_all).isChecked = true
        login.findViewById<View>(R.id.btn_wechat_qr).performClick()
        // A listener registered with the SDK shows the QR login has started.
        idleUntil(5_000, 10) { weChatQrSdk().second.isNotEmpty() }
        // The page asks the backend for the SDK signature before starting the QR login.
        assertTrue(BackendStandIn.received.any { it.first.contains("/wechatApp/getSdkSignature") })

        // Another device scans the QR code and confirms, as WeChat's server reports it.
        val sdk = weChatQrSdk().first
        sdk.onQrcodeScanned()
        // The scanned status reaches the dialog through a task on the paused looper, so the looper
        // is idled before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = login.supportFragmentManager.findFragmentByTag("WechatScanQrLoginDialogFragment") as DialogFragment
        assertEquals(app.getString(R.string.account_wechat_qr_scanned), dialog.requireView().findViewById<TextView>(R.id.tv_qr_status).text.toString())
        // A successful finish with an auth code should make the page log in through the app-login
        // route with that code.
        sdk.onAuthFinish(OAuthErrCode.WechatAuth_Err_OK, "wx-qr-code")
        idleUntil(5_000, 10) { AccountCoreManager.me.isLogin() }

        assertTrue(AccountCoreManager.me.isLogin())
        assertTrue(BackendStandIn.received.last { it.first.startsWith("POST /api/user-center/wechatApp/login") }.second.contains("wx-qr-code"))
    }

    @Test
    fun kickOfflineNoticeShowsTheAppsServiceDialog() {
        // showKickOfflineDialog makes the notice appear as soon as the page opens, so the test
        // reads the latest dialog right away.
        openPhoneLogin(AccountConfiguration("", ArrayList(), showKickOfflineDialog = true))

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.account_kick_offline_title), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_button).performClick()
        // Pressing the dialog's only button must close it.
        assertFalse(dialog.isShowing)
    }

    /**
     * A login answer whose userTenantAuthResp has showDialog true, so finishing the flow raises
     * the tenant prompt; trimMargin strips each line up to its "|".
     */
    private val loginAnswer = """{"userLoginSummaryInfo":{"authInfo":{"authToken":"t"},"userInfo":{"id":"10001"},
        |"userTenantAuthResp":{"showDialog":true,"info":"tenant-info","dialogInfo":{"title":"授权提示",
        |"leftButton":{"title":"不同意"},"rightButton":{"title":"同意"}}}}}""".trimMargin()

    @Test
    fun tenantAuthorisationPromptFinishesTheLogin() {
        val login = openPhoneLogin(AccountConfiguration("", ArrayList()), loginListener)

        // Sending a successful login result straight to ResultNotify reaches the prompt without a
        // network login.
        ResultNotify.instance.flownFinishCheckRisk(AccountResultCode(MyFlow.Login, CredentialType.Phone, OperateType.Login, Status.Success, loginAnswer))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("授权提示", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // btn_right carries the rightButton title from the answer; accepting should store info and
        // let the login finish.
        dialog.findViewById<View>(R.id.btn_right).performClick()

        assertFalse(dialog.isShowing)
        // The info string from userTenantAuthResp is what MmkvManager keeps.
        assertEquals("tenant-info", MmkvManager.me.getAuthorizationInfo())
        // The app's login listener stores this user and goes home on a successful login result.
        assertEquals(Status.Success, loginResult?.status)
        assertTrue(loginResult!!.userInfo!!.contains("10001"))
        // The login page finishes once the prompt is accepted.
        assertTrue(login.isFinishing)
    }

    @Test
    fun tenantAuthorisationPageRecreatedWhileShowingStillFinishesTheLogin() {
        val login = openPhoneLogin(AccountConfiguration("", ArrayList()), loginListener)
        // With userActivityDialog the prompt is shown as AuthorizationDialogActivity, started from
        // the login page, rather than a dialog on it.
        ResultNotify.instance.flownFinishCheckRisk(AccountResultCode(MyFlow.Login, CredentialType.Phone, OperateType.Login, Status.Success, loginAnswer),
            userActivityDialog = true)
        // The prompt page is recreated while showing; it must stay open and still show its dialog.
        val page = Robolectric.buildActivity(AuthorizationDialogActivity::class.java, shadowOf(login).nextStartedActivity).setup().recreate()

        assertFalse(page.get().isFinishing)
        // The latest dialog belongs to the recreated page; accepting it must still reach
        // loginListener.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        assertEquals(Status.Success, loginResult?.status)
        assertTrue(page.get().isFinishing)
    }
}
