package com.solbeno.box.book.features.login.pkg.manager

import android.app.Application
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.AccountManagerActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.common.repository.ReadRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The account SDK's client as the app's init builds it. A JWT user's account call
 * answered 1001 asks /tokens/refresh with the refresh token and is sent again with the refreshed
 * token; when that answer is 1001 too, the app ends the session. The refreshed token
 * is the app's token too, so the app's own next request carries it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSdkTokenRefreshTest {

    /** The app's init of the account SDK, with a JWT (V2) user whose token expires in [expireIn] seconds. */
    private fun signIn(expireIn: Int) {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        AccountSdkInitialize.init(app)
        UserInfoProviderProtocol.storeUserInfoJson(
            """{"authInfo":{"authToken":"old-token","refreshToken":"stand-in-refresh-token","authVersion":"V2","authTokenExpireIn":$expireIn},"userInfo":{"id":"10001"}}"""
        )
    }

    /** The account manager's page, whose first account call is credentialManageItems. */
    private fun openAccountManager() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountManager.me.showAccountManager(host, AccountConfiguration("", ArrayList()))
        Robolectric.buildActivity(AccountManagerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun aTokenErrorRefreshesTheTokenAndRetriesThenEndsTheSession() {
        signIn(7200)
        val items = "GET /uc/r/api/user-center/manage/credentialManageItems/V2"
        val refresh = "POST /uc/r/api/user-center/tokens/refresh"
        BackendStandIn.route(items, JsonObject().apply { addProperty("status", 1001) })

        openAccountManager()
        idleUntil { !AccountCoreManager.me.isLogin() }

        assertEquals(listOf(items, refresh, items), BackendStandIn.received.map { it.first }.filter { it == items || it == refresh })
        assertTrue(BackendStandIn.received.first { it.first == refresh }.second.contains("\"refreshToken\":\"stand-in-refresh-token\""))
        assertEquals("stand-in-refreshed-token", BackendStandIn.lastRequest?.getHeader("TM-UserAgent-appUserAuthToken"))
        assertFalse(AccountCoreManager.me.isLogin())
    }

    /** A token that the SDK refreshes before its call becomes the app's token too. */
    @Test
    fun theAppsNextRequestCarriesTheRefreshedToken() {
        signIn(1)
        // The app's side of the login: its user store, which keeps the app's token.
        UserStorage.me.putUserPackInfo(Gson().fromJson("""{"authInfo":{"authToken":"old-token"},"userInfo":{"id":10001}}""", UserPackInfo::class.java))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        openAccountManager()
        idleUntil { BackendStandIn.received.any { it.first == "GET /uc/r/api/user-center/manage/credentialManageItems/V2" } }
        // The app's own login summary (seeded under the account host's prefix in the app's run).
        BackendStandIn.route("GET /api/login/getLoginSummaryInfo", JsonObject().apply { add("data", JsonObject()) })
        ReadRemoteRepository.me.getUserInfo().blockingFirst()

        assertEquals("stand-in-refreshed-token", BackendStandIn.lastRequest?.getHeader("TM-UserAgent-appUserAuthToken"))
    }
}
