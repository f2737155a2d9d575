/*
 * Seeds BackendStandIn routes with server answers and checks how the account core and the app's
 * login module react. setUp resets the routes and initialises MMKV before the SDK. It then turns
 * on one-key login through ShanYan with AppTokens and the app's
 * AccountSdkInitializeNoticeInterceptor, logs out, and registers ActivityLifeCycleListener. One
 * test checks that a FAIL answer with subCode 300001 fails one-key login with that code and a
 * message holding bizToken. The other checks that a dialog action in an answer is shown with the
 * seeded title and content.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import com.google.gson.JsonParser
import com.solbeno.box.book.features.login.pkg.R
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitializeNoticeInterceptor
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Account flows that the server drives, set up from a seed route: a must-bind
 * subCode with its bizToken fails the login into the bind flow, and a server dialog is shown by
 * the app's login module.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDrivenAnswerTest {

    /**
     * Read through a getter each time, so it always returns the application of the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Routes seeded by earlier tests are dropped, so each test sees only what it seeds.
        BackendStandIn.reset()
        // MMKV is initialised before the SDK starts, ahead of any code that opens it.
        MMKV.initialize(app)
        initAccountSdk(app, NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java)) {
            copy(needOneKey = true, needShanYan = true, shanYanId = "shanyan-stand-in", tokenInternal = AppTokens(),
                noticeInterceptor = AccountSdkInitializeNoticeInterceptor())
        }
        AccountCoreManager.me.logout()
        // Registered on the application, so the listener sees activities created later, such as
        // the one the dialog test builds.
        app.registerActivityLifecycleCallbacks(ActivityLifeCycleListener)
    }

    /**
     * Parses the spec into a JsonObject and registers it as the answer for that route.
     */
    private fun seed(route: String, spec: String) = BackendStandIn.route(route, JsonParser.parseString(spec).asJsonObject)

    @Test
    fun mustBindAnswerFailsTheLoginWithItsSubCodeAndBizToken() {
        seed("POST /api/user-center/mobile/oneClickLogin",
            """{"status": 400, "code": "FAIL", "subCode": "300001", "data": {"bizToken": "biz-21"}}""")
        val result = OperationResult<String>()
        // Starts one-key login, which the seeded oneClickLogin route answers with the must-bind
        // FAIL.
        AccountCoreManager.me.startAliOneKeyLogin("", result)
        idleUntil(5_000, 10) { result.done }

        assertEquals(300001, result.error?.code)
        // The error message is itself JSON, and the bizToken is read from it.
        assertEquals("biz-21", JSONObject(result.error!!.message).optString("bizToken"))
    }

    @Test
    fun serverDialogOfAnAnswerIsShown() {
        seed("POST /api/user-center/code/sendCodeWithoutLogin/v3", """{"data": {"status": 0}, "action": "dialog",
            "actionData": {"dialog": {"title": "Too many codes", "content": "Try again later",
            "btns": [{"text": "OK", "action": "closeDialog"}]}}}""")
        // A live FragmentActivity is created so that the server dialog has a started activity to
        // appear over.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val result = OperationResult<VerificationResponse>()
        AccountCoreManager.me.requestPhoneVerifyCode(result, PhoneVerifyCodeAuthInfo(
            "13800000000", NationalCodeInfo("86", "中国大陆", "CN"), null, PhoneVerifyCodeAuthInfo.OPERATE_TYPE_LOGIN))
        idleUntil(5_000, 10) { result.done }

        // The latest dialog is looked up by the login module's view ids, so those ids must match
        // the layout the dialog uses.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Too many codes", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Try again later", dialog.findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
