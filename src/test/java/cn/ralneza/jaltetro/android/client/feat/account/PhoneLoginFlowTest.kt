/*
 * Runs SMS phone login through AccountCoreManager against a MockWebServer. The dispatcher answers
 * three endpoints by path suffix and wraps each answer in a SUCCESS envelope. It records every
 * method and path in paths, and any other path gets 404. setUp initialises the core with AppTokens
 * and logs out. The test then logs in and waits for the callback. It checks the login request, the
 * token, and the user id from pack. Last, it logs out through the server and waits for the logout
 * request.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInvalidIntercept
import com.solbeno.box.book.idleUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * SMS phone login through the account core (AccountCoreManager → PhoneAuthorizer → RemoteRepository):
 * the user pack the server answers is stored, the user counts as logged in, and logout calls the
 * server and clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginFlowTest {

    /**
     * A new server is created in each setUp and shut down in tearDown.
     */
    private lateinit var server: MockWebServer
    /**
     * The dispatcher adds to this list from MockWebServer's threads while the test thread reads
     * it, hence CopyOnWriteArrayList.
     */
    private val paths = CopyOnWriteArrayList<String>()

    /**
     * trimMargin drops everything up to each "|", so the two lines form one JSON object. The
     * newline left between them is valid JSON whitespace. The test expects token-1 and the user id
     * 10001 back from it.
     */
    private val pack = """{"authInfo":{"authToken":"token-1","refreshToken":"refresh-1","authVersion":"V1"},
        |"userInfo":{"id":"10001","nickName":"Kid","jojoId":10001,"pureMobile":"13800000000","nationalCode":"86"}}""".trimMargin()

    @Before
    fun setUp() {
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes an empty string, which matches no suffix and so gets 404.
                val path = request.path ?: ""
                paths.add("${request.method} $path")
                val data = when {
                    // Gives any request for these encryption keys a success envelope instead of a
                    // 404.
                    path.endsWith("/encryption-keys/mobile_enc_tranc") -> """{"key":"","alg":"","version":""}"""
                    // Nests pack under userLoginSummaryInfo in the login answer.
                    path.endsWith("/mobile/verifyCodeLogin") -> """{"userLoginSummaryInfo":$pack}"""
                    path.endsWith("/manage/logout") -> "true"
                    else -> return MockResponse().setResponseCode(404)
                }
                // Example: for logout the body becomes
                // {"code":"SUCCESS","status":200,"data":true}.
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":"SUCCESS","status":200,"data":$data}""")
            }
        }
        server.start()
        AccountCoreManager.me.init(
            RuntimeEnvironment.getApplication(), null, AccountConfig(
                environment = NetWorkEnvironment(
                    "TEST",
                    coreRetrofitBaseUrl = server.url("/").toString(),
                    accountService = AccountService::class.java
                ),
                accountStorage = null,
                needOneKey = false,
                needWechat = false,
                localCountryProvider = { "CN" },
                freeCourseUrlAdapter = { it },
                jwtGrayConfig = null,
                skipNetToast = null,
                tokenInvalidIntercept = object : ITokenInvalidIntercept {
                    override fun shouldInterceptTokenInvalidation() = false
                    override fun onTokenInvalid(refreshCode: Int?) {}
                },
                enableRiskHeader = false,
                tokenInternal = AppTokens()
            )
        )
        // The core is a shared singleton, so this clears a login left by an earlier test and
        // isLogin starts false.
        AccountCoreManager.me.logout()
    }

    /** The app's side of the token keeping (the app stores the auth info with its user). */
    @After
    fun tearDown() {
        // Stops the server after each test. The next setUp starts a new one, and the core is
        // pointed at its URL again.
        server.shutdown()
    }

    @Test
    fun phoneLoginStoresTheUserAndLogoutClearsIt() {
        var userInfo: String? = null
        var failure: OperationError? = null
        AccountCoreManager.me.startPhoneLogin(object : OperationCallBack<String>(AccountCoreManager.longTimeOwner) {
            override fun onOperateSucceed(data: String) {
                userInfo = data
            }

            override fun onOperateFailed(error: OperationError) {
                failure = error
            }
        }, PhoneAuthInfo("13800000000", "86", "CN", "1234"))
        // The answer arrives off the test thread, so the test polls until either callback has
        // stored a value.
        idleUntil(5_000, 10) { userInfo != null || failure != null }

        assertNull(failure)
        assertTrue(paths.any { it.startsWith("POST /api/user-center/mobile/verifyCodeLogin") })
        assertTrue(AccountCoreManager.me.isLogin())
        assertEquals("token-1", AccountCoreManager.me.getLoginToken())
        assertEquals("10001", AccountCoreManager.me.getUserPackInfo().userInfo?.id)

        // The local login is already cleared when this returns, since isLogin is false at once.
        // The server's logout request arrives later, hence the poll that follows.
        AccountCoreManager.me.logoutCallUcInterface()
        assertFalse(AccountCoreManager.me.isLogin())
        idleUntil(5_000, 10) { paths.any { it.startsWith("POST /api/user-center/manage/logout") } }
        assertTrue(paths.any { it.startsWith("POST /api/user-center/manage/logout") })
    }
}
