/*
 * Sends one real OkHttp call through JoJoUpPathEncodeInterceptor to a MockWebServer and inspects
 * the request the server recorded. The client's Dns answers every hostname with loopback. The API
 * host name therefore stays in the URL the interceptor sees, while the connection goes to the
 * local server's port. Utils and MMKV are initialized before the client is built.
 */
package com.solbeno.box.book.common.utils

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.retrofit.network.interceptor.JoJoUpPathEncodeInterceptor
import com.tencent.mmkv.MMKV
import java.net.InetAddress
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A request to an encoded API host goes out with its path salted by the app's
 * JoJoUpPathEncodeInterceptor (encoding on, no new-path listener), and still reaches its port
 * with its query as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PathEncodeInterceptorTest {

    @Test
    fun anEncodedRequestKeepsItsPortAndQuery() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // One empty response is queued; start() binds a free port, which the URL below uses.
        val server = MockWebServer().apply { enqueue(MockResponse()); start() }
        val client = OkHttpClient.Builder()
            .dns(object : Dns {
                // Every name resolves to loopback, whatever host the URL names.
                override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress())
            })
            .addInterceptor(JoJoUpPathEncodeInterceptor())
            .build()

        client.newCall(Request.Builder()
            .url("http://api.sample-books.example:${server.port}/api/course/lesson/list?name=a%26b").build()).execute().close()

        // takeRequest waits for the call to arrive; requestUrl is what the server received after
        // the interceptor ran.
        val sent = server.takeRequest().requestUrl!!
        assertEquals("a&b", sent.queryParameter("name"))
        server.shutdown()
    }
}
