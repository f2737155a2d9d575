/*
 * Runs WebViewRequestInterceptor.intercept against a MockWebServer and checks the answer it builds
 * for the WebView. Each test enqueues one response and calls intercept with the server URL and no
 * extra headers. The first test checks the answer's media type, charset and body. The second
 * listens on OkHttp's java.util.logging logger during the exchange. The server is shut down after
 * every test.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.app.Application
import com.blankj.utilcode.util.Utils
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * A WebView request fetched through OkHttp: the answer carries the response's media type and charset, and a
 * release build writes nothing of the exchange to the log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewRequestInterceptorTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun answerCarriesTheMediaTypeAndCharsetOfTheResponse() {
        server.enqueue(MockResponse().setHeader("Content-Type", "text/css; charset=iso-8859-1")
            .setHeader("Content-Encoding", "identity").setBody("p{}"))
        // intercept returns a nullable answer, so !! turns a null result into a test failure.
        val answer = WebViewRequestInterceptor().intercept(server.url("/a.css").toString(), emptyMap())!!
        assertEquals("text/css", answer.mimeType)
        // The header gives the charset in lower case, but the answer reports the canonical Java
        // name ISO-8859-1. So the encoding is parsed from Content-Type rather than copied as raw
        // text.
        assertEquals("ISO-8859-1", answer.encoding)
        assertEquals("p{}", answer.data.reader().readText())
    }

    @Test
    fun releaseBuildLogsNothingOfTheExchange() {
        val logged = ArrayList<String>()
        // Collects every message published to the logger named after OkHttpClient while it is
        // attached.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        val logger = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(log) }
        // The response sets a cookie, so any logging of headers would show up as messages.
        server.enqueue(MockResponse().setHeader("Set-Cookie", "session=s1").setBody("lesson"))
        // Closing the data stream finishes the exchange before the handler is detached.
        WebViewRequestInterceptor().intercept(server.url("/a").toString(), emptyMap())!!.data.close()
        logger.removeHandler(log)
        // The collected messages are the failure message, so a failing run shows what was logged.
        assertTrue(logged.toString(), logged.isEmpty())
    }
}
