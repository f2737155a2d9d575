/*
 * Checks how RemoteRepository maps the response envelope to its succeed and failed callbacks. Each
 * test queues one JSON body on a MockWebServer, calls a repository method with two lambdas, and
 * polls until one of them has fired. SUCCESS data reaches succeed. BIZ_ERROR uses subCode as the
 * error code when it is numeric and 10100 when it is not, and keeps the server's message. FAIL
 * with status 1002 is reported as a token error. One test instead checks the request body sent by
 * addAccountRelativeWithJwt.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.ITokenInvalidIntercept
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import com.solbeno.box.book.idleUntil
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account client's response handling: data of a SUCCESS response reaches succeed, BIZ_ERROR and
 * token errors reach failed with their codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteRepositoryDispatchTest {

    private lateinit var server: MockWebServer
    private lateinit var repository: RemoteRepository

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        // The app initialises the account SDK at start; the beans read their defaults from it.
        AccountCoreManager.me.init(
            RuntimeEnvironment.getApplication(), null, AccountConfig(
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
                enableRiskHeader = false
            )
        )
        val env = NetWorkEnvironment(
            environment = "TEST",
            coreRetrofitBaseUrl = server.url("/").toString(),
            accountService = AccountService::class.java
        )
        // The repository gets its own OkHttpClient and an environment aimed at the queued server,
        // separate from the core config, which sets no environment.
        repository = RemoteRepository.instance(OkHttpClient(), env)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queues exactly one response for the call to use. The returned pair has whichever side fired,
     * and the other side stays null.
     */
    private fun requestNationalCodes(body: String): Pair<List<NationalCodeInfo>?, OperationError?> {
        server.enqueue(MockResponse().setBody(body).setHeader("Content-Type", "application/json"))
        var codes: List<NationalCodeInfo>? = null
        var error: OperationError? = null
        // The first lambda receives succeed's data and the second receives failed's error.
        repository.requestNationalCode({ codes = it }, { error = it })
        idleUntil(5_000, 10) { codes != null || error != null }
        return codes to error
    }

    @Test
    fun successDataReachesSucceed() {
        val (codes, error) = requestNationalCodes(
            """{"code":"SUCCESS","data":[{"nationalCode":"86","nationalName":"中国大陆","regionCode":"CN"}]}"""
        )
        assertNull(error)
        assertEquals("86", codes!!.single().nationalCode)
        // takeRequest gives back the recorded request, so the path shows which endpoint was
        // called.
        assertEquals("/api/common/getNationalCodes", server.takeRequest().path)
    }

    @Test
    fun bizErrorReportsSubCodeAndMessage() {
        // Trace: the numeric subCode "20001" becomes the error code 20001, and the message is
        // passed through.
        val (codes, error) = requestNationalCodes("""{"code":"BIZ_ERROR","subCode":"20001","message":"bad request"}""")
        assertNull(codes)
        assertNotNull(error)
        assertEquals(20001, error!!.code)
        assertEquals("bad request", error.message)
    }

    @Test
    fun bizErrorWithATextSubCodeReportsTheServersMessage() {
        // "A0400" is not a number, so the code falls back to 10100 while the server's message is
        // kept.
        val (codes, error) = requestNationalCodes("""{"code":"BIZ_ERROR","subCode":"A0400","message":"bad request"}""")
        assertNull(codes)
        assertEquals(10100, error!!.code)
        assertEquals("bad request", error.message)
    }

    @Test
    fun addingARelatedAccountSendsItsAuthVersion() {
        server.enqueue(MockResponse().setBody("""{"code":"SUCCESS","data":true}""").setHeader("Content-Type", "application/json"))
        var done = false
        // Both callbacks set done, because only the request body is checked. The auth info's
        // version field is "V2".
        repository.addAccountRelativeWithJwt(UserAuthInfo("t1", null, "V2", null), { done = true }, { done = true })
        idleUntil(5_000, 10) { done }
        // The sent JSON must carry that version as relationAuthVersion.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"relationAuthVersion\":\"V2\""))
    }

    @Test
    fun tokenErrorIsReportedAsTokenError() {
        // No data and no subCode. The status 1002 becomes the error code, and that is what
        // isTokenError recognises.
        val (_, error) = requestNationalCodes("""{"code":"FAIL","status":1002}""")
        assertEquals(1002, error!!.code)
        assertEquals(true, error.isTokenError())
    }
}
