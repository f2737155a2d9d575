/*
 * Tests BtnActionHandler.handleBtnClickSerial, which walks a BtnInfo's action list in order. Three
 * function actions are registered under BUCKET_FUNCTION. Each one records its name in ran and
 * reports a fixed result through its callback straight away. Because of that, the first three
 * tests can assert on ran and result right after the call returns. The last test uses BUCKET_HTTP
 * actions against routes seeded on BackendStandIn, and it polls because those answers come back
 * asynchronously.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountService
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandler
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandlerRegister
import cn.ralneza.jaltetro.android.client.feat.account.ui.FunctionInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.IFunctionActionInvoke
import com.google.gson.JsonParser
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Future

/**
 * Server-driven button actions: run in order, stop at the first failing one, unknown ones fail;
 * the http ones reach the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BtnActionHandlerTest {

    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty ran.
     */
    private val ran = ArrayList<String>()

    /**
     * Calls the callback inline, which is why the serial tests need no waiting. actionParallel
     * returns null because only the serial path is exercised.
     */
    private fun action(name: String, result: Boolean) = object : IFunctionActionInvoke {
        override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
            ran.add(name)
            resultCallBack?.invoke(result)
        }

        override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? = null
    }

    /**
     * Each method name becomes a function-bucket action that the handler matches to a registered
     * FunctionInfo of that name.
     */
    private fun info(vararg methods: String) = BtnInfo(
        text = "OK",
        actions = methods.map { BtnActionInfo(BtnActionHandlerRegister.BUCKET_FUNCTION, BtnActionData(method = it)) }
    )

    /**
     * "fails" is registered between two succeeding actions, so a test can place it between them
     * and check that nothing after it runs.
     */
    private val register = BtnActionHandlerRegister().apply {
        registerFunctionBucket(FunctionInfo("first"), action("first", true))
        registerFunctionBucket(FunctionInfo("fails"), action("fails", false))
        registerFunctionBucket(FunctionInfo("last"), action("last", true))
    }

    @Test
    fun actionsRunInOrderUntilOneFails() {
        var result: Boolean? = null
        // Trace: first reports true and is recorded, fails reports false and is recorded, and the
        // handler then stops and reports false, so last never enters ran.
        BtnActionHandler.handleBtnClickSerial(info("first", "fails", "last"), register) { result = it }
        assertEquals(listOf("first", "fails"), ran)
        assertEquals(false, result)
    }

    @Test
    fun allSucceedingActionsReportTrue() {
        var result: Boolean? = null
        BtnActionHandler.handleBtnClickSerial(info("first", "last"), register) { result = it }
        assertEquals(listOf("first", "last"), ran)
        assertEquals(true, result)
    }

    @Test
    fun anUnknownActionFails() {
        var result: Boolean? = null
        // No FunctionInfo named "nobody" is registered, so the handler can find no action to run
        // and reports false.
        BtnActionHandler.handleBtnClickSerial(info("nobody"), register) { result = it }
        assertEquals(false, result)
    }

    @Test
    fun httpActionsWithoutParamsAreSent() {
        BackendStandIn.start()
        // Each route answers with data true, the success value the handler needs from both
        // requests.
        BackendStandIn.route("GET /api/btn/get", JsonParser.parseString("""{"data": true}""").asJsonObject)
        BackendStandIn.route("POST /api/btn/post", JsonParser.parseString("""{"data": true}""").asJsonObject)
        // The SDK is initialised against BackendStandIn before the http actions run, so their
        // requests go to its seeded routes.
        initAccountSdk(RuntimeEnvironment.getApplication(), NetWorkEnvironment("TEST", coreRetrofitBaseUrl = BackendStandIn.BASE_URL, accountService = AccountService::class.java))
        val http = BtnActionHandlerRegister.BUCKET_HTTP
        // One GET and one POST action. The POST passes a third argument, and the GET leaves it at
        // its default.
        val actions = listOf(BtnActionInfo(http, BtnActionData("GET", "/api/btn/get")), BtnActionInfo(http, BtnActionData("POST", "/api/btn/post", "")))
        var result: Boolean? = null
        // No register is passed here, so the handler's default is used for the http bucket.
        BtnActionHandler.handleBtnClickSerial(BtnInfo("OK", actions)) { result = it }
        // Both requests answer off the test thread, so result is polled until the callback has set
        // it.
        idleUntil(5_000, 10) { result != null }
        assertEquals(true, result)
    }
}
