/*
 * Tests the Flawless reporter against BackendStandIn, which records the last request and serves
 * JSON set per path. setUp starts and resets it, clears the stored cookie, and calls Flawless.init
 * with a BaseUrlProvider that maps all four environment names to one host. Network tests block on
 * RxJava: blockingFirst for user info, and a polling loop for the start helper's onFail. The last
 * two tests cover step reporting before and after Flawless.release, and a TipsDialog across
 * activity recreation.
 */
package cn.ralneza.jaltetro.android.common.flawless

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.flawless.bean.StepInfo
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.api.BaseUrlProvider
import cn.ralneza.jaltetro.android.common.flawless.network.api.baseUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.OperationError
import cn.ralneza.jaltetro.android.common.flawless.network.start
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.storage.StepInfoStorage
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.TipsDialog
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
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

/**
 * The Flawless QA reporter as a teacher build starts it: Flawless.init with the app's client,
 * then OA requests to the admin backend (the stand-in) carrying the login cookie.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlawlessTest {

    /**
     * Dropping the trailing slash lets paths that begin with / be appended, as in $host/api/x.
     */
    private val host = BackendStandIn.BASE_URL.removeSuffix("/")

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        AccountStorage.setCookie("")
        // Every environment name maps to the same host, so the FAT choice below and any other
        // choice reach BackendStandIn.
        val provider = BaseUrlProvider(mapOf("DEV" to host, "FAT" to host, "UAT" to host, "RELEASE" to host))
        Flawless.init(app, "FAT", OkHttpClient(), baseUrlProvider = provider)
    }

    @Test
    fun oaUserInfoIsAskedWithTheLoginCookieAndResourceKey() {
        // Set after init, yet the request below still carries it, so the cookie is read when each
        // request is made.
        AccountStorage.setCookie("JOJO_TICKET_FAT=t1")
        // blockingFirst waits on the test thread for the first emitted user.
        val user = RemoteRepository.me().getUserInfo("$baseUrl/api/oagw/application/user/info").blockingFirst()

        assertEquals("qa", user.userName)
        val request = BackendStandIn.lastRequest!!
        assertEquals("JOJO_TICKET_FAT=t1", request.getHeader("cookie"))
        // The user info call also sends this fixed resourceKey header.
        assertEquals("API:COOPERATION:ADMIN:TICKETTASK:GETRESOURCETYPELIST", request.getHeader("resourceKey"))
        // isOaHost accepts a URL under the configured host.
        assertTrue(Flawless.isOaHost("$host/api/x"))
    }

    @Test
    fun serverRefusalReachesOnFailAsServerError() {
        // The route returns a JSON body with status 500, code FAIL and a subMessage.
        BackendStandIn.route(
            "/api/cooperation/admin/extranet/production-contents/search",
            JsonParser.parseString("""{"status":500,"code":"FAIL","subMessage":"no such lesson"}""").asJsonObject
        )
        var error: OperationError? = null
        RemoteRepository.me().getBugListProductionContent("c1", "l1", 3, "step")
            .start(onSuccess = {}, onFail = { error = it })
            .let { while (!it.isDisposed && error == null) Thread.sleep(10) }

        // That body becomes an OperationError with code 10011, and inServerError accepts it.
        assertEquals(10011, error!!.code)
        assertTrue(error!!.inServerError())
        // The query shows the arguments sent as courseKey, lessonKey, stepId and stepName, with
        // stepId 3 written as text.
        assertEquals("/api/cooperation/admin/extranet/production-contents/search?courseKey=c1&lessonKey=l1&stepId=3&stepName=step",
            BackendStandIn.lastRequest!!.path)
    }

    @Test
    fun stepReportIsKeptOnlyWhileEnabled() {
        Flawless.reportCurrentStepInfo(StepInfo(courseKey = "c1", stepName = "s1"))
        // While Flawless is initialized, a reported step is stored at once.
        assertEquals("s1", StepInfoStorage.getStepInfo().stepName)

        Flawless.release()
        Flawless.reportCurrentStepInfo(StepInfo(courseKey = "c2", stepName = "s2"))
        // After release, the second report is dropped and the stored step stays s1.
        assertEquals("s1", StepInfoStorage.getStepInfo().stepName)
    }

    @Test
    fun aTipsDialogShowingWhenTheActivityIsRecreatedCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        TipsDialog.show(controller.get().supportFragmentManager, false, 1) {}
        // Idling commits the fragment transaction, so the dialog exists before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // controller.get() now returns the new activity. It has no fragment under the dialog's
        // tag, so the dialog does not come back.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Flawless:Dialog:Tips"))
    }
}
