/*
 * Checks the remote-config and web-host repositories against BackendStandIn through the app's
 * network client. Each test starts TestNetwork in setUp, blocks on the first item of a repository
 * Observable, and checks the parsed result. Some tests also check the request that BackendStandIn
 * recorded or the value kept in storage.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.basic.CommonRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.web.WebRemoteRepository
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Remote configs (nuwa getConfig) and the web host allow-lists, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    @Before
    fun setUp() {
        // Each test gets a fresh Robolectric application, so Utils and MMKV are initialized again
        // here. TestNetwork.start then resets BackendStandIn, so received holds only this test's
        // requests.
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    @Test
    fun getConfigsReturnsTheConfigOfTheKey() {
        // blockingFirst waits on the test thread for the first emission, so a failed request
        // throws here instead of passing unnoticed.
        val config = CommonRemoteRepository.me.getConfigs("CFXOIFMAPOI").blockingFirst()
        assertEquals("CFXOIFMAPOI", config.configKey)
        assertEquals("true", config.configValue["enable"])
        // The first element of each recorded pair is matched for the query text, which shows the
        // key was sent as configKey.
        assertTrue(BackendStandIn.received.any { it.first.contains("configKey=CFXOIFMAPOI") })
    }

    @Test
    fun webViewHostsAreParsedAndKept() {
        val hosts = WebRemoteRepository.me.getWebViewAvailableHost().blockingFirst()
        assertEquals(listOf("127.0.0.1", "localhost", "h5.app.example", "pages.app.example"), hosts)
        // Reading the same list back from AppConfigStorage shows that fetching the hosts also
        // stores them.
        assertEquals(hosts, AppConfigStorage.me.getWebViewAvailableHost())

        val reload = WebRemoteRepository.me.getWebViewReloadAvailableHost().blockingFirst()
        assertEquals(listOf("h5.app.example"), reload)
    }
}
