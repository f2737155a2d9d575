/*
 * Tests, under Robolectric with a paused main looper, the pages a logged-in user reaches: one-key
 * phone binding behind the privacy consent, binding another phone by SMS, and the account and
 * security rows that open H5 and WeChat bind pages. setUp points the SDK at BackendStandIn, marks
 * WeChat as installed, logs in by SMS and builds a host activity. Each test starts a page from
 * that host, then follows the intents it starts through nextPage. Outcomes are checked two ways:
 * through the result the SDK hands to listener, and through the request lines and bodies
 * BackendStandIn received.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity.PhoneBindActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.AccountManagerActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.bind.BindOtherPhoneActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy.PrivacyDialogFragment
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.WebViewActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind.WechatBindActivity
import cn.ralneza.jaltetro.android.common.wechat.ui.WXEntryBaseActivity
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitialize
import com.solbeno.box.book.idleUntil
import com.solbeno.box.book.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The account pages after a login: the one-key phone bind page
 * (asking for the privacy consent first), binding another phone by SMS from it, and the account
 * and security page, whose rows open the WeChat bind page and the H5 change-phone page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountBindPagesTest {

    /**
     * Read from RuntimeEnvironment on each access, so it always refers to the application of the
     * test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The last result the SDK delivered to listener; it stays null until a flow finishes, and the
     * tests wait for it to change.
     */
    private var result: AccountResultCode? = null
    /**
     * A field, so one lambda instance lasts the whole test and the same instance is handed to
     * every AccountManager entry.
     */
    private val listener: (AccountResultCode) -> Unit = { result = it }
    /**
     * Built only after the login in setUp succeeds; it is just the starting context for the SDK's
     * pages.
     */
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        // The backend must be running before initAccountSdk, since both base URLs given there are
        // BackendStandIn.BASE_URL.
        BackendStandIn.start()
        BackendStandIn.reset()
        // A package named com.tencent.mm makes WeChat count as installed; AccountJobsTest shows
        // WeChat authorisation failing with CODE_WECHAT_NOT_INSTALL_ERROR without it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        // Core and user-centre requests both go to the backend, which is why the H5 change-phone
        // URL in the last test starts with BASE_URL; the copy block turns one-key and WeChat on
        // and mini-program login off.
        initAccountSdk(app, NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, ucRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java)) {
            copy(needOneKey = true, shanYanId = "stand-in-app-id", needMiniProgramLogin = false,
                wxAppId = "wx-stand-in", needWechat = true, tokenInternal = AppTokens())
        }
        // Logging out first means the isLogin check below proves this login, not a session left
        // over from an earlier run.
        AccountCoreManager.me.logout()
        // The SDK registers its page tracker once per process; each test here has an app of its own.
        app.registerActivityLifecycleCallbacks(ActivityLifeCycleListener)
        // Set on success and on failure alike, so the wait always ends; the assertTrue after it is
        // what fails setup if the login did not work.
        var done = false
        AccountCoreManager.me.startPhoneLogin(object : OperationCallBack<String>(AccountCoreManager.longTimeOwner) {
            override fun onOperateSucceed(data: String) { done = true }
            override fun onOperateFailed(error: OperationError) { done = true }
        }, PhoneAuthInfo("13800000000", "86", "CN", "1234"))
        idleUntil(5_000, 10) { done }
        assertTrue(AccountCoreManager.me.isLogin())
        // Built after the login so the pages it opens see a logged-in user.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * received holds pairs of request line ("METHOD path") and body; matching by prefix lets a
     * route match whatever follows its path.
     */
    private fun sent(route: String) = BackendStandIn.received.any { it.first.startsWith(route) }

    /** The next page any screen started, opened as the system would. */
    private fun <T : Activity> nextPage(type: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so successive calls see pages in the
        // order they were started.
        var intent: Intent? = null
        // Polling rather than reading once allows for pages started from tasks posted to the
        // paused main looper.
        idleUntil(5_000, 10) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        // Checking the class name first makes a wrong page fail here with both names, rather than
        // building the requested type from another page's intent.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openOneKeyBindPage(): PhoneBindActivity {
        // The SDK opens TranslucentActivity first; its intent must be consumed before
        // PhoneBindActivity can be the next one.
        AccountManager.me.showPhoneBindActivity(host, AccountConfiguration("", ArrayList()), listener)
        nextPage(TranslucentActivity::class.java)
        val page = nextPage(PhoneBindActivity::class.java)
        // setUp's number 13800000000 appears masked as 138****0000, showing the page has the
        // logged-in phone.
        assertEquals("138****0000", page.findViewById<TextView>(R.id.tv_phone).text.toString())
        return page
    }

    @Test
    fun oneKeyBindAsksPrivacyConsentThenBindsThisPhone() {
        val page = openOneKeyBindPage()

        page.findViewById<View>(R.id.btn_bind_local_phone).performClick()
        // With the paused looper the dialog fragment's transaction only runs when the looper is
        // idled; without this findFragmentByTag returns null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        val consent = page.supportFragmentManager.findFragmentByTag("PrivacyDialogFragment") as DialogFragment
        // Accepting on btn_right is what lets the bind go ahead; result stays null until the bind
        // request has answered.
        consent.requireView().findViewById<View>(R.id.btn_right).performClick()
        idleUntil(5_000, 10) { result != null }

        assertTrue(sent("POST /api/user-center/manage/bindMobileOneclickWithLogin"))
        // Comparing two pairs checks credential type and operation type in a single assertion.
        assertEquals(CredentialType.OneKey to OperateType.Bind, result?.credentialType to result?.operateType)
    }

    @Test
    fun aConsentDialogRecreatedWithoutItsCallerCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Shown with an empty callback; after recreate the test expects no fragment with this tag
        // to remain.
        PrivacyDialogFragment.showPrivacyDialog(controller.get().supportFragmentManager) {}
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("PrivacyDialogFragment"))
    }

    @Test
    fun aRestoredH5PageStillShowsTitlesAndOpensRouterLinks() {
        // Only the extra naming the change-phone page is passed, and the page is recreated at
        // once, so the title and link checks below run on the restored instance.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("EXTRA_WEB_VIEW_PAGE", "EXTRA_WEB_VIEW_CHANGE_PHONE_PAGE")
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val h5 = controller.get()
        val web = h5.findViewById<WebView>(R.id.web_view)
        // A title fed through the WebChromeClient must land in the text view that uiProvider names
        // as the title.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "换绑手机")
        assertEquals("换绑手机", h5.findViewById<TextView>(h5.uiProvider.titleTextViewId).text.toString())

        // true means the page handles the router link itself instead of loading it; the unbind
        // page only loads after the looper is idled.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ralneza-router://cn.ralneza.jaltetro/account/unbindPhone"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(h5.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.contains("pageKey=unbindPhonePage"))
    }

    @Test
    fun bindAnotherPhoneBySmsCode() {
        // openOneKeyBindPage has already consumed the Translucent and PhoneBind intents, so the
        // next intent here is the bind-other-phone page.
        openOneKeyBindPage().findViewById<View>(R.id.btn_bind_other_phone).performClick()
        val page = nextPage(BindOtherPhoneActivity::class.java)

        page.findViewById<EditText>(R.id.et_phone).setText("13900000000")
        page.findViewById<View>(R.id.btn_get_code).performClick()
        // Typing the code only makes sense once the send-code request has reached the backend.
        idleUntil(5_000, 10) { sent("POST /api/user-center/code/sendCode/v3") }
        assertTrue(sent("POST /api/user-center/code/sendCode/v3"))
        // No button is pressed after this; the test expects entering the six digits to start the
        // bind by itself.
        page.findViewById<EditText>(R.id.et_verification_code).setText("567890")
        idleUntil(5_000, 10) { result != null }

        // last takes the latest bind request, and throws if none was sent; its body must carry the
        // typed code.
        assertTrue(BackendStandIn.received.last { it.first.startsWith("POST /api/user-center/manage/bindMobileByVerifyCodeWithLogin") }.second.contains("567890"))
        assertEquals(OperateType.Bind, result?.operateType)
    }

    @Test
    fun accountAndSecurityPageOpensChangePhoneAndBindsWeChat() {
        AccountManager.me.showAccountManager(host, AccountConfiguration("", ArrayList()), listener)
        val page = nextPage(AccountManagerActivity::class.java)
        val rows = page.findViewById<LinearLayout>(R.id.ll_account_items)
        // The rows are filled after the items load, so the test waits for exactly two before
        // reading titles.
        idleUntil(5_000, 10) { rows.childCount == 2 }
        assertEquals(listOf("手机号", "微信"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })

        // The phone row ("更换") opens the H5 change-phone page; its router link to unbinding
        // opens the H5 unbind page in the same host.
        rows.getChildAt(0).performClick()
        // Opened from the phone row's click; consuming it here also keeps it from being taken for
        // the WeChat page later.
        val h5 = nextPage(WebViewActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val web = h5.findViewById<WebView>(R.id.web_view)
        // The change-phone URL is BASE_URL followed by the transform path with pageName=commonPage
        // and pageKey=changePhonePage.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("${BackendStandIn.BASE_URL}account/transform?pageName=commonPage&pageKey=changePhonePage"))
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ralneza-router://cn.ralneza.jaltetro/account/unbindPhone"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(h5.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.contains("pageKey=unbindPhonePage"))
        // The WeChat row ("绑定") opens the WeChat bind page; WeChat's reply binds it.
        rows.getChildAt(1).performClick()
        // The WebViewActivity intent has already been taken, so the next intent comes from the
        // WeChat row.
        val bind = nextPage(WechatBindActivity::class.java)
        bind.findViewById<View>(R.id.btn_bind_wechat).performClick()
        // Lets WXEntryActivity pass WeChat replies on to the account SDK. It is added after the
        // bind button starts authorisation and before the reply arrives.
        WXEntryBaseActivity.forwardSet.add(AccountSdkInitialize)
        // Built directly and given a successful SendAuth.Resp (errCode 0), rather than being
        // launched by WeChat.
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            .onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-bind-page-code" })
        idleUntil(5_000, 10) { sent("POST /api/user-center/manage/bindWechatWithLogin") }

        // The bind body must carry the code from the reply.
        assertTrue(BackendStandIn.received.last { it.first.startsWith("POST /api/user-center/manage/bindWechatWithLogin") }.second.contains("wx-bind-page-code"))
    }
}
