/*
 * Checks ServiceDomainSwitcher through OkHttp with Retrofit on top. The service's first domain
 * points at port 1, so the first call fails with an IOException. That failure makes the switcher
 * move the service to its next backup, and the second call, rewritten to the backup, succeeds. The
 * switcher's state lives between the two calls, so their order matters.
 */
package cn.ralneza.jaltetro.android.base.domainswitcher

import backend.BackendStandIn
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.Domain
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.base.domainswitcher.extension.convertSwitcherBuilder
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import java.io.IOException

/**
 * The domain switcher on a client built with convertSwitcherBuilder: a request of a service goes
 * to the service's registered domain; when that domain fails, the next backup domain of the
 * service is registered, so the following request reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackUpDomainTest {

    interface InfoApi {
        /**
         * The Domain-Name header names the service whose domain replaces the host of the request.
         */
        @Headers("Domain-Name: backup_svc")
        @GET("/api/oagw/application/user/info")
        fun info(): Call<ResponseBody>
    }

    @Test
    fun failedDomainSwitchesTheServiceToItsNextBackup() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val dead = "http://127.0.0.1:1/"
        // Port 1 on the local machine has nothing listening, so a connection to it fails.
        ServiceDomainSwitcher.register("backup_svc", dead)
        // The backups are tried in list order: first the dead domain, then the backend's base URL,
        // each with the value 1.
        ServiceDomainSwitcher.setBackUpDomains(listOf(DomainConfig("backup_svc",
            listOf(Domain(dead, 1), Domain(BackendStandIn.BASE_URL, 1)), null)))
        val client = OkHttpClient.Builder().convertSwitcherBuilder().build()
        // The base URL is never reached, because the switcher rewrites the host from the header.
        val api = Retrofit.Builder().baseUrl("http://unused.invalid/").client(client).build().create(InfoApi::class.java)
        // The body is closed so the connection is released before the next call.
        fun call() = api.info().execute().also { it.body()?.close() }.code()

        val failure = runCatching { call() }.exceptionOrNull()
        // The failure reaches the caller as an IOException, because the first call is not retried.
        assertTrue(failure.toString(), failure is IOException)
        // After the failure, the service now points at its next backup.
        assertEquals(BackendStandIn.BASE_URL, ServiceDomainSwitcher.fetchServiceUrl("backup_svc").toString())
        assertEquals(200, call())
        // The path stays as declared, and only the host is switched.
        assertEquals("/api/oagw/application/user/info", BackendStandIn.lastRequest!!.path)
    }
}
