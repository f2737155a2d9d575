package com.solbeno.box.book.features.web

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkConfigure
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.app.UseNewPathEncodeListener
import com.solbeno.box.book.common.retrofit.network.JoJoUpNetworkClientInitializer
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import com.solbeno.box.book.features.web.pkg.export.FeatureWePageService
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The web page service and the app's HTTP stack: the service is looked up
 * by its path, and initConfig fetches the allowed web hosts through the app's own network client
 * (JoJoUpNetworkClientInitializer, as AppApplication sets it up) from the backend stand-in, and
 * stores them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebPageServiceTest {

    @Test
    fun serviceResolvesByPathAndFetchesTheAllowedHosts() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        NetworkConfigure.Builder().setNetworkClientInitializer(
            JoJoUpNetworkClientInitializer(context = app, debuggable = false, pathEncodeListener = UseNewPathEncodeListener())
        ).build()

        val service = IFeatureWebPageService.instance()
        assertTrue(service is FeatureWePageService)

        service!!.initConfig(app)
        idleUntil { !AppConfigStorage.me.webViewAvailableHost.isNullOrEmpty() }
        assertTrue(BackendStandIn.received.any { it.first.contains("configKey=CQZHNRXDMKT") })
        assertEquals(listOf("127.0.0.1", "localhost", "h5.app.example", "pages.app.example"), AppConfigStorage.me.webViewAvailableHost)
    }
}
