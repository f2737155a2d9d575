/*
 * Uses the app-wide NetworkClient singleton after TestNetwork.start, checking three things: the
 * OkHttp client's settings, that Retrofit services reach BackendStandIn with the common headers,
 * and OkHttpDns. Every service is created from the same retrofit() instance, and lastRequest shows
 * what the server saw for the most recent call. The DNS tests first mark the privacy policy as
 * shown, because lookups take a different path before consent.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.network.dns.OkHttpDns
import cn.ralneza.jaltetro.android.common.repository.basic.network.interceptor.HeaderInterceptor
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** The app's HTTP client: interceptors, per-service host, common headers and DNS with its fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkClientTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    @Test
    fun clientIsBuiltWithItsInterceptorsAndLimits() {
        // okHttp() returns the configured client. The numbers below are its connect timeout and
        // overall call timeout in milliseconds, followed by its dispatcher limits.
        val client = NetworkClient.me.okHttp()
        assertTrue(client.interceptors.any { it is HeaderInterceptor })
        assertEquals(10_000, client.connectTimeoutMillis)
        assertEquals(30_000, client.callTimeoutMillis)
        assertEquals(128, client.dispatcher.maxRequests)
        assertEquals(10, client.dispatcher.maxRequestsPerHost)
        assertTrue(client.dns is OkHttpDns)
        // The base URL equals BackendStandIn's, including the trailing slash Retrofit needs to
        // resolve relative paths.
        assertEquals(BackendStandIn.BASE_URL, NetworkClient.me.retrofit().baseUrl().toString())
    }

    @Test
    fun serviceRequestsReachTheStandInWithTheCommonHeaders() {
        // For these ids the backend answers with three items.
        val story = NetworkClient.me.retrofit().create(StoryApiService::class.java)
            .getStoryLoopList(101, 11).blockingFirst()
        assertEquals("SUCCESS", story.code)
        assertEquals(3, story.data.size)
        // A Domain-Name header (old JoJoFb service) is routed as well.
        NetworkClient.me.retrofit().create(ReadApiService::class.java).getShareInfo(1, 2).blockingFirst()
        // lastRequest is the getShareInfo call, so the header checks apply to a request that went
        // through the Domain-Name route.
        val sent = BackendStandIn.lastRequest!!
        assertEquals("Android", sent.getHeader("TM-UserAgent-deviceOS"))
        assertTrue(sent.getHeader("TM-UserAgent-appBundleIdentifier")!!.isNotEmpty())
        // Only the path prefix is checked; the query follows it.
        assertTrue(sent.path!!.startsWith("/api/jaguar/material/getShareInfo"))
    }

    interface TraceApi {
        @GET("api/oagw/application/user/info")
        fun info(@Header("X-Trace") first: String, @Header("X-Trace") second: String): Call<ResponseBody>
    }

    @Test
    fun repeatedHeaderValuesAllReachTheServer() {
        // A service call of the default host (mapped to its service name) carrying two values of one header.
        NetworkClient.me.retrofit().create(TraceApi::class.java).info("a", "b").execute().body()?.close()
        // Both values arrive in order, so nothing between the service and the server collapsed the
        // header into a single value.
        assertEquals(listOf("a", "b"), BackendStandIn.lastRequest!!.headers.values("X-Trace"))
    }

    @Test
    fun dnsFallsBackToTheSystemResolver() {
        // After consent the HTTP DNS providers are asked first; they know nothing here, so the
        // system resolver answers.
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        // localhost resolves to loopback addresses, so a non-empty, all-loopback result shows that
        // the system resolver answered.
        val result = OkHttpDns.getInstance(app).lookup("localhost")
        assertTrue(result.isNotEmpty())
        assertTrue(result.all { it.isLoopbackAddress })
    }

    @Test
    fun getIpGivesTheAddressesOfTheHost() {
        PrivacyPolicyRepository.getInstance(app).privacyPolicyShown = true
        val dns = OkHttpDns.getInstance(app)
        // getIp gives the host addresses of lookup's result, in the same order.
        assertEquals(dns.lookup("localhost").map { it.hostAddress }, dns.getIp("localhost"))
    }
}
