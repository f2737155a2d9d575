package com.jaltetro.lib.net

import android.app.Application
import backend.BackendStandIn
import com.blankj.utilcode.util.Utils
import com.jaltetro.biz.hpm.net.HpmHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Shared network library: the offline-package service is asked through the library's
 * client, whose common header interceptor adds the app's and device's headers and the caller's
 * global headers (product key and secret).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoCommonHeaderInterceptorTest {

    @Test
    fun packageInfoRequestCarriesTheCommonHeaders() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        BackendStandIn.start()
        BackendStandIn.reset()

        HpmHttpClient.packagesInfo(BackendStandIn.BASE_URL, "key", "secret", "app", "1.0", "pro", "Android", "ch")

        val request = BackendStandIn.lastRequest!!
        assertTrue(request.path!!.startsWith("/api/hpm/packages/info?appId=app"))
        assertEquals("key", request.getHeader("productKey"))
        assertEquals("secret", request.getHeader("productSecret"))
        assertEquals("Android", request.getHeader("tm-useragent-deviceos"))
        assertEquals(app.packageName, request.getHeader("tm-useragent-appbundleidentifier"))
        assertTrue(request.getHeader("tm-useragent-deviceuniqueidentifier")!!.startsWith("9"))
    }
}
