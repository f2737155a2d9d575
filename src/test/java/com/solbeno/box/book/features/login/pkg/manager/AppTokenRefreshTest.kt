package com.solbeno.box.book.features.login.pkg.manager

import android.app.Application
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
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
 * Issue 34, job 1: an expired JWT token that the account SDK refreshes before its call becomes the
 * app's token too, so the app's own next request carries the refreshed token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTokenRefreshTest {

    @Test
    fun theAppsNextRequestCarriesTheRefreshedToken() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        AccountSdkInitialize.init(app)
        UserInfoProviderProtocol.storeUserInfoJson(
            """{"authInfo":{"authToken":"old-token","refreshToken":"stand-in-refresh-token","authVersion":"V2","authTokenExpireIn":1},"userInfo":{"id":"10001"}}"""
        )
        // The app's side of the login: its user store, which keeps the app's token.
        UserStorage.me.putUserPackInfo(Gson().fromJson("""{"authInfo":{"authToken":"old-token"},"userInfo":{"id":10001}}""", UserPackInfo::class.java))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccountManager.me.showAccountManager(host, AccountConfiguration("", ArrayList()))
        Robolectric.buildActivity(AccountManagerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idleUntil { BackendStandIn.received.any { it.first == "GET /uc/r/api/user-center/manage/credentialManageItems/V2" } }
        // The app's own login summary (seeded under the account host's prefix in the app's run).
        BackendStandIn.route("GET /api/login/getLoginSummaryInfo", JsonObject().apply { add("data", JsonObject()) })
        ReadRemoteRepository.me.getUserInfo().blockingFirst()

        assertEquals("stand-in-refreshed-token", BackendStandIn.lastRequest?.getHeader("TM-UserAgent-appUserAuthToken"))
    }
}
