/*
 * Drives the account core directly, with no pages, against BackendStandIn: one-key, SMS and WeChat
 * login, binding after login, the account item list and logout. setUp initialises
 * AccountCoreManager with an AccountConfig aimed at the backend, then logs out. Each job reports
 * through an OperationResult that await waits on. Assertions check the result's error and data,
 * the login state, and the requests the backend received. Tests that need a session call smsLogin
 * first, and WeChat tests call installWeChat first.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneVerifyCodeByTokenAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInvalidIntercept
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account jobs through the account core as the login pages call it, against the backend
 * stand-in: one-key login (carrier SDK stand-in), SMS code and login, WeChat app login (the WeChat
 * reply handed on as WXEntryActivity does), binding a phone and WeChat after login, the account
 * and security items, token keeping and logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    /**
     * Read on each access, so it is the application of the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The backend is started before init because coreRetrofitBaseUrl is its BASE_URL.
        BackendStandIn.start()
        BackendStandIn.reset()
        // The core is configured directly here rather than through initAccountSdk, with one-key,
        // ShanYan and WeChat on and no account storage.
        AccountCoreManager.me.init(
            app, null, AccountConfig(
                environment = NetWorkEnvironment(
                    "TEST",
                    coreRetrofitBaseUrl = BackendStandIn.BASE_URL,
                    accountService = AccountService::class.java
                ),
                accountStorage = null,
                wxAppId = "wx-stand-in",
                shanYanId = "shanyan-stand-in",
                needOneKey = true,
                needShanYan = true,
                needWechat = true,
                localCountryProvider = { "CN" },
                freeCourseUrlAdapter = { it },
                jwtGrayConfig = null,
                skipNetToast = null,
                tokenInvalidIntercept = object : ITokenInvalidIntercept {
                    // The interceptor never claims a token invalidation and does nothing when told
                    // of one.
                    override fun shouldInterceptTokenInvalidation() = false
                    override fun onTokenInvalid(refreshCode: Int?) {}
                },
                enableRiskHeader = false,
                tokenInternal = AppTokens()
            )
        )
        // Starts every test logged out, so isLogin checks reflect the job under test.
        AccountCoreManager.me.logout()
    }

    /**
     * Waits until the job has reported, then returns the same object so calls can be wrapped
     * inline.
     */
    private fun <T> await(result: OperationResult<T>): OperationResult<T> {
        idleUntil(5_000, 10) { result.done }
        return result
    }

    /**
     * Matches the request line ("METHOD path") by prefix against everything the backend received.
     */
    private fun sent(route: String) = BackendStandIn.received.any { it.first.startsWith(route) }

    /**
     * The body of the latest matching request; last throws if the route was never called.
     */
    private fun bodyOf(route: String) = BackendStandIn.received.last { it.first.startsWith(route) }.second

    /**
     * Logs in 13800000000 with code 1234; tests that need a session call this first.
     */
    private fun smsLogin(): OperationResult<String> =
        await(OperationResult<String>().also {
            AccountCoreManager.me.startPhoneLogin(it, PhoneAuthInfo("13800000000", "86", "CN", "1234"))
        })

    @Test
    fun oneKeyLoginTakesTheCarrierTokenToTheServer() {
        // The request body must carry the one-key token from the carrier SDK for this to count.
        val result = await(OperationResult<String>().also { AccountCoreManager.me.startAliOneKeyLogin("", it) })

        assertNull(result.error)
        assertTrue(sent("POST /api/user-center/mobile/oneClickLogin"))
        assertTrue(bodyOf("POST /api/user-center/mobile/oneClickLogin").contains("onekey-token-stand-in"))
        assertTrue(AccountCoreManager.me.isLogin())
    }

    @Test
    fun smsCodeThenLoginStoresTheUser() {
        // The send-code request is for login, with the national code given as 86 and CN.
        val code = await(OperationResult<VerificationResponse>().also {
            AccountCoreManager.me.requestPhoneVerifyCode(
                it, PhoneVerifyCodeAuthInfo(
                    "13800000000", NationalCodeInfo("86", "中国大陆", "CN"), null,
                    PhoneVerifyCodeAuthInfo.OPERATE_TYPE_LOGIN
                )
            )
        })
        assertNull(code.error)
        // A stored entry under this key shows the backend recorded the send-code call.
        assertNotNull(BackendStandIn.stored["account.sendCode"])

        val login = smsLogin()
        assertNull(login.error)
        assertTrue(AccountCoreManager.me.isLogin())
        // The token and user id are read back from the core after login, so they must match what
        // BackendStandIn answers.
        assertEquals("stand-in-auth-token", AccountCoreManager.me.getLoginToken())
        assertEquals("10001", AccountCoreManager.me.getUserPackInfo().userInfo?.id)
    }

    @Test
    fun smsCodeByTokenWithoutDataFails() {
        val result = OperationResult<VerificationResponse>()
        // There is no await: with null data the authorizer is expected to report CODE_PARAM_ERROR
        // before authorize returns.
        PhoneVerifyCodeByTokenAuthorizer().authorize(result, null)

        assertEquals(OperationError.CODE_PARAM_ERROR, result.error?.code)
    }

    @Test
    fun weChatLoginSendsTheCodeWeChatReplied() {
        installWeChat()
        val result = OperationResult<String>()
        // Authorisation starts first, and the reply below arrives after it, the way a reply from
        // WeChat would.
        AccountCoreManager.me.startWeChatAuthorize(result)
        // The WeChat app's reply, as WXEntryActivity hands it on.
        AccountCoreManager.me.onWeChatSdkResp(0, "wx-auth-code", null)
        await(result)

        assertNull(result.error)
        assertTrue(bodyOf("POST /api/user-center/wechatApp/login").contains("wx-auth-code"))
        assertTrue(AccountCoreManager.me.isLogin())
    }

    @Test
    fun weChatLoginWithoutWeChatInstalledFails() {
        val result = OperationResult<String>()
        // installWeChat is not called, so the error is already set when startWeChatAuthorize
        // returns, with no await.
        AccountCoreManager.me.startWeChatAuthorize(result)

        assertEquals(OperationError.CODE_WECHAT_NOT_INSTALL_ERROR, result.error?.code)
        // Failing on the install check means no login request goes out.
        assertFalse(sent("POST /api/user-center/wechatApp/login"))
    }

    @Test
    fun bindPhoneAndWeChatAfterLogin() {
        // Binding needs a session, so the SMS login runs first.
        smsLogin()

        val phone = await(OperationResult<String>().also {
            // Binds 13900000000 with code 5678 through the verify-code bind route.
            AccountCoreManager.me.startPhoneBind(
                it, PhoneBindRequestData(null, PhoneAuthInfo("13900000000", "86", "CN", "5678"))
            )
        })
        assertNull(phone.error)
        assertTrue(sent("POST /api/user-center/manage/bindMobileByVerifyCodeWithLogin"))

        // WeChat binding goes through the same onWeChatSdkResp path as login, so WeChat must count
        // as installed.
        installWeChat()
        val weChat = OperationResult<String>()
        AccountCoreManager.me.startWeChatBindAuthorize(weChat)
        AccountCoreManager.me.onWeChatSdkResp(0, "wx-bind-code", null)
        await(weChat)
        assertNull(weChat.error)
        assertTrue(bodyOf("POST /api/user-center/manage/bindWechatWithLogin").contains("wx-bind-code"))
    }

    @Test
    fun accountAndSecurityItemsComeFromTheServer() {
        smsLogin()

        // The items come as groups (a list of lists), which the check below flattens.
        val items = await(OperationResult<List<List<AccountManagerItem>>>().also { AccountCoreManager.me.accountManager(it) })

        assertNull(items.error)
        assertTrue(sent("GET /api/user-center/manage/credentialManageItems/V2"))
        // The phone item is always listed; the WeChat item because WeChat login is on.
        assertEquals(listOf(1, 2), items.data!!.flatten().map { it.credentialType }.filter { it == 1 || it == 2 })
    }

    @Test
    fun logoutTellsTheServerAndForgetsTheUser() {
        smsLogin()
        assertTrue(AccountCoreManager.me.isLogin())

        // isLogin is false straight after this call, while the server logout request is awaited
        // afterwards.
        AccountCoreManager.me.logoutCallUcInterface()

        assertFalse(AccountCoreManager.me.isLogin())
        idleUntil(5_000, 10) { sent("POST /api/user-center/manage/logout") }
        assertTrue(sent("POST /api/user-center/manage/logout"))
    }

    /**
     * Registers a package named com.tencent.mm so WeChat counts as installed; tests that never
     * call it see WeChat missing.
     */
    private fun installWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
    }
}
